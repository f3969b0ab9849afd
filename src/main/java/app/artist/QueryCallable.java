/*
 * Runs one of five Room read queries against the dao's database and maps each cursor row into
 * playlist or track entities; the type given at construction picks the mapping. call opens a
 * cursor for the stored query, looks up every column index by name before reading any row, builds
 * the result, and closes the cursor in a finally block in every branch. Types 1 and 3 also release
 * the query at the end of call, so such an instance serves a single call. Types 0, 2 and 4 leave
 * the query open, and finalize releases it instead. Track rows pass through the dao's Converters
 * for source type and cover state.
 */
package app.artist;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.compose.util.ComposeHelpers;
import converters.Converters;
import room.RoomDatabase;
import room.RoomSQLiteQuery;
import roomutil.CursorUtil;

public final class QueryCallable implements Callable {

    /**
     * Picks the branch in both call and finalize. Any value outside 0 to 3 takes call's default
     * playlist branch, but finalize releases the query only when the value is 4.
     */
    public final int type;

    /**
     * Supplies the database the cursor is opened on and, for track rows, the converters instance.
     */
    public final MusicDao dao;

    /**
     * Released at the end of call for types 1 and 3, and in finalize for types 0, 2 and 4.
     */
    public final RoomSQLiteQuery query;

