/*
 * Room access to the genres table: lookup by id, a name-ordered Flow, a replacing bulk insert and
 * a name search.
 */
package com.talnevo.musicplayer.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import app.artist.Genre;
import kotlinx.coroutines.flow.Flow;

@Dao
public interface GenreDao {
    @Query("SELECT * FROM genres WHERE id = :id")
    Genre findGenreById(int id);

    @Query("SELECT * FROM genres ORDER BY name")
    Flow<List<Genre>> observeGenres();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Genre> genres);

    /**
     * SQLite LIKE here ignores ASCII case, and an empty query matches every genre.
     */
    @Query("SELECT * FROM genres WHERE name LIKE '%' || :query || '%' ORDER BY name")
    Flow<List<Genre>> searchGenres(String query);
}
