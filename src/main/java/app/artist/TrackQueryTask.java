/*
 * Runs one prepared Room query against a DAO's database and turns the cursor rows into result
 * objects, with queryType choosing which reader call() runs. Every reader opens a cursor through
 * ComposeHelpers.queryCursor on this.database.database, maps the rows to TrackEntity,
 * TrackWithNames, TrackCoverInfo, IdValuePair or TrackCacheInfo objects, or to bare Integer and
 * String values, and closes the cursor in a finally block. Most readers also release this.query
 * when they finish. Types 0, 1, 3, 5 and 7 leave the query open, and finalize releases it for
 * them. The readers for types 14 to 17, and for any unlisted type, wrap the query in a database
 * transaction that is marked successful only after every row has been read. The three fields are
 * final and set once in the constructor, and the task keeps no other state.
 */
package app.artist;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import db.RoomDatabase;
import db.RoomSQLiteQuery;
import convert.Converters;
import util.CursorUtil;
import app.compose.util.ComposeHelpers;

/**
 * call() returns Object because its result differs by queryType. Most types return a List. Type 2
 * returns one TrackEntity or null. Types 12 and 13 return one Integer or one String, or null.
 */
public final class TrackQueryTask implements Callable {
        /**
         * Chooses the reader in call() and decides whether finalize releases the query. Values 0
         * to 17 each have their own case, and any other value falls back to the type 14 reader.
         */
        public final int queryType;
        /**
         * DAO that supplies two things: the RoomDatabase the cursor runs on (its database field)
         * and the Converters instance (its cache field) that decodes sourceType strings.
         */
        public final TrackDaoImpl database;
        /**
         * Prepared statement that every reader runs. Depending on queryType, it is released either
         * in the reader's finally block or in finalize.
         */
        public final RoomSQLiteQuery query;

        /**
         * Only stores the arguments; no query runs until call(). The DAO and the query are kept by
         * reference, and this task later releases the query itself, either in a reader or in
         * finalize.
         */
        public TrackQueryTask(TrackDaoImpl trackDaoImpl, RoomSQLiteQuery roomSQLiteQuery, int i) {
            this.queryType = i;
            this.database = trackDaoImpl;
            this.query = roomSQLiteQuery;
        }