    public QueryCallable(MusicDao dao, RoomSQLiteQuery query, int type) {
        this.type = type;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Returns a list for types 0, 2, 3 and the default branch, and a single PlaylistEntity or null
     * for type 1. A query or column error propagates only after the finally block has closed the
     * cursor.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        ArrayList playlists;
        switch (this.type) {
            // Playlist summaries: each row carries the four playlist columns plus trackCount and
            // isOfflineStored, and the query stays unreleased for later calls.
            case 0:
                RoomDatabase roomDatabase = (RoomDatabase) this.dao.database;
                RoomSQLiteQuery roomSQLiteQuery = this.query;
                Cursor summaryCursor = ComposeHelpers.query(roomDatabase, roomSQLiteQuery);
                try {
                    // Indices are looked up once, by name, before the loop; a missing column fails
                    // here before any row is read, and the cursor is still closed.
                    int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(summaryCursor, "playlistId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(summaryCursor, "name");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(summaryCursor, "createdAtEpochMs");
                    int updatedIndex = CursorUtil.getColumnIndexOrThrow(summaryCursor, "updatedAtEpochMs");
                    int trackCountIndex = CursorUtil.getColumnIndexOrThrow(summaryCursor, "trackCount");
                    int offlineIndex = CursorUtil.getColumnIndexOrThrow(summaryCursor, "isOfflineStored");
                    // Presized to the row count, so a result with no rows gives an empty list, not
                    // null.
                    ArrayList summaries = new ArrayList(summaryCursor.getCount());
                    while (summaryCursor.moveToNext()) {
                        int trackCount = summaryCursor.getInt(trackCountIndex);
                        // Any non-zero stored value counts as true: 1 and 2 both give true, and 0
                        // gives false.
                        boolean isOfflineStored = summaryCursor.getInt(offlineIndex) != 0;
                        long playlistId = summaryCursor.getLong(playlistIdIndex);
                        // Only name is checked for SQL NULL; the id and timestamp columns are read
                        // without a null check.
                        String name = summaryCursor.isNull(nameIndex) ? null : summaryCursor.getString(nameIndex);
                        // Example: the row playlistId 7, name 'Road', createdAtEpochMs 100,
                        // updatedAtEpochMs 200, trackCount 12, isOfflineStored 1 becomes a summary
                        // holding PlaylistEntity(7, 100, 200, 'Road'), 12 and true.
                        summaries.add(new PlaylistSummary(new PlaylistEntity(playlistId, summaryCursor.getLong(createdIndex), summaryCursor.getLong(updatedIndex), name), trackCount, isOfflineStored));
                    }
                    return summaries;
                } finally {
                    summaryCursor.close();
                }
            // Lookup of a single playlist through a query used once.
            case 1:
                RoomDatabase playlistDatabase = (RoomDatabase) this.dao.database;
                RoomSQLiteQuery playlistQuery = this.query;
                Cursor playlistCursor = ComposeHelpers.query(playlistDatabase, playlistQuery);
                try {
                    int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(playlistCursor, "playlistId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(playlistCursor, "name");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(playlistCursor, "createdAtEpochMs");
                    int updatedIndex = CursorUtil.getColumnIndexOrThrow(playlistCursor, "updatedAtEpochMs");
                    PlaylistEntity playlistEntity = null;
                    // Only the first row is used. With no rows, moveToFirst is false and null is
                    // returned; with two or more rows, the rest are ignored.
                    if (playlistCursor.moveToFirst()) {
                        long playlistId = playlistCursor.getLong(playlistIdIndex);
                        String name = playlistCursor.isNull(nameIndex) ? null : playlistCursor.getString(nameIndex);
                        playlistEntity = new PlaylistEntity(playlistId, playlistCursor.getLong(createdIndex), playlistCursor.getLong(updatedIndex), name);
                    }
                    return playlistEntity;
                } finally {
                    playlistCursor.close();
                    // The query is handed back once the cursor is closed, and finalize does not
                    // release type 1 again.
                    playlistQuery.release();
                }
            // Track list: all eighteen track columns are mapped for every row, and release of the
            // query is left to finalize.
            case 2:
                MusicDao trackDao = this.dao;
                Cursor trackCursor = ComposeHelpers.query((RoomDatabase) trackDao.database, this.query);
                try {
                    // These names match the tracks table built by LibraryMigration's last branch,
                    // with sourceType in place of isLocal; a result set lacking any of the
                    // eighteen fails here.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(trackCursor, "id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(trackCursor, "title");
                    int trackNumIndex = CursorUtil.getColumnIndexOrThrow(trackCursor, "trackNum");
                    int trackNumMaxIndex = CursorUtil.getColumnIndexOrThrow(trackCursor, "trackNumMax");
                    int yearIndex = CursorUtil.getColumnIndexOrThrow(trackCursor, "year");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(trackCursor, "durationMs");
                    int bitrateIndex = CursorUtil.getColumnIndexOrThrow(trackCursor, "bitrateBps");
                    int genreIdIndex = CursorUtil.getColumnIndexOrThrow(trackCursor, "genreId");
                    int albumIdIndex = CursorUtil.getColumnIndexOrThrow(trackCursor, "albumId");
                    int artistIdIndex = CursorUtil.getColumnIndexOrThrow(trackCursor, "artistId");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(trackCursor, "url");
                    int sourceTypeIndex = CursorUtil.getColumnIndexOrThrow(trackCursor, "sourceType");
                    int isCachedIndex = CursorUtil.getColumnIndexOrThrow(trackCursor, "isCached");
                    int coverHashIndex = CursorUtil.getColumnIndexOrThrow(trackCursor, "coverHash");
                    int coverStateIndex = CursorUtil.getColumnIndexOrThrow(trackCursor, "coverState");
                    int coverAttemptIndex = CursorUtil.getColumnIndexOrThrow(trackCursor, "coverLastAttemptEpochMs");
                    int coverFailCountIndex = CursorUtil.getColumnIndexOrThrow(trackCursor, "coverFailCount");
                    int cachedKeyIndex = CursorUtil.getColumnIndexOrThrow(trackCursor, "cachedKey");
                    ArrayList tracks = new ArrayList(trackCursor.getCount());
                    while (trackCursor.moveToNext()) {
                        int id = trackCursor.getInt(idIndex);
                        String title = trackCursor.isNull(titleIndex) ? null : trackCursor.getString(titleIndex);
                        // Nullable integer columns become null rather than 0: trackNum NULL gives
                        // null, while a stored 0 gives Integer 0.
                        Integer trackNum = trackCursor.isNull(trackNumIndex) ? null : Integer.valueOf(trackCursor.getInt(trackNumIndex));
                        Integer trackNumMax = trackCursor.isNull(trackNumMaxIndex) ? null : Integer.valueOf(trackCursor.getInt(trackNumMaxIndex));
                        Integer year = trackCursor.isNull(yearIndex) ? null : Integer.valueOf(trackCursor.getInt(yearIndex));
                        Integer durationMs = trackCursor.isNull(durationIndex) ? null : Integer.valueOf(trackCursor.getInt(durationIndex));
                        Integer bitrateBps = trackCursor.isNull(bitrateIndex) ? null : Integer.valueOf(trackCursor.getInt(bitrateIndex));
                        Integer genreId = trackCursor.isNull(genreIdIndex) ? null : Integer.valueOf(trackCursor.getInt(genreIdIndex));
                        Integer albumId = trackCursor.isNull(albumIdIndex) ? null : Integer.valueOf(trackCursor.getInt(albumIdIndex));
                        Integer artistId = trackCursor.isNull(artistIdIndex) ? null : Integer.valueOf(trackCursor.getInt(artistIdIndex));
                        String url = trackCursor.isNull(urlIndex) ? null : trackCursor.getString(urlIndex);
                        String sourceTypeName = trackCursor.isNull(sourceTypeIndex) ? null : trackCursor.getString(sourceTypeIndex);
                        ((Converters) trackDao.converters).getClass();
                        // The getClass call before this line only throws when the dao's converters
                        // field is null; the conversion itself is static and receives null when
                        // the column is NULL.
                        SourceType sourceType = Converters.toSourceType(sourceTypeName);
                        // The schema declares isCached NOT NULL with default 0, so it is read with
                        // no null check; any non-zero value maps to true.
                        boolean isCached = trackCursor.getInt(isCachedIndex) != 0;
                        String coverHash = trackCursor.isNull(coverHashIndex) ? null : trackCursor.getString(coverHashIndex);
                        String coverStateName = trackCursor.isNull(coverStateIndex) ? null : trackCursor.getString(coverStateIndex);
                        // The coverState name string, or null, goes to the converter as it was
                        // read.
                        AvailabilityState coverState = Converters.toAvailabilityState(coverStateName);
                        Long coverLastAttemptEpochMs = trackCursor.isNull(coverAttemptIndex) ? null : Long.valueOf(trackCursor.getLong(coverAttemptIndex));
                        // Constructor arguments follow the tracks column order. coverFailCount is
                        // NOT NULL in the schema and is read directly, while cachedKey may be
                        // null.
                        tracks.add(new TrackEntity(id, title, trackNum, trackNumMax, year, durationMs, bitrateBps, genreId, albumId, artistId, url, sourceType, isCached, coverHash, coverState, coverLastAttemptEpochMs, trackCursor.getInt(coverFailCountIndex), trackCursor.isNull(cachedKeyIndex) ? null : trackCursor.getString(cachedKeyIndex)));
                    }
                    return tracks;
                } finally {
                    // Only the cursor closes; the query stays open for the next call.
                    trackCursor.close();
                }
            // Same eighteen-column track mapping as type 2, but this branch releases the query
            // after a single call, so finalize does nothing for type 3.
            case 3:
                MusicDao oneShotDao = this.dao;
                RoomDatabase oneShotDatabase = (RoomDatabase) oneShotDao.database;
                RoomSQLiteQuery oneShotQuery = this.query;
                Cursor oneShotCursor = ComposeHelpers.query(oneShotDatabase, oneShotQuery);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(oneShotCursor, "id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(oneShotCursor, "title");
                    int trackNumIndex = CursorUtil.getColumnIndexOrThrow(oneShotCursor, "trackNum");
                    int trackNumMaxIndex = CursorUtil.getColumnIndexOrThrow(oneShotCursor, "trackNumMax");
                    int yearIndex = CursorUtil.getColumnIndexOrThrow(oneShotCursor, "year");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(oneShotCursor, "durationMs");
                    int bitrateIndex = CursorUtil.getColumnIndexOrThrow(oneShotCursor, "bitrateBps");
                    int genreIdIndex = CursorUtil.getColumnIndexOrThrow(oneShotCursor, "genreId");
                    int albumIdIndex = CursorUtil.getColumnIndexOrThrow(oneShotCursor, "albumId");
                    int artistIdIndex = CursorUtil.getColumnIndexOrThrow(oneShotCursor, "artistId");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(oneShotCursor, "url");
                    int sourceTypeIndex = CursorUtil.getColumnIndexOrThrow(oneShotCursor, "sourceType");
                    int isCachedIndex = CursorUtil.getColumnIndexOrThrow(oneShotCursor, "isCached");
                    int coverHashIndex = CursorUtil.getColumnIndexOrThrow(oneShotCursor, "coverHash");
                    int coverStateIndex = CursorUtil.getColumnIndexOrThrow(oneShotCursor, "coverState");
                    int coverAttemptIndex = CursorUtil.getColumnIndexOrThrow(oneShotCursor, "coverLastAttemptEpochMs");
                    int coverFailCountIndex = CursorUtil.getColumnIndexOrThrow(oneShotCursor, "coverFailCount");
                    int cachedKeyIndex = CursorUtil.getColumnIndexOrThrow(oneShotCursor, "cachedKey");
                    ArrayList tracks = new ArrayList(oneShotCursor.getCount());
                    while (oneShotCursor.moveToNext()) {
                        int id = oneShotCursor.getInt(idIndex);
                        String title = oneShotCursor.isNull(titleIndex) ? null : oneShotCursor.getString(titleIndex);
                        Integer trackNum = oneShotCursor.isNull(trackNumIndex) ? null : Integer.valueOf(oneShotCursor.getInt(trackNumIndex));
                        Integer trackNumMax = oneShotCursor.isNull(trackNumMaxIndex) ? null : Integer.valueOf(oneShotCursor.getInt(trackNumMaxIndex));
                        Integer year = oneShotCursor.isNull(yearIndex) ? null : Integer.valueOf(oneShotCursor.getInt(yearIndex));
                        Integer durationMs = oneShotCursor.isNull(durationIndex) ? null : Integer.valueOf(oneShotCursor.getInt(durationIndex));
                        Integer bitrateBps = oneShotCursor.isNull(bitrateIndex) ? null : Integer.valueOf(oneShotCursor.getInt(bitrateIndex));
                        Integer genreId = oneShotCursor.isNull(genreIdIndex) ? null : Integer.valueOf(oneShotCursor.getInt(genreIdIndex));
                        Integer albumId = oneShotCursor.isNull(albumIdIndex) ? null : Integer.valueOf(oneShotCursor.getInt(albumIdIndex));
                        Integer artistId = oneShotCursor.isNull(artistIdIndex) ? null : Integer.valueOf(oneShotCursor.getInt(artistIdIndex));
                        String url = oneShotCursor.isNull(urlIndex) ? null : oneShotCursor.getString(urlIndex);
                        String sourceTypeName = oneShotCursor.isNull(sourceTypeIndex) ? null : oneShotCursor.getString(sourceTypeIndex);
                        ((Converters) oneShotDao.converters).getClass();
                        SourceType sourceType = Converters.toSourceType(sourceTypeName);
                        boolean isCached = oneShotCursor.getInt(isCachedIndex) != 0;
                        String coverHash = oneShotCursor.isNull(coverHashIndex) ? null : oneShotCursor.getString(coverHashIndex);
                        String coverStateName = oneShotCursor.isNull(coverStateIndex) ? null : oneShotCursor.getString(coverStateIndex);
                        AvailabilityState coverState = Converters.toAvailabilityState(coverStateName);
                        Long coverLastAttemptEpochMs = oneShotCursor.isNull(coverAttemptIndex) ? null : Long.valueOf(oneShotCursor.getLong(coverAttemptIndex));
                        tracks.add(new TrackEntity(id, title, trackNum, trackNumMax, year, durationMs, bitrateBps, genreId, albumId, artistId, url, sourceType, isCached, coverHash, coverState, coverLastAttemptEpochMs, oneShotCursor.getInt(coverFailCountIndex), oneShotCursor.isNull(cachedKeyIndex) ? null : oneShotCursor.getString(cachedKeyIndex)));
                    }
                    return tracks;
                } finally {
                    oneShotCursor.close();
                    oneShotQuery.release();
                }
            // Every type other than 0 to 3 lands here and maps all rows to plain PlaylistEntity
            // objects, without counts or offline flags.
            default:
                Cursor allPlaylistsCursor = ComposeHelpers.query((RoomDatabase) this.dao.database, this.query);
                try {
                    int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(allPlaylistsCursor, "playlistId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(allPlaylistsCursor, "name");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(allPlaylistsCursor, "createdAtEpochMs");
                    int updatedIndex = CursorUtil.getColumnIndexOrThrow(allPlaylistsCursor, "updatedAtEpochMs");
                    playlists = new ArrayList(allPlaylistsCursor.getCount());
                    while (allPlaylistsCursor.moveToNext()) {
                        long playlistId = allPlaylistsCursor.getLong(playlistIdIndex);
                        String name = allPlaylistsCursor.isNull(nameIndex) ? null : allPlaylistsCursor.getString(nameIndex);
                        // Example: playlistId 3, name 'Mix', createdAtEpochMs 50, updatedAtEpochMs
                        // 60 gives PlaylistEntity(3, 50, 60, 'Mix'); a NULL name is passed as
                        // null.
                        playlists.add(new PlaylistEntity(playlistId, allPlaylistsCursor.getLong(createdIndex), allPlaylistsCursor.getLong(updatedIndex), name));
                    }
                    return playlists;
                } finally {
                    allPlaylistsCursor.close();
                }
        }
    }

    // Queries that are not released after a single call are released when this callable is collected.
    @Override // java.lang.Object
    public void finalize() throws Throwable {
        // Types 0, 2 and 4 release the query and return without calling super.finalize. Types 1
        // and 3, whose call already released the query, and any other value reach super.finalize.
        switch (this.type) {
            case 0:
                this.query.release();
                return;
            case 2:
                this.query.release();
                return;
            case 4:
                this.query.release();
                return;
        }
        super.finalize();
    }
}
