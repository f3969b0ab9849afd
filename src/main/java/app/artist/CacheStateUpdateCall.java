/*
 * Binds flag as 1 or 0, then key and count, to slots 1 to 3 of a statement taken from the DAO's
 * updateAdapter pool, and runs it once. The run sits between db.c() and db.j(), with db.o()
 * reached only on success, and the outer finally always hands the statement back through pool.c.
 */
package app.artist;

import java.util.concurrent.Callable;

public final class CacheStateUpdateCall implements Callable {
    public final TrackDaoImpl database;
    public final boolean flag;
    public final String key;
    public final int count;

    public CacheStateUpdateCall(TrackDaoImpl database, boolean flag, String key, int count) {
        this.database = database;
        this.flag = flag;
        this.key = key;
        this.count = count;
    }

    @Override
    public final Object call() {
        TrackDaoImpl dao = this.database;
        d3.z_2 pool = dao.updateAdapter;
        d3.u_2 db = dao.database;
        k3.i_2 statement = pool.a();
        statement.y((long) (this.flag ? 1 : 0), 1);
        String key = this.key;
        // A null key is bound with q rather than j.
        if (key == null) {
            statement.q(2);
        } else {
            statement.j(2, key);
        }
        statement.y(count, 3);
        try {
            db.c();
            try {
                statement.c();
                db.o();
            } finally {
                db.j();
            }
        } finally {
            pool.c(statement);
        }
        return L4.k.a;
    }
}