        /**
         * Reads every row into a list of TrackEntity objects and closes the cursor, but does not
         * release this.query. call() uses it for types 0, 1 and 3, and finalize releases the query
         * for those types.
         */
        private final Object readTracks() {
            RoomDatabase roomDatabase = this.database.database;
            // The converter is fetched once here and reused for the sourceType column of every
            // row.
            Converters converters = this.database.cache;
            // The loop below reaches each row with moveToNext, so the returned cursor must start
            // before its first row.
            Cursor cursor = ComposeHelpers.queryCursor(roomDatabase, this.query);
            try {
                // Column positions are looked up by name once, before the loop. The query may
                // therefore select these eighteen columns in any order and may carry extra
                // columns. The loop then reads each row by these cached indexes.
                int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "trackNum");
                int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "trackNumMax");
                int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "year");
                int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "durationMs");
                int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "bitrateBps");
                int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "genreId");
                int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "albumId");
                int columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, "artistId");
                int columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                int columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, "sourceType");
                int columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, "isCached");
                int columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, "coverHash");
                int columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor, "coverState");
                int columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor, "coverLastAttemptEpochMs");
                int columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursor, "coverFailCount");
                int columnIndex18 = CursorUtil.getColumnIndexOrThrow(cursor, "cachedKey");
                // The list is presized to the row count. An empty result gives an empty list,
                // never null.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Each nullable column is checked with isNull first, so SQL NULL becomes a
                    // Java null rather than a default number. For example, a NULL trackNum gives a
                    // null Integer, while 7 gives Integer 7. Only id, isCached and coverFailCount
                    // are read without this check. isCached becomes true for any nonzero value, so
                    // 0 gives false and 1 or 2 give true. The argument order must follow the
                    // TrackEntity constructor, because position, not name, decides which field
                    // each value fills.
                    arrayList.add(new TrackEntity(cursor.getInt(columnIndex), cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2), cursor.isNull(columnIndex3) ? null : Integer.valueOf(cursor.getInt(columnIndex3)), cursor.isNull(columnIndex4) ? null : Integer.valueOf(cursor.getInt(columnIndex4)), cursor.isNull(columnIndex5) ? null : Integer.valueOf(cursor.getInt(columnIndex5)), cursor.isNull(columnIndex6) ? null : Integer.valueOf(cursor.getInt(columnIndex6)), cursor.isNull(columnIndex7) ? null : Integer.valueOf(cursor.getInt(columnIndex7)), cursor.isNull(columnIndex8) ? null : Integer.valueOf(cursor.getInt(columnIndex8)), cursor.isNull(columnIndex9) ? null : Integer.valueOf(cursor.getInt(columnIndex9)), cursor.isNull(columnIndex10) ? null : Integer.valueOf(cursor.getInt(columnIndex10)), cursor.isNull(columnIndex11) ? null : cursor.getString(columnIndex11), converters.toSourceType(cursor.isNull(columnIndex12) ? null : cursor.getString(columnIndex12)), cursor.getInt(columnIndex13) != 0, cursor.isNull(columnIndex14) ? null : cursor.getString(columnIndex14), Converters.toCoverState(cursor.isNull(columnIndex15) ? null : cursor.getString(columnIndex15)), cursor.isNull(columnIndex16) ? null : Long.valueOf(cursor.getLong(columnIndex16)), cursor.getInt(columnIndex17), cursor.isNull(columnIndex18) ? null : cursor.getString(columnIndex18)));
                }
                // The list is complete before the finally block closes the cursor, so the returned
                // objects no longer depend on the cursor.
                return arrayList;
            } finally {
                // Closing in finally frees the cursor even when a column lookup or a converter
                // throws.
                cursor.close();
            }
        }

        /**
         * Maps rows the same way as readTracks, but its finally block also releases this.query as
         * soon as the read ends. call() uses it for type 6, and finalize does not release the
         * query again for that type.
         */
        private final Object readTracksAndRelease() {
            RoomDatabase roomDatabase = this.database.database;
            Converters converters = this.database.cache;
            Cursor cursor = ComposeHelpers.queryCursor(roomDatabase, this.query);
            try {
                // These lookups match readTracks. If the TrackEntity constructor changes, every
                // reader that builds TrackEntity objects needs the same change.
                int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "trackNum");
                int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "trackNumMax");
                int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "year");
                int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "durationMs");
                int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "bitrateBps");
                int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "genreId");
                int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "albumId");
                int columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, "artistId");
                int columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                int columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, "sourceType");
                int columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, "isCached");
                int columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, "coverHash");
                int columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor, "coverState");
                int columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor, "coverLastAttemptEpochMs");
                int columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursor, "coverFailCount");
                int columnIndex18 = CursorUtil.getColumnIndexOrThrow(cursor, "cachedKey");
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Same per-column null rules as readTracks: nullable columns become null,
                    // isCached is true when nonzero, and the sourceType and coverState strings go
                    // through the converters.
                    arrayList.add(new TrackEntity(cursor.getInt(columnIndex), cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2), cursor.isNull(columnIndex3) ? null : Integer.valueOf(cursor.getInt(columnIndex3)), cursor.isNull(columnIndex4) ? null : Integer.valueOf(cursor.getInt(columnIndex4)), cursor.isNull(columnIndex5) ? null : Integer.valueOf(cursor.getInt(columnIndex5)), cursor.isNull(columnIndex6) ? null : Integer.valueOf(cursor.getInt(columnIndex6)), cursor.isNull(columnIndex7) ? null : Integer.valueOf(cursor.getInt(columnIndex7)), cursor.isNull(columnIndex8) ? null : Integer.valueOf(cursor.getInt(columnIndex8)), cursor.isNull(columnIndex9) ? null : Integer.valueOf(cursor.getInt(columnIndex9)), cursor.isNull(columnIndex10) ? null : Integer.valueOf(cursor.getInt(columnIndex10)), cursor.isNull(columnIndex11) ? null : cursor.getString(columnIndex11), converters.toSourceType(cursor.isNull(columnIndex12) ? null : cursor.getString(columnIndex12)), cursor.getInt(columnIndex13) != 0, cursor.isNull(columnIndex14) ? null : cursor.getString(columnIndex14), Converters.toCoverState(cursor.isNull(columnIndex15) ? null : cursor.getString(columnIndex15)), cursor.isNull(columnIndex16) ? null : Long.valueOf(cursor.getLong(columnIndex16)), cursor.getInt(columnIndex17), cursor.isNull(columnIndex18) ? null : cursor.getString(columnIndex18)));
                }
                return arrayList;
            } finally {
                // The cursor is closed first and the query released second, in this order on both
                // the normal and the exceptional path.
                cursor.close();
                this.query.release();
            }
        }

        /**
         * Maps rows the same way as readTracks and does not release the query in finally. call()
         * uses it for type 7, and finalize releases the query for that type.
         */
        private final Object readTracksWithoutRelease() {
            RoomDatabase roomDatabase = this.database.database;
            Converters converters = this.database.cache;
            Cursor cursor = ComposeHelpers.queryCursor(roomDatabase, this.query);
            try {
                int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "trackNum");
                int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "trackNumMax");
                int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "year");
                int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "durationMs");
                int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "bitrateBps");
                int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "genreId");
                int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "albumId");
                int columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, "artistId");
                int columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                int columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, "sourceType");
                int columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, "isCached");
                int columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, "coverHash");
                int columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor, "coverState");
                int columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor, "coverLastAttemptEpochMs");
                int columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursor, "coverFailCount");
                int columnIndex18 = CursorUtil.getColumnIndexOrThrow(cursor, "cachedKey");
                // An empty result still gives an empty, presized list.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    arrayList.add(new TrackEntity(cursor.getInt(columnIndex), cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2), cursor.isNull(columnIndex3) ? null : Integer.valueOf(cursor.getInt(columnIndex3)), cursor.isNull(columnIndex4) ? null : Integer.valueOf(cursor.getInt(columnIndex4)), cursor.isNull(columnIndex5) ? null : Integer.valueOf(cursor.getInt(columnIndex5)), cursor.isNull(columnIndex6) ? null : Integer.valueOf(cursor.getInt(columnIndex6)), cursor.isNull(columnIndex7) ? null : Integer.valueOf(cursor.getInt(columnIndex7)), cursor.isNull(columnIndex8) ? null : Integer.valueOf(cursor.getInt(columnIndex8)), cursor.isNull(columnIndex9) ? null : Integer.valueOf(cursor.getInt(columnIndex9)), cursor.isNull(columnIndex10) ? null : Integer.valueOf(cursor.getInt(columnIndex10)), cursor.isNull(columnIndex11) ? null : cursor.getString(columnIndex11), converters.toSourceType(cursor.isNull(columnIndex12) ? null : cursor.getString(columnIndex12)), cursor.getInt(columnIndex13) != 0, cursor.isNull(columnIndex14) ? null : cursor.getString(columnIndex14), Converters.toCoverState(cursor.isNull(columnIndex15) ? null : cursor.getString(columnIndex15)), cursor.isNull(columnIndex16) ? null : Long.valueOf(cursor.getLong(columnIndex16)), cursor.getInt(columnIndex17), cursor.isNull(columnIndex18) ? null : cursor.getString(columnIndex18)));
                }
                return arrayList;
            } finally {
                // Only the cursor is closed here; this.query stays unreleased until finalize runs
                // for type 7.
                cursor.close();
            }
        }

        /**
         * Maps rows the same way as readTracksAndRelease and releases the query after closing the
         * cursor. call() uses it for type 8.
         */
        private final Object readTracksWithRelease() {
            RoomDatabase roomDatabase = this.database.database;
            Converters converters = this.database.cache;
            Cursor cursor = ComposeHelpers.queryCursor(roomDatabase, this.query);
            try {
                int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "trackNum");
                int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "trackNumMax");
                int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "year");
                int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "durationMs");
                int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "bitrateBps");
                int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "genreId");
                int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "albumId");
                int columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, "artistId");
                int columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                int columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, "sourceType");
                int columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, "isCached");
                int columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, "coverHash");
                int columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor, "coverState");
                int columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor, "coverLastAttemptEpochMs");
                int columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursor, "coverFailCount");
                int columnIndex18 = CursorUtil.getColumnIndexOrThrow(cursor, "cachedKey");
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    arrayList.add(new TrackEntity(cursor.getInt(columnIndex), cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2), cursor.isNull(columnIndex3) ? null : Integer.valueOf(cursor.getInt(columnIndex3)), cursor.isNull(columnIndex4) ? null : Integer.valueOf(cursor.getInt(columnIndex4)), cursor.isNull(columnIndex5) ? null : Integer.valueOf(cursor.getInt(columnIndex5)), cursor.isNull(columnIndex6) ? null : Integer.valueOf(cursor.getInt(columnIndex6)), cursor.isNull(columnIndex7) ? null : Integer.valueOf(cursor.getInt(columnIndex7)), cursor.isNull(columnIndex8) ? null : Integer.valueOf(cursor.getInt(columnIndex8)), cursor.isNull(columnIndex9) ? null : Integer.valueOf(cursor.getInt(columnIndex9)), cursor.isNull(columnIndex10) ? null : Integer.valueOf(cursor.getInt(columnIndex10)), cursor.isNull(columnIndex11) ? null : cursor.getString(columnIndex11), converters.toSourceType(cursor.isNull(columnIndex12) ? null : cursor.getString(columnIndex12)), cursor.getInt(columnIndex13) != 0, cursor.isNull(columnIndex14) ? null : cursor.getString(columnIndex14), Converters.toCoverState(cursor.isNull(columnIndex15) ? null : cursor.getString(columnIndex15)), cursor.isNull(columnIndex16) ? null : Long.valueOf(cursor.getLong(columnIndex16)), cursor.getInt(columnIndex17), cursor.isNull(columnIndex18) ? null : cursor.getString(columnIndex18)));
                }
                return arrayList;
            } finally {
                cursor.close();
                // This runs even when mapping throws, so a failed type 8 read still releases the
                // query. finalize has no branch for type 8.
                this.query.release();
            }
        }

        /**
         * Returns at most one TrackEntity: the first row if there is one, otherwise null. Any rows
         * after the first are ignored. call() uses it for type 2.
         */
        private final Object readSingleTrack() {
            RoomDatabase roomDatabase = this.database.database;
            Converters converters = this.database.cache;
            Cursor cursor = ComposeHelpers.queryCursor(roomDatabase, this.query);
            try {
                int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "trackNum");
                int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "trackNumMax");
                int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "year");
                int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "durationMs");
                int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "bitrateBps");
                int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "genreId");
                int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "albumId");
                int columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, "artistId");
                int columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                int columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, "sourceType");
                int columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, "isCached");
                int columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, "coverHash");
                int columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor, "coverState");
                int columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor, "coverLastAttemptEpochMs");
                int columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursor, "coverFailCount");
                int columnIndex18 = CursorUtil.getColumnIndexOrThrow(cursor, "cachedKey");
                // moveToFirst returns false on an empty result, which leads to the null return
                // below rather than an exception.
                if (cursor.moveToFirst()) {
                    // Uses the same column rules as the list readers; for example, a NULL
                    // coverLastAttemptEpochMs becomes a null Long. Returning from inside the try
                    // still runs the finally block, which closes the cursor and releases the
                    // query.
                    return new TrackEntity(cursor.getInt(columnIndex), cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2), cursor.isNull(columnIndex3) ? null : Integer.valueOf(cursor.getInt(columnIndex3)), cursor.isNull(columnIndex4) ? null : Integer.valueOf(cursor.getInt(columnIndex4)), cursor.isNull(columnIndex5) ? null : Integer.valueOf(cursor.getInt(columnIndex5)), cursor.isNull(columnIndex6) ? null : Integer.valueOf(cursor.getInt(columnIndex6)), cursor.isNull(columnIndex7) ? null : Integer.valueOf(cursor.getInt(columnIndex7)), cursor.isNull(columnIndex8) ? null : Integer.valueOf(cursor.getInt(columnIndex8)), cursor.isNull(columnIndex9) ? null : Integer.valueOf(cursor.getInt(columnIndex9)), cursor.isNull(columnIndex10) ? null : Integer.valueOf(cursor.getInt(columnIndex10)), cursor.isNull(columnIndex11) ? null : cursor.getString(columnIndex11), converters.toSourceType(cursor.isNull(columnIndex12) ? null : cursor.getString(columnIndex12)), cursor.getInt(columnIndex13) != 0, cursor.isNull(columnIndex14) ? null : cursor.getString(columnIndex14), Converters.toCoverState(cursor.isNull(columnIndex15) ? null : cursor.getString(columnIndex15)), cursor.isNull(columnIndex16) ? null : Long.valueOf(cursor.getLong(columnIndex16)), cursor.getInt(columnIndex17), cursor.isNull(columnIndex18) ? null : cursor.getString(columnIndex18));
                }
                // Only reached when the cursor has no rows.
                return null;
            } finally {
                cursor.close();
                // The query is released here for type 2, so finalize leaves this type to
                // super.finalize.
                this.query.release();
            }
        }

        /**
         * Builds TrackCoverInfo objects from five columns read by position, not by name. call()
         * uses it for type 9.
         */
        private final Object readCacheEntries() {
            RoomDatabase roomDatabase = this.database.database;
            Cursor cursor = ComposeHelpers.queryCursor(roomDatabase, this.query);
            try {
                // The list is presized to the row count; no rows gives an empty list.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // The column order is fixed. Column 0 is an int read without a null check.
                    // Column 1 is a nullable string. Column 2 is a nullable string decoded by
                    // Converters.toCoverState. Column 3 is a nullable long, and column 4 is an
                    // int. Because there is no name lookup, a query that reorders these columns
                    // changes which value lands in each field.
                    arrayList.add(new TrackCoverInfo(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1), Converters.toCoverState(cursor.isNull(2) ? null : cursor.getString(2)), cursor.isNull(3) ? null : Long.valueOf(cursor.getLong(3)), cursor.getInt(4)));
                }
                return arrayList;
            } finally {
                cursor.close();
                // The query is released here for type 9, after the cursor is closed.
                this.query.release();
            }
        }

        /**
         * Reads rows into IdValuePair objects: column 0 is an int read without a null check and
         * column 1 is a nullable int. For example, a row (5, NULL) becomes IdValuePair(5, null).
         * call() uses it for type 10.
         */
        private final Object readIdValuePairs() {
            RoomDatabase roomDatabase = this.database.database;
            Cursor cursor = ComposeHelpers.queryCursor(roomDatabase, this.query);
            try {
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Column 1 goes through isNull so that NULL becomes null rather than 0.
                    arrayList.add(new IdValuePair(cursor.getInt(0), cursor.isNull(1) ? null : Integer.valueOf(cursor.getInt(1))));
                }
                return arrayList;
            } finally {
                cursor.close();
                // The query is released here for type 10.
                this.query.release();
            }
        }

        /**
         * Reads rows into TrackCacheInfo objects from four positional columns. Column 0 is an int.
         * Column 1 is a sourceType string decoded by the DAO's converter. Column 2 is an int that
         * becomes a boolean by comparison with zero. Column 3 is a nullable string. call() uses it
         * for type 11.
         */
        private final Object readPlaybackFlags() {
            RoomDatabase roomDatabase = this.database.database;
            Cursor cursor = ComposeHelpers.queryCursor(roomDatabase, this.query);
            try {
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // The converter is reached through this.database.cache inside the loop rather
                    // than through a local variable. A row (3, NULL, 0, NULL) becomes id 3, the
                    // converter's result for a null string, false, and a null string.
                    arrayList.add(new TrackCacheInfo(cursor.getInt(0), this.database.cache.toSourceType(cursor.isNull(1) ? null : cursor.getString(1)), cursor.getInt(2) != 0, cursor.isNull(3) ? null : cursor.getString(3)));
                }
                return arrayList;
            } finally {
                cursor.close();
                // The query is released here for type 11.
                this.query.release();
            }
        }

        /**
         * Returns column 0 of the first row as an Integer, or null when there are no rows or that
         * value is NULL. Rows after the first are never read. call() uses it for type 12.
         */
        private final Object readFirstNonNullInteger() {
            RoomDatabase roomDatabase = this.database.database;
            Cursor cursor = ComposeHelpers.queryCursor(roomDatabase, this.query);
            try {
                if (cursor.moveToFirst()) {
                    // A NULL in the first row and an empty result both return null, so a caller
                    // cannot tell the two cases apart from the return value alone.
                    return cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
                }
                return null;
            } finally {
                cursor.close();
                // Returning inside the try still reaches this release for type 12.
                this.query.release();
            }
        }

        /**
         * Returns column 0 of the first row as a String, or null when there are no rows or that
         * value is NULL. Rows after the first are never read. call() uses it for type 13.
         */
        private final Object readFirstNonNullString() {
            RoomDatabase roomDatabase = this.database.database;
            Cursor cursor = ComposeHelpers.queryCursor(roomDatabase, this.query);
            try {
                if (cursor.moveToFirst()) {
                    // getString is called only after isNull returns false, so a NULL value comes
                    // back as null.
                    return cursor.isNull(0) ? null : cursor.getString(0);
                }
                return null;
            } finally {
                cursor.close();
                // The query is released here for type 13.
                this.query.release();
            }
        }

        /**
         * Runs the query inside a database transaction and pairs each TrackEntity with the
         * artistName and albumName columns as a TrackWithNames. call() uses it for type 14 and for
         * every queryType that has no case of its own.
         */
        private final Object readTrackRowsWithArtistsTransactionA() {
            RoomDatabase database = this.database.database;
            Converters converters = this.database.cache;
            // The transaction begins before the cursor opens, so every row is read inside it. The
            // outer try pairs it with endTransaction on every exit path.
            database.beginTransaction();
            try {
                // The cursor is opened inside the transaction's try, so even a failing query still
                // reaches endTransaction.
                Cursor queryCursor = ComposeHelpers.queryCursor(database, this.query);
                try {
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(queryCursor, "title");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(queryCursor, "trackNum");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(queryCursor, "trackNumMax");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(queryCursor, "year");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(queryCursor, "durationMs");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(queryCursor, "bitrateBps");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(queryCursor, "genreId");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(queryCursor, "albumId");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(queryCursor, "artistId");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(queryCursor, "url");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(queryCursor, "sourceType");
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(queryCursor, "isCached");
                    int columnIndex14 = CursorUtil.getColumnIndexOrThrow(queryCursor, "coverHash");
                    int columnIndex15 = CursorUtil.getColumnIndexOrThrow(queryCursor, "coverState");
                    int columnIndex16 = CursorUtil.getColumnIndexOrThrow(queryCursor, "coverLastAttemptEpochMs");
                    int columnIndex17 = CursorUtil.getColumnIndexOrThrow(queryCursor, "coverFailCount");
                    int columnIndex18 = CursorUtil.getColumnIndexOrThrow(queryCursor, "cachedKey");
                    // This reader looks up twenty columns: the eighteen track columns plus the two
                    // name columns, all by name.
                    int columnIndex19 = CursorUtil.getColumnIndexOrThrow(queryCursor, "artistName");
                    int columnIndex20 = CursorUtil.getColumnIndexOrThrow(queryCursor, "albumName");
                    ArrayList arrayList = new ArrayList(queryCursor.getCount());
                    while (queryCursor.moveToNext()) {
                        // Both names are read before the entity is built, and either may be null.
                        // For example, a NULL artistName is passed as null into TrackWithNames.
                        String string = queryCursor.isNull(columnIndex19) ? null : queryCursor.getString(columnIndex19);
                        String string2 = queryCursor.isNull(columnIndex20) ? null : queryCursor.getString(columnIndex20);
                        // The entity is built with the same column rules as in readTracks,
                        // including isCached being true when nonzero.
                        TrackEntity trackEntity = new TrackEntity(queryCursor.getInt(columnIndex), queryCursor.isNull(columnIndex2) ? null : queryCursor.getString(columnIndex2), queryCursor.isNull(columnIndex3) ? null : Integer.valueOf(queryCursor.getInt(columnIndex3)), queryCursor.isNull(columnIndex4) ? null : Integer.valueOf(queryCursor.getInt(columnIndex4)), queryCursor.isNull(columnIndex5) ? null : Integer.valueOf(queryCursor.getInt(columnIndex5)), queryCursor.isNull(columnIndex6) ? null : Integer.valueOf(queryCursor.getInt(columnIndex6)), queryCursor.isNull(columnIndex7) ? null : Integer.valueOf(queryCursor.getInt(columnIndex7)), queryCursor.isNull(columnIndex8) ? null : Integer.valueOf(queryCursor.getInt(columnIndex8)), queryCursor.isNull(columnIndex9) ? null : Integer.valueOf(queryCursor.getInt(columnIndex9)), queryCursor.isNull(columnIndex10) ? null : Integer.valueOf(queryCursor.getInt(columnIndex10)), queryCursor.isNull(columnIndex11) ? null : queryCursor.getString(columnIndex11), converters.toSourceType(queryCursor.isNull(columnIndex12) ? null : queryCursor.getString(columnIndex12)), queryCursor.getInt(columnIndex13) != 0, queryCursor.isNull(columnIndex14) ? null : queryCursor.getString(columnIndex14), Converters.toCoverState(queryCursor.isNull(columnIndex15) ? null : queryCursor.getString(columnIndex15)), queryCursor.isNull(columnIndex16) ? null : Long.valueOf(queryCursor.getLong(columnIndex16)), queryCursor.getInt(columnIndex17), queryCursor.isNull(columnIndex18) ? null : queryCursor.getString(columnIndex18));
                        arrayList.add(new TrackWithNames(trackEntity, string, string2));
                    }
                    // The transaction is marked successful only after the loop finishes. If
                    // mapping throws, this line is skipped and endTransaction rolls the
                    // transaction back.
                    database.setTransactionSuccessful();
                    // Returning here still runs both finally blocks: first the cursor close and
                    // query release, then endTransaction.
                    return arrayList;
                } finally {
                    queryCursor.close();
                    // The query is released inside the transaction, before endTransaction, on
                    // every outcome.
                    this.query.release();
                }
            } finally {
                // Matches the beginTransaction above whether the read succeeded or threw.
                database.endTransaction();
            }
        }

        /**
         * Follows the same steps as readTrackRowsWithArtistsTransactionA, with the same
         * transaction, release and mapping rules. call() uses it for type 15, and a change to one
         * of these four readers has to be repeated in the others to keep types 14 to 17
         * consistent.
         */
        private final Object readTrackRowsWithArtistsTransactionB() {
            RoomDatabase database = this.database.database;
            Converters converters = this.database.cache;
            // As in the type 14 reader, the transaction opens before the cursor.
            database.beginTransaction();
            try {
                Cursor queryCursor = ComposeHelpers.queryCursor(database, this.query);
                try {
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(queryCursor, "title");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(queryCursor, "trackNum");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(queryCursor, "trackNumMax");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(queryCursor, "year");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(queryCursor, "durationMs");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(queryCursor, "bitrateBps");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(queryCursor, "genreId");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(queryCursor, "albumId");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(queryCursor, "artistId");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(queryCursor, "url");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(queryCursor, "sourceType");
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(queryCursor, "isCached");
                    int columnIndex14 = CursorUtil.getColumnIndexOrThrow(queryCursor, "coverHash");
                    int columnIndex15 = CursorUtil.getColumnIndexOrThrow(queryCursor, "coverState");
                    int columnIndex16 = CursorUtil.getColumnIndexOrThrow(queryCursor, "coverLastAttemptEpochMs");
                    int columnIndex17 = CursorUtil.getColumnIndexOrThrow(queryCursor, "coverFailCount");
                    int columnIndex18 = CursorUtil.getColumnIndexOrThrow(queryCursor, "cachedKey");
                    int columnIndex19 = CursorUtil.getColumnIndexOrThrow(queryCursor, "artistName");
                    int columnIndex20 = CursorUtil.getColumnIndexOrThrow(queryCursor, "albumName");
                    ArrayList arrayList = new ArrayList(queryCursor.getCount());
                    while (queryCursor.moveToNext()) {
                        String string = queryCursor.isNull(columnIndex19) ? null : queryCursor.getString(columnIndex19);
                        String string2 = queryCursor.isNull(columnIndex20) ? null : queryCursor.getString(columnIndex20);
                        TrackEntity trackEntity = new TrackEntity(queryCursor.getInt(columnIndex), queryCursor.isNull(columnIndex2) ? null : queryCursor.getString(columnIndex2), queryCursor.isNull(columnIndex3) ? null : Integer.valueOf(queryCursor.getInt(columnIndex3)), queryCursor.isNull(columnIndex4) ? null : Integer.valueOf(queryCursor.getInt(columnIndex4)), queryCursor.isNull(columnIndex5) ? null : Integer.valueOf(queryCursor.getInt(columnIndex5)), queryCursor.isNull(columnIndex6) ? null : Integer.valueOf(queryCursor.getInt(columnIndex6)), queryCursor.isNull(columnIndex7) ? null : Integer.valueOf(queryCursor.getInt(columnIndex7)), queryCursor.isNull(columnIndex8) ? null : Integer.valueOf(queryCursor.getInt(columnIndex8)), queryCursor.isNull(columnIndex9) ? null : Integer.valueOf(queryCursor.getInt(columnIndex9)), queryCursor.isNull(columnIndex10) ? null : Integer.valueOf(queryCursor.getInt(columnIndex10)), queryCursor.isNull(columnIndex11) ? null : queryCursor.getString(columnIndex11), converters.toSourceType(queryCursor.isNull(columnIndex12) ? null : queryCursor.getString(columnIndex12)), queryCursor.getInt(columnIndex13) != 0, queryCursor.isNull(columnIndex14) ? null : queryCursor.getString(columnIndex14), Converters.toCoverState(queryCursor.isNull(columnIndex15) ? null : queryCursor.getString(columnIndex15)), queryCursor.isNull(columnIndex16) ? null : Long.valueOf(queryCursor.getLong(columnIndex16)), queryCursor.getInt(columnIndex17), queryCursor.isNull(columnIndex18) ? null : queryCursor.getString(columnIndex18));
                        arrayList.add(new TrackWithNames(trackEntity, string, string2));
                    }
                    // Marked successful only after every row is mapped; an exception while mapping
                    // leaves the transaction to roll back.
                    database.setTransactionSuccessful();
                    return arrayList;
                } finally {
                    queryCursor.close();
                    this.query.release();
                }
            } finally {
                // Ends the type 15 transaction on every path.
                database.endTransaction();
            }
        }

        /**
         * Same transactional TrackWithNames read as the type 14 reader; call() uses it for type
         * 16.
         */
        private final Object readTrackRowsWithArtistsTransactionC() {
            RoomDatabase database = this.database.database;
            Converters converters = this.database.cache;
            // The transaction begins before the query runs and ends in the outer finally block.
            database.beginTransaction();
            try {
                Cursor queryCursor = ComposeHelpers.queryCursor(database, this.query);
                try {
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(queryCursor, "title");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(queryCursor, "trackNum");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(queryCursor, "trackNumMax");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(queryCursor, "year");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(queryCursor, "durationMs");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(queryCursor, "bitrateBps");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(queryCursor, "genreId");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(queryCursor, "albumId");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(queryCursor, "artistId");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(queryCursor, "url");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(queryCursor, "sourceType");
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(queryCursor, "isCached");
                    int columnIndex14 = CursorUtil.getColumnIndexOrThrow(queryCursor, "coverHash");
                    int columnIndex15 = CursorUtil.getColumnIndexOrThrow(queryCursor, "coverState");
                    int columnIndex16 = CursorUtil.getColumnIndexOrThrow(queryCursor, "coverLastAttemptEpochMs");
                    int columnIndex17 = CursorUtil.getColumnIndexOrThrow(queryCursor, "coverFailCount");
                    int columnIndex18 = CursorUtil.getColumnIndexOrThrow(queryCursor, "cachedKey");
                    int columnIndex19 = CursorUtil.getColumnIndexOrThrow(queryCursor, "artistName");
                    int columnIndex20 = CursorUtil.getColumnIndexOrThrow(queryCursor, "albumName");
                    ArrayList arrayList = new ArrayList(queryCursor.getCount());
                    while (queryCursor.moveToNext()) {
                        String string = queryCursor.isNull(columnIndex19) ? null : queryCursor.getString(columnIndex19);
                        String string2 = queryCursor.isNull(columnIndex20) ? null : queryCursor.getString(columnIndex20);
                        TrackEntity trackEntity = new TrackEntity(queryCursor.getInt(columnIndex), queryCursor.isNull(columnIndex2) ? null : queryCursor.getString(columnIndex2), queryCursor.isNull(columnIndex3) ? null : Integer.valueOf(queryCursor.getInt(columnIndex3)), queryCursor.isNull(columnIndex4) ? null : Integer.valueOf(queryCursor.getInt(columnIndex4)), queryCursor.isNull(columnIndex5) ? null : Integer.valueOf(queryCursor.getInt(columnIndex5)), queryCursor.isNull(columnIndex6) ? null : Integer.valueOf(queryCursor.getInt(columnIndex6)), queryCursor.isNull(columnIndex7) ? null : Integer.valueOf(queryCursor.getInt(columnIndex7)), queryCursor.isNull(columnIndex8) ? null : Integer.valueOf(queryCursor.getInt(columnIndex8)), queryCursor.isNull(columnIndex9) ? null : Integer.valueOf(queryCursor.getInt(columnIndex9)), queryCursor.isNull(columnIndex10) ? null : Integer.valueOf(queryCursor.getInt(columnIndex10)), queryCursor.isNull(columnIndex11) ? null : queryCursor.getString(columnIndex11), converters.toSourceType(queryCursor.isNull(columnIndex12) ? null : queryCursor.getString(columnIndex12)), queryCursor.getInt(columnIndex13) != 0, queryCursor.isNull(columnIndex14) ? null : queryCursor.getString(columnIndex14), Converters.toCoverState(queryCursor.isNull(columnIndex15) ? null : queryCursor.getString(columnIndex15)), queryCursor.isNull(columnIndex16) ? null : Long.valueOf(queryCursor.getLong(columnIndex16)), queryCursor.getInt(columnIndex17), queryCursor.isNull(columnIndex18) ? null : queryCursor.getString(columnIndex18));
                        arrayList.add(new TrackWithNames(trackEntity, string, string2));
                    }
                    // The transaction is marked successful only after the full result has been
                    // built.
                    database.setTransactionSuccessful();
                    return arrayList;
                } finally {
                    queryCursor.close();
                    this.query.release();
                }
            } finally {
                database.endTransaction();
            }
        }

        /**
         * Same transactional TrackWithNames read as the type 14 reader; call() uses it for type
         * 17.
         */
        private final Object readTrackRowsWithArtistsTransactionD() {
            RoomDatabase database = this.database.database;
            Converters converters = this.database.cache;
            // The transaction begins before the query runs and ends in the outer finally block.
            database.beginTransaction();
            try {
                Cursor queryCursor = ComposeHelpers.queryCursor(database, this.query);
                try {
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(queryCursor, "title");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(queryCursor, "trackNum");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(queryCursor, "trackNumMax");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(queryCursor, "year");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(queryCursor, "durationMs");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(queryCursor, "bitrateBps");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(queryCursor, "genreId");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(queryCursor, "albumId");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(queryCursor, "artistId");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(queryCursor, "url");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(queryCursor, "sourceType");
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(queryCursor, "isCached");
                    int columnIndex14 = CursorUtil.getColumnIndexOrThrow(queryCursor, "coverHash");
                    int columnIndex15 = CursorUtil.getColumnIndexOrThrow(queryCursor, "coverState");
                    int columnIndex16 = CursorUtil.getColumnIndexOrThrow(queryCursor, "coverLastAttemptEpochMs");
                    int columnIndex17 = CursorUtil.getColumnIndexOrThrow(queryCursor, "coverFailCount");
                    int columnIndex18 = CursorUtil.getColumnIndexOrThrow(queryCursor, "cachedKey");
                    int columnIndex19 = CursorUtil.getColumnIndexOrThrow(queryCursor, "artistName");
                    int columnIndex20 = CursorUtil.getColumnIndexOrThrow(queryCursor, "albumName");
                    ArrayList arrayList = new ArrayList(queryCursor.getCount());
                    while (queryCursor.moveToNext()) {
                        String string = queryCursor.isNull(columnIndex19) ? null : queryCursor.getString(columnIndex19);
                        String string2 = queryCursor.isNull(columnIndex20) ? null : queryCursor.getString(columnIndex20);
                        TrackEntity trackEntity = new TrackEntity(queryCursor.getInt(columnIndex), queryCursor.isNull(columnIndex2) ? null : queryCursor.getString(columnIndex2), queryCursor.isNull(columnIndex3) ? null : Integer.valueOf(queryCursor.getInt(columnIndex3)), queryCursor.isNull(columnIndex4) ? null : Integer.valueOf(queryCursor.getInt(columnIndex4)), queryCursor.isNull(columnIndex5) ? null : Integer.valueOf(queryCursor.getInt(columnIndex5)), queryCursor.isNull(columnIndex6) ? null : Integer.valueOf(queryCursor.getInt(columnIndex6)), queryCursor.isNull(columnIndex7) ? null : Integer.valueOf(queryCursor.getInt(columnIndex7)), queryCursor.isNull(columnIndex8) ? null : Integer.valueOf(queryCursor.getInt(columnIndex8)), queryCursor.isNull(columnIndex9) ? null : Integer.valueOf(queryCursor.getInt(columnIndex9)), queryCursor.isNull(columnIndex10) ? null : Integer.valueOf(queryCursor.getInt(columnIndex10)), queryCursor.isNull(columnIndex11) ? null : queryCursor.getString(columnIndex11), converters.toSourceType(queryCursor.isNull(columnIndex12) ? null : queryCursor.getString(columnIndex12)), queryCursor.getInt(columnIndex13) != 0, queryCursor.isNull(columnIndex14) ? null : queryCursor.getString(columnIndex14), Converters.toCoverState(queryCursor.isNull(columnIndex15) ? null : queryCursor.getString(columnIndex15)), queryCursor.isNull(columnIndex16) ? null : Long.valueOf(queryCursor.getLong(columnIndex16)), queryCursor.getInt(columnIndex17), queryCursor.isNull(columnIndex18) ? null : queryCursor.getString(columnIndex18));
                        arrayList.add(new TrackWithNames(trackEntity, string, string2));
                    }
                    // The transaction is marked successful only after the full result has been
                    // built.
                    database.setTransactionSuccessful();
                    return arrayList;
                } finally {
                    queryCursor.close();
                    this.query.release();
                }
            } finally {
                database.endTransaction();
            }
        }

        /**
         * Maps rows the same way as readTracks and also leaves the query unreleased. call() uses
         * it for type 5, and finalize releases the query for that type.
         */
        private final Object readTracksUnreleased() {
            RoomDatabase roomDatabase = this.database.database;
            Converters converters = this.database.cache;
            Cursor cursor = ComposeHelpers.queryCursor(roomDatabase, this.query);
            try {
                int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "trackNum");
                int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "trackNumMax");
                int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "year");
                int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "durationMs");
                int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "bitrateBps");
                int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "genreId");
                int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "albumId");
                int columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, "artistId");
                int columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                int columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, "sourceType");
                int columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, "isCached");
                int columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, "coverHash");
                int columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor, "coverState");
                int columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor, "coverLastAttemptEpochMs");
                int columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursor, "coverFailCount");
                int columnIndex18 = CursorUtil.getColumnIndexOrThrow(cursor, "cachedKey");
                // An empty result returns an empty list.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    arrayList.add(new TrackEntity(cursor.getInt(columnIndex), cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2), cursor.isNull(columnIndex3) ? null : Integer.valueOf(cursor.getInt(columnIndex3)), cursor.isNull(columnIndex4) ? null : Integer.valueOf(cursor.getInt(columnIndex4)), cursor.isNull(columnIndex5) ? null : Integer.valueOf(cursor.getInt(columnIndex5)), cursor.isNull(columnIndex6) ? null : Integer.valueOf(cursor.getInt(columnIndex6)), cursor.isNull(columnIndex7) ? null : Integer.valueOf(cursor.getInt(columnIndex7)), cursor.isNull(columnIndex8) ? null : Integer.valueOf(cursor.getInt(columnIndex8)), cursor.isNull(columnIndex9) ? null : Integer.valueOf(cursor.getInt(columnIndex9)), cursor.isNull(columnIndex10) ? null : Integer.valueOf(cursor.getInt(columnIndex10)), cursor.isNull(columnIndex11) ? null : cursor.getString(columnIndex11), converters.toSourceType(cursor.isNull(columnIndex12) ? null : cursor.getString(columnIndex12)), cursor.getInt(columnIndex13) != 0, cursor.isNull(columnIndex14) ? null : cursor.getString(columnIndex14), Converters.toCoverState(cursor.isNull(columnIndex15) ? null : cursor.getString(columnIndex15)), cursor.isNull(columnIndex16) ? null : Long.valueOf(cursor.getLong(columnIndex16)), cursor.getInt(columnIndex17), cursor.isNull(columnIndex18) ? null : cursor.getString(columnIndex18)));
                }
                return arrayList;
            } finally {
                // No release here; finalize releases the query for type 5.
                cursor.close();
            }
        }

        /**
         * Collects column 0 of every row as an Integer or null. NULL rows are kept as null
         * entries, so the list size equals the row count; for example, rows 4, NULL and 9 give [4,
         * null, 9]. call() uses it for type 4.
         */
        private final Object readNullableIntegers() {
            RoomDatabase roomDatabase = this.database.database;
            Cursor cursor = ComposeHelpers.queryCursor(roomDatabase, this.query);
            try {
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    arrayList.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
                }
                return arrayList;
            } finally {
                cursor.close();
                // The query is released here for type 4.
                this.query.release();
            }
        }

        /**
         * Runs exactly one reader, chosen by queryType, and returns its result as Object, so
         * callers must cast according to the type they set. call() catches nothing, so a reader's
         * exception passes straight through after that reader's finally blocks have run.
         */
        @Override // java.util.concurrent.Callable
        public final Object call() {
            switch (this.queryType) {
                // Types 0, 1 and 3 all use readTracks. Among the TrackEntity list readers, they
                // differ from types 6 and 8 only in that the query is not released after the read.
                case 0:
                    return readTracks();
                case 1:
                    return readTracks();
                // Type 2 is the only type that returns a single TrackEntity or null instead of a
                // list.
                case 2:
                    return readSingleTrack();
                case 3:
                    return readTracks();
                // Type 4 returns a list of nullable Integers read from column 0.
                case 4:
                    return readNullableIntegers();
                // Types 5 and 7 read tracks without releasing the query, like types 0, 1 and 3.
                case 5:
                    return readTracksUnreleased();
                // Types 6 and 8 read tracks and release the query within the same call.
                case 6:
                    return readTracksAndRelease();
                case 7:
                    return readTracksWithoutRelease();
                case 8:
                    return readTracksWithRelease();
                // Types 9 to 11 read positional columns into lists of TrackCoverInfo, IdValuePair
                // and TrackCacheInfo.
                case 9:
                    return readCacheEntries();
                case 10:
                    return readIdValuePairs();
                case 11:
                    return readPlaybackFlags();
                // Types 12 and 13 each return one value taken from the first row.
                case 12:
                    return readFirstNonNullInteger();
                case 13:
                    return readFirstNonNullString();
                // Types 14 to 17 each run a transactional TrackWithNames reader.
                case 14:
                    return readTrackRowsWithArtistsTransactionA();
                case 15:
                    return readTrackRowsWithArtistsTransactionB();
                case 16:
                    return readTrackRowsWithArtistsTransactionC();
                case 17:
                    return readTrackRowsWithArtistsTransactionD();
                // Any other value, such as -1 or 18, runs the type 14 reader, which releases the
                // query. finalize then takes its super.finalize branch for that value.
                default:
                    return readTrackRowsWithArtistsTransactionA();
            }
        }

        // Query types whose reads do not release the query release it here instead
        @Override
        public void finalize() throws Throwable {
            // Each of these five branches matches a reader that closes its cursor without
            // releasing the query: types 0, 1 and 3 use readTracks, type 5 uses
            // readTracksUnreleased, and type 7 uses readTracksWithoutRelease. For a type 0 task,
            // the release happens here whether or not call() ever ran.
            if (this.queryType == 0) {
                this.query.release();
            } else if (this.queryType == 1) {
                this.query.release();
            } else if (this.queryType == 3) {
                this.query.release();
            } else if (this.queryType == 5) {
                this.query.release();
            } else if (this.queryType == 7) {
                this.query.release();
            } else {
                // Reached for types 2, 4, 6 and 8 to 17 and for unlisted values. Their readers
                // release the query in a finally block, so only super.finalize runs here.
                super.finalize();
            }
        }
    }
