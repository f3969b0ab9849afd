/*
 * Runs a prepared Room query against the database held in the request's first slot and maps the id
 * and name columns into RowEntity objects. The kind chosen at construction picks the mode: 0 and 1
 * return every row as a list and leave the statement for finalize to release, while any other kind
 * returns only the first row and releases the statement as soon as call finishes.
 */
package app.artist;

import android.database.Cursor;

import db.CursorUtil;
import room.RoomDatabase;
import room.RoomSQLiteQuery;
import app.compose.util.ComposeHelpers;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ArtistLookupCallable implements Callable {
    public final int kind;
    public final LookupRequest request;
    public final RoomSQLiteQuery statement;

    public ArtistLookupCallable(LookupRequest lookupRequest, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.request = lookupRequest;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int columnIndexOrThrow;
        int columnIndexOrThrow2;
        int columnIndexOrThrow3;
        String name;
        // Kinds 0 and 1 behave the same; only their local variable names differ.
        switch (this.kind) {
            case 0: {
                Cursor cursor = ComposeHelpers.query((RoomDatabase) this.request.first, this.statement);
                try {
                    columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    // The list is presized to the cursor's row count; a NULL name column becomes a
                    // null name.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new RowEntity(cursor.getInt(columnIndexOrThrow3), cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow)));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed even when a column lookup throws, but the statement
                    // stays held.
                    cursor.close();
                }
            }
            case 1: {
                Cursor cursor = ComposeHelpers.query((RoomDatabase) this.request.first, this.statement);
                try {
                    columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    ArrayList arrayList2 = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList2.add(new RowEntity(cursor.getInt(columnIndexOrThrow), cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2)));
                    }
                    return arrayList2;
                } finally {
                    cursor.close();
                }
            }
            default: {
                Cursor cursor = ComposeHelpers.query((RoomDatabase) this.request.first, this.statement);
                try {
                    columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    RowEntity rowEntity = null;
                    // With no rows, moveToFirst is false and null is returned; any extra rows are
                    // ignored.
                    if (cursor.moveToFirst()) {
                        int i2 = cursor.getInt(columnIndexOrThrow);
                        if (cursor.isNull(columnIndexOrThrow2)) {
                            name = null;
                        } else {
                            name = cursor.getString(columnIndexOrThrow2);
                        }
                        rowEntity = new RowEntity(i2, name);
                    }
                    return rowEntity;
                } finally {
                    cursor.close();
                    // Released after the cursor closes, so this statement's use ends once call
                    // returns.
                    this.statement.release();
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only the list kinds release the statement on finalization; the single-row kind already
        // released it in call, so it just defers to Object's finalize.
        switch (this.kind) {
            case 0:
                this.statement.release();
                return;
            case 1:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
