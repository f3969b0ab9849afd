/*
 * Room database whose seven entity classes back the tables the six DAOs below query, with
 * Converters applied database-wide for the enum columns. ItemEntry rows have no DAO of their own;
 * PlaylistDao inserts them. Changing any entity's columns needs the version raised above 7.
 */
package com.talnevo.musicplayer.data.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import app.artist.AlbumEntity;
import app.artist.ArtistEntity;
import app.artist.Genre;
import app.artist.ItemEntry;
import app.artist.PlaylistEntity;
import app.artist.RadioEntity;
import app.artist.TrackEntity;

/** The local library, "music.db"; AppContainer adds the migrations 2 to 7 (DaoSuspendHelper). */
@Database(entities = {TrackEntity.class, AlbumEntity.class, ArtistEntity.class, Genre.class, RadioEntity.class,
        PlaylistEntity.class, ItemEntry.class}, version = 7, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class MusicDatabase extends RoomDatabase {
    public abstract TrackDao trackDao();

    public abstract AlbumDao albumDao();

    public abstract ArtistDao artistDao();

    public abstract GenreDao genreDao();

    public abstract RadioDao radioDao();

    public abstract PlaylistDao playlistDao();
}
