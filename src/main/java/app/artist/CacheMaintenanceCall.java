/*
 * Runs one of two writes on the track store held by a TrackDaoImpl, chosen by mode when call()
 * runs. Mode 0 builds an UPDATE that sets isCached to 0 and cachedKey to NULL on every row with
 * isCached 1 whose cachedKey is not among ids. Any other mode passes ids to the DAO's
 * insertAdapter. Both paths run the write after db.c(), reach db.o() only if the write returns
 * normally, always reach db.j(), and return L4.k.a.
 */
package app.artist;

import java.util.List;
import java.util.concurrent.Callable;

public final class CacheMaintenanceCall implements Callable {
    public final int mode;
    public final TrackDaoImpl database;
    /**
     * For mode 0 each element is cast to String and bound to one placeholder; for other modes the
     * list goes to insertAdapter.e as it is.
     */
    public final List ids;

    public CacheMaintenanceCall(TrackDaoImpl database, List ids, int mode) {
        this.mode = mode;
        this.database = database;
        this.ids = ids;
    }

    @Override
    public final Object call() {
        switch (mode) {
            case 0:
                {
                    StringBuilder builder = new StringBuilder("UPDATE tracks SET isCached = 0, cachedKey = NULL WHERE isCached = 1 AND cachedKey NOT IN (");
                    List ids = this.ids;
                    int size = ids.size();
                    // Emits one ? per id with commas only between them, so three ids give NOT IN
                    // (?,?,?).
                    for (int i = 0; i < size; i++) {
                        builder.append("?");
                        if (i < size - 1) {
                            builder.append(",");
                        }
                    }
                    String sql = builder.append(")").toString();
                    TrackDaoImpl dao = this.database;
                    d3.u_2 db = dao.database;
                    db.getClass();
                    Z4.j_2.f("sql", sql);
                    db.a();
                    db.b();
                    k3.i_2 statement = db.g().getWritableDatabase().d(sql);
                    // Placeholders are numbered from 1, and binding follows list order, so each id
                    // lands on the ? built for it above; a null id is bound with q instead of j.
                    int index = 1;
                    for (String id : (List<String>) ids) {
                        if (id == null) {
                            statement.q(index);
                        } else {
                            statement.j(index, id);
                        }
                        index++;
                    }
                    // The statement is compiled and bound before db.c(); if statement.c() throws,
                    // db.o() is skipped but the finally still runs db.j().
                    db.c();
                    try {
                        statement.c();
                        db.o();
                    } finally {
                        db.j();
                    }
                    return L4.k.a;
                }
            // Every mode other than 0 takes this branch.
            default:
                {
                    TrackDaoImpl dao = this.database;
                    d3.u_2 db = dao.database;
                    db.c();
                    try {
                        dao.insertAdapter.e(this.ids);
                        db.o();
                    } finally {
                        db.j();
                    }
                    return L4.k.a;
                }
        }
    }
}
