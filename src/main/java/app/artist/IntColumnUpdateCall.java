/*
 * Binds id to slot 1 (with q when it is null) and value to slot 2 of a statement from the DAO's
 * deleteAdapter pool, runs it once between db.c() and db.j(), and always hands the statement back
 * via pool.c.
 */
package app.artist;

import java.util.concurrent.Callable;

public final class IntColumnUpdateCall implements Callable {
    public final TrackDaoImpl database;
    public final Integer id;
    public final int value;

    public IntColumnUpdateCall(TrackDaoImpl database, Integer id, int value) {
        this.database = database;
        this.id = id;
        this.value = value;
    }

    @Override
    public final Object call() {
        TrackDaoImpl dao = this.database;
        d3.z_2 pool = dao.deleteAdapter;
        d3.u_2 db = dao.database;
        k3.i_2 statement = pool.a();
        Integer id = this.id;
        if (id == null) {
            statement.q(1);
        } else {
            // The Integer is unboxed only after the null check, so a null id never throws here.
            statement.y(id.intValue(), 1);
        }
        statement.y(value, 2);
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
