/*
 * Writes one cover-state update through a statement from the DAO's markAdapter pool: key in slot
 * 1, the enum constant name of state in slot 2, then timestampMs, attemptCount and failCount in
 * slots 3 to 5. Execution follows the same db.c(), db.o(), db.j() order as the other calls in this
 * package, and once execution starts the outer finally returns the statement to the pool.
 */
package app.artist;

import java.util.concurrent.Callable;

public final class CoverStateUpdateCall implements Callable {
    public final TrackDaoImpl database;
    public final String key;
    public final AvailabilityState state;
    public final long timestampMs;
    public final int attemptCount;
    public final int failCount;

    public CoverStateUpdateCall(TrackDaoImpl database, String key, AvailabilityState state, long timestampMs, int attemptCount, int failCount) {
        this.database = database;
        this.key = key;
        this.state = state;
        this.timestampMs = timestampMs;
        this.attemptCount = attemptCount;
        this.failCount = failCount;
    }

    @Override
    public final Object call() {
        TrackDaoImpl dao = this.database;
        d3.z_2 pool = dao.markAdapter;
        d3.u_2 db = dao.database;
        k3.i_2 statement = pool.a();
        String key = this.key;
        if (key == null) {
            statement.q(1);
        } else {
            statement.j(1, key);
        }
        dao.cache.getClass();
        AvailabilityState state = this.state;
        Z4.j_2.f("state", state);
        // The stored text is the constant's declared name, so a constant FOO is written as FOO and
        // renaming a constant changes what this call writes.
        String stateName = state.name();
        if (stateName == null) {
            statement.q(2);
        } else {
            statement.j(2, stateName);
        }
        // Passed through as a long with no conversion.
        statement.y(this.timestampMs, 3);
        statement.y(attemptCount, 4);
        statement.y(failCount, 5);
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
