/*
 * Applies one of five schema upgrades to the library database when Room calls migrate, and the
 * type given at construction picks the branch. Type 0 rebuilds the artists, genres, albums and
 * tracks tables so their name and title columns compare case-insensitively. Types 1 to 3 add an
 * index or a column to tracks. Every other type rebuilds tracks to replace isLocal with
 * sourceType. Each rebuild runs in a fixed order: rename the old table, create the new one, copy
 * the rows, free and recreate the index names, then drop the old table.
 */
package app.artist;

import androidx.room.migration.Migration;
import migration.MigrationUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class LibraryMigration extends Migration {

    // Selects which schema change this instance applies.
    public final int migrationType;

    /**
     * migrationType is not derived from the two versions, so it alone decides which SQL this
     * instance runs.
     */
    public LibraryMigration(int startVersion, int endVersion, int migrationType) {
        super(startVersion, endVersion);
        this.migrationType = migrationType;
    }

    @Override // actions.ItemAction
    public final void migrate(SupportSQLiteDatabase database) {
        int type = this.migrationType;
        // SQLite's ALTER TABLE cannot change a column's collation, so each table is renamed aside,
        // recreated with COLLATE NOCASE on its text column, and refilled with INSERT ... SELECT.
        if (type == 0) {
            MigrationUtil.execAll(database, "ALTER TABLE artists RENAME TO artists_old", "CREATE TABLE artists (`id` INTEGER NOT NULL, `name` TEXT NOT NULL COLLATE NOCASE, PRIMARY KEY(`id`))", "INSERT INTO artists (id, name) SELECT id, name FROM artists_old", "DROP TABLE artists_old");
            MigrationUtil.execAll(database, "ALTER TABLE genres RENAME TO genres_old", "CREATE TABLE genres (`id` INTEGER NOT NULL, `name` TEXT NOT NULL COLLATE NOCASE, PRIMARY KEY(`id`))", "INSERT INTO genres (id, name) SELECT id, name FROM genres_old", "DROP TABLE genres_old");
            // After the rename, index_albums_name stays attached to albums_old under the same
            // name, so it is dropped before being created again on the new albums table.
            MigrationUtil.execAll(database, "ALTER TABLE albums RENAME TO albums_old", "CREATE TABLE albums (`id` INTEGER NOT NULL, `name` TEXT NOT NULL COLLATE NOCASE, `cd` INTEGER NOT NULL, `albumArtist` TEXT, PRIMARY KEY(`id`))", "INSERT INTO albums (id, name, cd, albumArtist) SELECT id, name, cd, albumArtist FROM albums_old", "DROP INDEX IF EXISTS `index_albums_name`");
            // The rebuilt tracks table lists sixteen columns, and the copy below names the same
            // sixteen in the same order, so a column added to one list must be added to the other.
            MigrationUtil.execAll(database, "CREATE INDEX `index_albums_name` ON albums (`name`)", "DROP TABLE albums_old", "ALTER TABLE tracks RENAME TO tracks_old", "\n            CREATE TABLE tracks (\n                `id` INTEGER NOT NULL, \n                `title` TEXT NOT NULL COLLATE NOCASE, \n                `trackNum` INTEGER, \n                `trackNumMax` INTEGER, \n                `year` INTEGER, \n                `durationMs` INTEGER, \n                `bitrateBps` INTEGER, \n                `genreId` INTEGER, \n                `albumId` INTEGER, \n                `artistId` INTEGER, \n                `url` TEXT, \n                `isLocal` INTEGER NOT NULL, \n                `coverHash` TEXT, \n                `coverState` TEXT NOT NULL, \n                `coverLastAttemptEpochMs` INTEGER, \n                `coverFailCount` INTEGER NOT NULL, \n                PRIMARY KEY(`id`)\n            )\n        ");
            // The four track index names still belong to tracks_old after the rename, so they are
            // dropped before being recreated; IF EXISTS also tolerates an index that was never
            // created.
            MigrationUtil.execAll(database, "\n            INSERT INTO tracks (\n                id, title, trackNum, trackNumMax, year, durationMs, bitrateBps, \n                genreId, albumId, artistId, url, isLocal, coverHash, \n                coverState, coverLastAttemptEpochMs, coverFailCount\n            ) \n            SELECT \n                id, title, trackNum, trackNumMax, year, durationMs, bitrateBps, \n                genreId, albumId, artistId, url, isLocal, coverHash, \n                coverState, coverLastAttemptEpochMs, coverFailCount \n            FROM tracks_old\n        ", "DROP INDEX IF EXISTS `index_tracks_title`", "DROP INDEX IF EXISTS `index_tracks_albumId`", "DROP INDEX IF EXISTS `index_tracks_artistId`");
            MigrationUtil.execAll(database, "DROP INDEX IF EXISTS `index_tracks_genreId`", "CREATE INDEX `index_tracks_title` ON tracks (`title`)", "CREATE INDEX `index_tracks_albumId` ON tracks (`albumId`)", "CREATE INDEX `index_tracks_artistId` ON tracks (`artistId`)");
            database.execSQL("CREATE INDEX `index_tracks_genreId` ON tracks (`genreId`)");
            database.execSQL("DROP TABLE tracks_old");
        } else if (type == 1) {
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_tracks_albumId_isLocal` ON tracks (`albumId`, `isLocal`)");
        } else if (type == 2) {
            // SQLite needs a default to add a NOT NULL column, so every existing row starts with
            // isCached 0.
            database.execSQL("ALTER TABLE tracks ADD COLUMN `isCached` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_tracks_albumId_isLocal_isCached` ON tracks (`albumId`, `isLocal`, `isCached`)");
            // The new index begins with albumId and isLocal, so it covers the lookups that the
            // dropped two-column index served.
            database.execSQL("DROP INDEX IF EXISTS `index_tracks_albumId_isLocal`");
        } else if (type == 3) {
            database.execSQL("ALTER TABLE tracks ADD COLUMN `cachedKey` TEXT");
        } else {
            // Rebuild that swaps isLocal for sourceType. A row with isLocal 1 becomes
            // 'LOCAL_FILE', and any other value gets the same string as the column default.
            // isCached, cachedKey and the cover fields are copied unchanged.
            MigrationUtil.execAll(database, "ALTER TABLE tracks RENAME TO tracks_old", "CREATE TABLE tracks (\n    `id` INTEGER NOT NULL,\n    `title` TEXT NOT NULL COLLATE NOCASE,\n    `trackNum` INTEGER,\n    `trackNumMax` INTEGER,\n    `year` INTEGER,\n    `durationMs` INTEGER,\n    `bitrateBps` INTEGER,\n    `genreId` INTEGER,\n    `albumId` INTEGER,\n    `artistId` INTEGER,\n    `url` TEXT,\n    `sourceType` TEXT NOT NULL DEFAULT 'TALNEVO',\n    `isCached` INTEGER NOT NULL DEFAULT 0,\n    `coverHash` TEXT,\n    `coverState` TEXT NOT NULL,\n    `coverLastAttemptEpochMs` INTEGER,\n    `coverFailCount` INTEGER NOT NULL,\n    `cachedKey` TEXT,\n    PRIMARY KEY(`id`)\n)", "INSERT INTO tracks (\n    id, title, trackNum, trackNumMax, year, durationMs, bitrateBps,\n    genreId, albumId, artistId, url, sourceType, isCached,\n    coverHash, coverState, coverLastAttemptEpochMs, coverFailCount, cachedKey\n)\nSELECT\n    id, title, trackNum, trackNumMax, year, durationMs, bitrateBps,\n    genreId, albumId, artistId, url,\n    CASE WHEN isLocal = 1 THEN 'LOCAL_FILE' ELSE 'TALNEVO' END AS sourceType,\n    isCached,\n    coverHash, coverState, coverLastAttemptEpochMs, coverFailCount, cachedKey\nFROM tracks_old", "DROP INDEX IF EXISTS `index_tracks_title`");
            // Both albumId_isLocal index variants are dropped with IF EXISTS, so this step works
            // whether type 1, type 2 or neither ran earlier; they are not recreated because
            // isLocal no longer exists.
            MigrationUtil.execAll(database, "DROP INDEX IF EXISTS `index_tracks_albumId`", "DROP INDEX IF EXISTS `index_tracks_albumId_isLocal`", "DROP INDEX IF EXISTS `index_tracks_albumId_isLocal_isCached`", "DROP INDEX IF EXISTS `index_tracks_artistId`");
            // The composite index now uses sourceType where the earlier indexes used isLocal.
            MigrationUtil.execAll(database, "DROP INDEX IF EXISTS `index_tracks_genreId`", "CREATE INDEX `index_tracks_title` ON tracks (`title`)", "CREATE INDEX `index_tracks_albumId` ON tracks (`albumId`)", "CREATE INDEX `index_tracks_albumId_sourceType_isCached` ON tracks (`albumId`, `sourceType`, `isCached`)");
            database.execSQL("CREATE INDEX `index_tracks_artistId` ON tracks (`artistId`)");
            database.execSQL("CREATE INDEX `index_tracks_genreId` ON tracks (`genreId`)");
            database.execSQL("DROP TABLE tracks_old");
        }
    }
}
