package migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Runs migration statements in order (LibraryMigration). */
public final class MigrationUtil {
    private MigrationUtil() {
    }

    public static void execAll(SupportSQLiteDatabase database, String... statements) {
        for (String sql : statements) {
            database.execSQL(sql);
        }
    }
}
