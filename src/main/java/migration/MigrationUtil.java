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

    /** A route of one id: withPrefix(7, "album/") is "album/7" (app.navigation.ItemListData). */
    public static String withPrefix(int id, String prefix) {
        return prefix + id;
    }
}
