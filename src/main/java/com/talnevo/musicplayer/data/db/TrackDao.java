/*
 * Room access to the tracks table. Reads come as plain rows, as rows joined to artist and album
 * names through TRACK_WITH_NAMES, or as narrow column sets for the cover, duration and cache
 * bookkeeping, and the update statements write back only those columns. Album views sort by
 * trackNum with unnumbered tracks last, other lists by title ignoring ASCII case, and paged lists
 * take LIMIT and OFFSET from the caller.
 */
package com.talnevo.musicplayer.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

import app.artist.AvailabilityState;
import app.artist.TrackCacheInfo;
import app.artist.TrackCoverInfo;
import app.artist.TrackDurationInfo;
import app.artist.TrackEntity;
import app.artist.TrackWithNames;
import kotlinx.coroutines.flow.Flow;

/** Tracks: reads, the sync upsert, and the cover, duration and audio-cache columns. */
@Dao
public abstract class TrackDao {
    /** A track row with its artist and album names. */
    static final String TRACK_WITH_NAMES = """
            SELECT t.*, a.name as artistName, al.name as albumName
            FROM tracks t
            LEFT JOIN artists a ON t.artistId = a.id
            LEFT JOIN albums al ON t.albumId = al.id
            """;

    /**
     * Returns null when no track has that id.
     */
    @Query("SELECT * FROM tracks WHERE id = :id")
    public abstract TrackEntity getTrackById(int id);

    /**
     * COALESCE puts tracks without trackNum after numbered ones: trackNums 2, null and 1 come out
     * as 1, 2, then the unnumbered one, with equal numbers ordered by title.
     */
    @Query("""
            SELECT id FROM tracks
            WHERE albumId = :albumId
            ORDER BY COALESCE(trackNum, 99999) ASC, title COLLATE NOCASE
            """)
    public abstract List<Integer> getTrackIdsByAlbumId(int albumId);

    /**
     * Same order as getTrackIdsByAlbumId, emitted again whenever Room sees the tracks table
     * change.
     */
    @Query("""
            SELECT * FROM tracks
            WHERE albumId = :albumId
            ORDER BY COALESCE(trackNum, 99999) ASC, title COLLATE NOCASE
            """)
    public abstract Flow<List<TrackEntity>> observeTracksByAlbumId(int albumId);

    @Query("""
            SELECT * FROM tracks
            WHERE artistId = :artistId
            ORDER BY title COLLATE NOCASE
            """)
    public abstract List<TrackEntity> getTracksByArtistId(int artistId);

    @Query("SELECT * FROM tracks WHERE genreId = :genreId ORDER BY title COLLATE NOCASE")
    public abstract List<TrackEntity> getTracksByGenreId(int genreId);

    @Query("SELECT COUNT(*) FROM tracks")
    public abstract int count();

    /**
     * Returns null when no track of the album has a coverHash; with several, the query does not
     * fix which one is returned.
     */
    @Query("SELECT coverHash FROM tracks WHERE albumId = :albumId AND coverHash IS NOT NULL LIMIT 1")
    public abstract String getAlbumCoverHash(int albumId);

    /** The cache inspector's rows. */
    @Transaction
    @Query(TRACK_WITH_NAMES)
    public abstract List<TrackWithNames> getAllTracksWithNames();

    /**
     * TRACK_WITH_NAMES ends in a newline, which keeps the appended clause apart from the join, and
     * its LEFT JOINs keep tracks whose artist or album row is missing, with null names. For
     * example, limit 50 and offset 100 give titles 101 to 150.
     */
    @Transaction
    @Query(TRACK_WITH_NAMES + "ORDER BY t.title COLLATE NOCASE LIMIT :limit OFFSET :offset")
    public abstract List<TrackWithNames> tracks(int limit, int offset);

