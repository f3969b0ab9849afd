/*
 * Turns each cursor row of a tracks query into a TrackEntity and collects them, in cursor order,
 * into an ArrayList. Column positions are looked up by name once through q3.a_2.F before the loop,
 * and every row is then read by position. Nullable columns are tested with isNull before reading,
 * and the two enum columns go through N3.Converters. The query, database and table names are
 * handed to the superclass f3.c_2, and b() only reads the cursor it is given.
 */
package app.artist;

import android.database.Cursor;

import com.talnevo.musicplayer.data.db.MusicDatabase;

import java.util.ArrayList;

public final class TrackRowMapper extends f3.c_2 {
    public final TrackDaoImpl database;

    public TrackRowMapper(TrackDaoImpl dao, d3.x_2 query, MusicDatabase musicDatabase, String... tables) {
        super(query, musicDatabase, tables);
        this.database = dao;
    }

    @Override
    public final ArrayList b(Cursor cursor) {
        // All eighteen positions are resolved once per cursor rather than once per row, so a
        // lookup's cost does not grow with the row count.
        int idIndex = q3.a_2.F(cursor, "id");
        int titleIndex = q3.a_2.F(cursor, "title");
        int trackNumIndex = q3.a_2.F(cursor, "trackNum");
        int trackNumMaxIndex = q3.a_2.F(cursor, "trackNumMax");
        int yearIndex = q3.a_2.F(cursor, "year");
        int durationMsIndex = q3.a_2.F(cursor, "durationMs");
        int bitrateBpsIndex = q3.a_2.F(cursor, "bitrateBps");
        int genreIdIndex = q3.a_2.F(cursor, "genreId");
        int albumIdIndex = q3.a_2.F(cursor, "albumId");
        int artistIdIndex = q3.a_2.F(cursor, "artistId");
        int urlIndex = q3.a_2.F(cursor, "url");
        int sourceTypeIndex = q3.a_2.F(cursor, "sourceType");
        int isCachedIndex = q3.a_2.F(cursor, "isCached");
        int coverHashIndex = q3.a_2.F(cursor, "coverHash");
        int coverStateIndex = q3.a_2.F(cursor, "coverState");
        int coverLastAttemptEpochMsIndex = q3.a_2.F(cursor, "coverLastAttemptEpochMs");
        int coverFailCountIndex = q3.a_2.F(cursor, "coverFailCount");
        int cachedKeyIndex = q3.a_2.F(cursor, "cachedKey");
        // Sized to cursor.getCount() up front so adding rows does not regrow the list; an empty
        // cursor yields an empty list.
        ArrayList list = new ArrayList(cursor.getCount());
        // moveToNext advances from the cursor's current position and returns false past the last
        // row, so each remaining row is read exactly once.
        while (cursor.moveToNext()) {
            // id, isCached and coverFailCount are read without an isNull check, unlike the
            // nullable columns that follow.
            int id = cursor.getInt(idIndex);
            String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
            // SQL NULL becomes a null Integer and any other value a boxed int, keeping an absent
            // value distinct from 0.
            Integer trackNum = cursor.isNull(trackNumIndex) ? null : Integer.valueOf(cursor.getInt(trackNumIndex));
            Integer trackNumMax = cursor.isNull(trackNumMaxIndex) ? null : Integer.valueOf(cursor.getInt(trackNumMaxIndex));
            Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
            Integer durationMs = cursor.isNull(durationMsIndex) ? null : Integer.valueOf(cursor.getInt(durationMsIndex));
            Integer bitrateBps = cursor.isNull(bitrateBpsIndex) ? null : Integer.valueOf(cursor.getInt(bitrateBpsIndex));
            Integer genreId = cursor.isNull(genreIdIndex) ? null : Integer.valueOf(cursor.getInt(genreIdIndex));
            Integer albumId = cursor.isNull(albumIdIndex) ? null : Integer.valueOf(cursor.getInt(albumIdIndex));
            Integer artistId = cursor.isNull(artistIdIndex) ? null : Integer.valueOf(cursor.getInt(artistIdIndex));
            String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
            String sourceTypeName;
            if (cursor.isNull(sourceTypeIndex)) {
                sourceTypeName = null;
            } else {
                sourceTypeName = cursor.getString(sourceTypeIndex);
            }
            TrackDaoImpl dao = this.database;
            dao.cache.getClass();
            // Converts the text that TrackInsertAdapter wrote via name(); sourceTypeName is null
            // here when the column is NULL.
            SourceType sourceType = N3.Converters.toSourceType(sourceTypeName);
            // Any nonzero integer counts as cached, so both 1 and 2 read as true.
            boolean isCached = cursor.getInt(isCachedIndex) != 0;
            String coverHash;
            if (cursor.isNull(coverHashIndex)) {
                coverHash = null;
            } else {
                coverHash = cursor.getString(coverHashIndex);
            }
            String coverStateName = cursor.isNull(coverStateIndex) ? null : cursor.getString(coverStateIndex);
            dao.cache.getClass();
            AvailabilityState coverState = N3.Converters.toAvailabilityState(coverStateName);
            Long coverLastAttemptEpochMs;
            if (cursor.isNull(coverLastAttemptEpochMsIndex)) {
                coverLastAttemptEpochMs = null;
            } else {
                // Read as long, not int, because epoch millisecond values pass Integer.MAX_VALUE
                // (2147483647 ms, about 24.9 days after 1970) and would not fit.
                coverLastAttemptEpochMs = cursor.getLong(coverLastAttemptEpochMsIndex);
            }
            int coverFailCount = cursor.getInt(coverFailCountIndex);
            String cachedKey = cursor.isNull(cachedKeyIndex) ? null : cursor.getString(cachedKeyIndex);
            // Arguments follow the same 18-column order as TrackInsertAdapter's INSERT, from id
            // through cachedKey.
            list.add(new TrackEntity(id, title, trackNum, trackNumMax, year, durationMs, bitrateBps, genreId, albumId, artistId, url, sourceType, isCached, coverHash, coverState, coverLastAttemptEpochMs, coverFailCount, cachedKey));
        }
        return list;
    }
}
