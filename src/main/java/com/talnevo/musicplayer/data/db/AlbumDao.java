package com.talnevo.musicplayer.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

import app.artist.AlbumEntity;
import app.artist.AlbumWithCover;
import kotlinx.coroutines.flow.Flow;

/** Albums; an album's cover is a track's cover, and it is offline stored when all its tracks are cached. */
@Dao
public abstract class AlbumDao {
    /** An album row with its cover (a track's) and whether all its tracks are cached. */
    static final String ALBUM_COLUMNS = """
            SELECT a.id AS id,
                   a.name AS name,
                   a.cd AS cd,
                   a.albumArtist AS albumArtist,
                   (
                     SELECT t.coverHash
                     FROM tracks t
                     WHERE t.albumId = a.id AND t.coverHash IS NOT NULL
                     LIMIT 1
                   ) AS coverHash,
                   (
                     CASE
                       WHEN EXISTS (SELECT 1 FROM tracks t1 WHERE t1.albumId = a.id LIMIT 1)
                         AND NOT EXISTS (SELECT 1 FROM tracks t2 WHERE t2.albumId = a.id AND t2.isCached = 0 LIMIT 1)
                       THEN 1
                       ELSE 0
                     END
                   ) AS isOfflineStored
            FROM albums a
            """;

    public final RoomDatabase db;

    public AlbumDao(RoomDatabase db) {
        this.db = db;
    }

    @Query("SELECT * FROM albums WHERE id = :id")
    public abstract AlbumEntity findAlbumById(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<AlbumEntity> albums);

    /** Runs a query for AlbumWithCover columns (MediaItemLoader's ALBUM_QUERY). */
    @RawQuery
    public abstract AlbumWithCover queryAlbum(SupportSQLiteQuery query);

    @Query(ALBUM_COLUMNS + "WHERE a.id IN (SELECT albumId FROM tracks WHERE artistId = :artistId) ORDER BY a.name")
    public abstract List<AlbumWithCover> getAlbumsArtistPlayedByWithCoverAndOfflineInfo(int artistId);

    /** One page of the library's album list (CoverSource variant 0). */
    @Query(ALBUM_COLUMNS + "ORDER BY a.name LIMIT :limit OFFSET :offset")
    public abstract List<AlbumWithCover> albumsPage(int limit, int offset);

    /** Albums whose name contains the query (media-browser search). */
    @Query(ALBUM_COLUMNS + "WHERE a.name LIKE '%' || :query || '%' ORDER BY a.name")
    public abstract Flow<List<AlbumWithCover>> searchAlbums(String query);
}