    /**
     * One page of an album's tracks, in the same trackNum-then-title order as
     * getTrackIdsByAlbumId.
     */
    @Transaction
    @Query(TRACK_WITH_NAMES + "WHERE t.albumId = :albumId ORDER BY COALESCE(t.trackNum, 99999) ASC, t.title COLLATE NOCASE LIMIT :limit OFFSET :offset")
    public abstract List<TrackWithNames> albumTracks(int albumId, int limit, int offset);

    @Transaction
    @Query(TRACK_WITH_NAMES + "WHERE t.artistId = :artistId ORDER BY t.title COLLATE NOCASE LIMIT :limit OFFSET :offset")
    public abstract List<TrackWithNames> artistTracks(int artistId, int limit, int offset);

    @Query("SELECT id, coverHash, coverState, coverLastAttemptEpochMs, coverFailCount FROM tracks")
    public abstract List<TrackCoverInfo> getAllTracksCoverInfo();

    /** CoverCache's name for {@link #getAllTracksCoverInfo()}. */
    public List<TrackCoverInfo> readTrackCoverRows() {
        // Returns exactly what getAllTracksCoverInfo returns.
        return getAllTracksCoverInfo();
    }

    @Query("SELECT id, durationMs FROM tracks")
    public abstract List<TrackDurationInfo> getAllTracksDurations();

    @Query("SELECT id, sourceType, isCached, cachedKey FROM tracks")
    public abstract List<TrackCacheInfo> getAllTracksCacheInfo();

    /**
     * REPLACE swaps the whole row, so cover, duration and cache columns written by markCover,
     * updateDuration or setCacheState become whatever the inserted entity holds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<TrackEntity> tracks);

    /** Stores the result of one cover fetch; cachedKey is the cover's hash. */
    @Query("UPDATE tracks SET coverHash = :cachedKey, coverState = :coverState, "
            + "coverLastAttemptEpochMs = :coverLastAttemptEpochMs, coverFailCount = :coverFailCount WHERE id = :trackId")
    public abstract void markCover(int trackId, String cachedKey, AvailabilityState coverState,
            long coverLastAttemptEpochMs, int coverFailCount);

    /**
     * Takes the duration before the id; a null durationMs stores NULL.
     */
    @Query("UPDATE tracks SET durationMs = :durationMs WHERE id = :trackId")
    public abstract void updateDuration(Integer durationMs, int trackId);

    /**
     * Same parameter order as updateDuration: values first, track id last.
     */
    @Query("UPDATE tracks SET isCached = :isCached, cachedKey = :cachedKey WHERE id = :trackId")
    public abstract void setCacheState(boolean isCached, String cachedKey, int trackId);

    /** The audio cache is empty: no track is cached. */
    @Query("UPDATE tracks SET isCached = 0, cachedKey = NULL WHERE isCached = 1")
    public abstract void clearAllCached();

    /** Tracks whose cache key is no longer in the audio cache are not cached. */
    @Query("UPDATE tracks SET isCached = 0, cachedKey = NULL WHERE isCached = 1 AND cachedKey NOT IN (:keys)")
    public abstract void clearCachedNotIn(List<String> keys);

    /** One page of the library's title list (CoverSource variant 2). */
    @Query("SELECT * FROM tracks ORDER BY title COLLATE NOCASE LIMIT :limit OFFSET :offset")
    public abstract List<TrackEntity> tracksPage(int limit, int offset);

    /**
     * An empty query matches every track; LIKE ignores case only for ASCII letters.
     */
    @Query("SELECT * FROM tracks WHERE title LIKE '%' || :query || '%' ORDER BY title COLLATE NOCASE")
    public abstract Flow<List<TrackEntity>> searchTracks(String query);

    /** An album's tracks with their artist and album names, in album order. */
    @Transaction
    @Query(TRACK_WITH_NAMES + "WHERE t.albumId = :albumId ORDER BY COALESCE(t.trackNum, 99999) ASC, t.title COLLATE NOCASE")
    public abstract List<TrackWithNames> getAlbumTracksWithNames(int albumId);
}
