/*
 * Room access to playlists and their playlist_tracks entries: live lists of playlists, with or
 * without a per-playlist track count and offline flag, live track lists in entry order, and
 * inserts and deletes. Playlists sort by name ignoring ASCII case. replaceTracks is the one method
 * here that runs inside a Room transaction.
 */
package com.talnevo.musicplayer.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

import app.artist.DaoSuspendHelper;
import app.artist.ItemEntry;
import app.artist.PlaylistEntity;
import app.artist.PlaylistSummary;
import app.artist.TrackEntity;
import kotlinx.coroutines.flow.Flow;

/** Playlists and their ordered tracks (table playlist_tracks). */
@Dao
public abstract class PlaylistDao {
    @Query("SELECT * FROM playlists ORDER BY name COLLATE NOCASE")
    public abstract Flow<List<PlaylistEntity>> observePlaylists();

    /** Each playlist with its track count; offline stored when all its tracks are cached. */
    @Query("""
            SELECT p.*,
                   (SELECT COUNT(*) FROM playlist_tracks pt WHERE pt.playlistId = p.playlistId) AS trackCount,
                   (
                     CASE
                       WHEN EXISTS (SELECT 1 FROM playlist_tracks pt1 WHERE pt1.playlistId = p.playlistId)
                         AND NOT EXISTS (
                           SELECT 1 FROM playlist_tracks pt2 JOIN tracks t ON t.id = pt2.trackId
                           WHERE pt2.playlistId = p.playlistId AND t.isCached = 0
                         )
                       THEN 1
                       ELSE 0
                     END
                   ) AS isOfflineStored
            FROM playlists p
            ORDER BY p.name COLLATE NOCASE
            """)
    public abstract Flow<List<PlaylistSummary>> observePlaylistSummaries();

    /**
     * Returns null when no playlist has that id.
     */
    @Query("SELECT * FROM playlists WHERE playlistId = :playlistId")
    public abstract PlaylistEntity getById(long playlistId);

    /**
     * The inner join drops entries whose trackId has no tracks row; a track listed twice appears
     * twice, each at its own position.
     */
    @Query("""
            SELECT t.* FROM playlist_tracks pt
            JOIN tracks t ON t.id = pt.trackId
            WHERE pt.playlistId = :playlistId
            ORDER BY pt.position
            """)
    public abstract Flow<List<TrackEntity>> observePlaylistTracks(long playlistId);

    /** Returns the new playlist's id. */
    @Insert
    public abstract long insertPlaylist(PlaylistEntity playlist);

    @Insert
    public abstract void insertEntries(List<ItemEntry> entries);

    /**
     * The statement names only playlists; deleteEntries is the one that clears the playlist_tracks
     * rows.
     */
    @Query("DELETE FROM playlists WHERE playlistId = :playlistId")
    public abstract void deletePlaylist(long playlistId);

    @Query("DELETE FROM playlist_tracks WHERE playlistId = :playlistId")
    public abstract void deleteEntries(long playlistId);

    /** Replaces the playlist's tracks with trackIds, in this order. */
    @Transaction
    public void replaceTracks(long playlistId, List<Integer> trackIds) {
        // DaoSuspendHelper gets this DAO and the ids, and @Transaction makes Room run the whole
        // call as one transaction.
        DaoSuspendHelper.INSTANCE.migrate(this, playlistId, trackIds);
    }
}
