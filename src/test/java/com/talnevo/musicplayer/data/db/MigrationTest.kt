/*
 * Writes a version-2 database file straight through SQLite, then opens the same file with Room and
 * the five migrations from DaoSuspendHelper, and reads every table back through the DAOs. The v2
 * list first creates the old tables and indexes and then inserts one row into each table, with two
 * tracks that differ in isLocal. The raw file has to be written, versioned and closed before Room
 * opens it. Room only runs the migrations on its first query, which here is the first DAO call
 * inside runBlocking.
 */
package com.talnevo.musicplayer.data.db

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import app.artist.AvailabilityState
import app.artist.DaoSuspendHelper
import app.artist.SourceType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Robolectric supplies a Context and real SQLite on the JVM. The plain Application replaces the
 * manifest's application class, so none of the app's own start-up runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MigrationTest {
    // Version 2, as the migrations imply: names without NOCASE, tracks with isLocal and no cache columns.
    private val v2 = listOf(
        "CREATE TABLE artists (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE genres (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE albums (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `cd` INTEGER NOT NULL, `albumArtist` TEXT, PRIMARY KEY(`id`))",
        "CREATE INDEX `index_albums_name` ON albums (`name`)",
        "CREATE TABLE tracks (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `trackNum` INTEGER, `trackNumMax` INTEGER, " +
            "`year` INTEGER, `durationMs` INTEGER, `bitrateBps` INTEGER, `genreId` INTEGER, `albumId` INTEGER, " +
            "`artistId` INTEGER, `url` TEXT, `isLocal` INTEGER NOT NULL, `coverHash` TEXT, `coverState` TEXT NOT NULL, " +
            "`coverLastAttemptEpochMs` INTEGER, `coverFailCount` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE INDEX `index_tracks_title` ON tracks (`title`)",
        "CREATE INDEX `index_tracks_albumId` ON tracks (`albumId`)",
        "CREATE TABLE radios (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `url` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE playlists (`playlistId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, " +
            "`createdAtEpochMs` INTEGER NOT NULL, `updatedAtEpochMs` INTEGER NOT NULL)",
        "CREATE TABLE playlist_tracks (`playlistId` INTEGER NOT NULL, `position` INTEGER NOT NULL, " +
            "`trackId` INTEGER NOT NULL, PRIMARY KEY(`playlistId`, `position`))",
        "INSERT INTO artists VALUES (7, 'Artist')",
        "INSERT INTO genres VALUES (3, 'Jazz')",
        "INSERT INTO albums VALUES (1, 'Album', 1, 'Artist')",
        "INSERT INTO tracks VALUES (10, 'Served', 1, 2, 1999, 1000, 320, 3, 1, 7, 'u', 0, 'h', 'AVAILABLE', 5, 0)",
        "INSERT INTO tracks VALUES (11, 'Local', 2, 2, NULL, NULL, NULL, NULL, 1, 7, NULL, 1, NULL, 'UNKNOWN', NULL, 2)",
        "INSERT INTO radios VALUES (4, 'Radio', 'r')",
        "INSERT INTO playlists VALUES (1, 'Mix', 10, 20)",
        "INSERT INTO playlist_tracks VALUES (1, 0, 11)",
    )

    /**
     * One pass from version 2 up to the current schema. The assertions check that values survive
     * and how the old isLocal flag is read back.
     */
    @Test
    fun version2DatabaseMigratesTo7KeepingItsRows() {
        val context = RuntimeEnvironment.getApplication()
        // getDatabasePath resolves the same file that Room later opens by the name "music.db". The
        // databases directory may not exist yet, and opening a file in a missing directory fails,
        // hence the mkdirs.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("music.db").apply { parentFile!!.mkdirs() }, null).use { old ->
            v2.forEach(old::execSQL)
            // This sets SQLite's user_version. Room reads it to choose a chain of migrations from
            // 2 up to its own version, and it throws instead of opening when no chain exists.
            old.version = 2
        }
        // There is no allowMainThreadQueries here, so every query below has to run off the main
        // thread.
        val db = Room.databaseBuilder(context, MusicDatabase::class.java, "music.db")
            .addMigrations(DaoSuspendHelper.migration1, DaoSuspendHelper.migration2, DaoSuspendHelper.migration3,
                DaoSuspendHelper.migration4, DaoSuspendHelper.migration5)
            .build()
        // The test body runs on the main looper thread, where Room refuses queries, so the DAO
        // calls are moved to the IO dispatcher.
        runBlocking(Dispatchers.IO) {
            val served = db.trackDao().getTrackById(10)
            // Row 10 had isLocal 0 in v2 and now reads as TALNEVO. Its stored text 'AVAILABLE'
            // maps back to the enum.
            assertEquals(SourceType.TALNEVO, served.sourceType)
            assertEquals(AvailabilityState.AVAILABLE, served.coverState)
            assertEquals(320, served.bitrateBps)
            val local = db.trackDao().getTrackById(11)
            // Row 11 had isLocal 1 and reads as LOCAL_FILE.
            assertEquals(SourceType.LOCAL_FILE, local.sourceType)
            // v2 had no cache columns, so a migrated row reads as not cached.
            assertFalse(local.isCached)
            assertEquals(2, local.coverFailCount)
            assertEquals("Artist", db.artistDao().findArtistById(7).name)
            assertEquals("Jazz", db.genreDao().findGenreById(3).name)
            assertEquals("Album", db.albumDao().findAlbumById(1).name)
            assertEquals("Radio", db.radioDao().getRadioById(4).name)
            assertEquals("Mix", db.playlistDao().getById(1).name)
            // Both tracks are artist 7 in album 1. The query returns 11 ('Local', trackNum 2)
            // before 10 ('Served', trackNum 1).
            assertEquals(listOf(11, 10), db.trackDao().getTracksByArtistId(7).map { it.id })
        }
        db.close()
    }
}
