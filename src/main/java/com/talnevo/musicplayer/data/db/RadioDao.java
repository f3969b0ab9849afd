/*
 * Room access to the radios table: id lookup, a name-ordered Flow, a replacing bulk insert, a name
 * search and deletion by id.
 */
package com.talnevo.musicplayer.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import app.artist.RadioEntity;
import kotlinx.coroutines.flow.Flow;

@Dao
public interface RadioDao {
    @Query("SELECT * FROM radios WHERE id = :id")
    RadioEntity getRadioById(int id);

    @Query("SELECT * FROM radios ORDER BY name")
    Flow<List<RadioEntity>> observeRadios();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<RadioEntity> radios);

    @Query("SELECT * FROM radios WHERE name LIKE '%' || :query || '%' ORDER BY name")
    Flow<List<RadioEntity>> searchRadios(String query);

    /**
     * Deleting an id with no row changes nothing and does not throw.
     */
    @Query("DELETE FROM radios WHERE id = :id")
    void deleteRadio(int id);
}
