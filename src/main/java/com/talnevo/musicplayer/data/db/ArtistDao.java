/*
 * Room reads and writes of the artists table; list queries sort by name, and the Flow queries emit
 * again whenever Room sees the artists table change.
 */
package com.talnevo.musicplayer.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import app.artist.ArtistEntity;
import kotlinx.coroutines.flow.Flow;

@Dao
public interface ArtistDao {
    /**
     * Returns null when no artist has that id.
     */
    @Query("SELECT * FROM artists WHERE id = :id")
    ArtistEntity findArtistById(int id);

    @Query("SELECT * FROM artists ORDER BY name")
    Flow<List<ArtistEntity>> observeArtists();

    /**
     * REPLACE deletes an artist row with the same primary key and inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ArtistEntity> artists);

    /** One page of the library's artist list (CoverSource variant 1). */
    @Query("SELECT * FROM artists ORDER BY name LIMIT :limit OFFSET :offset")
    List<ArtistEntity> artistsPage(int limit, int offset);

    @Query("SELECT * FROM artists WHERE name LIKE '%' || :query || '%' ORDER BY name")
    Flow<List<ArtistEntity>> searchArtists(String query);
}
