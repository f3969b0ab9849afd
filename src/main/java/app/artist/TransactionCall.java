/*
 * Runs the statement from the DAO's coverAdapter pool once, with no bound values, between db.c()
 * and db.j(), with db.o() reached only on success, and always returns the statement through
 * pool.c.
 */
package app.artist;

import java.util.concurrent.Callable;

public final class TransactionCall implements Callable {
    public final TrackDaoImpl database;

    public TransactionCall(TrackDaoImpl database) {
        this.database = database;
    }

    @Override
    public final Object call() {
        TrackDaoImpl dao = this.database;
        d3.z_2 pool = dao.coverAdapter;
        d3.u_2 db = dao.database;
        k3.i_2 statement = pool.a();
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
