/*
 * Runs a radio query against the DAO's database when called and maps rows to RadioEntity. Modes 0
 * and 1 return a list of all rows, and any other mode returns the first row or null. The mode also
 * decides when the query gets d(). In the single-row branch that happens right after the read in
 * call(). In the list modes it happens only in finalize, so a list callable can run call() more
 * than once with the same query.
 */
package app.artist;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RadioQueryCallable implements Callable {
    /**
     * 0 and 1 run identical list code; any other value selects the single-row read.
     */
    public final int mode;
    /**
     * Only its target is used, cast to d3.u_2 to run the query.
     */
    public final MediaLookupService dao;
    public final d3.x_2 query;

    public RadioQueryCallable(MediaLookupService dao, d3.x_2 query, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                {
                    Cursor cursor = app.compose.util.B_2.R((d3.u_2) this.dao.target, this.query);
                    ArrayList radios;
                    try {
                        // Column indices are looked up by name once through q3.a_2.F, before
                        // iterating.
                        int idIndex = q3.a_2.F(cursor, "id");
                        int nameIndex = q3.a_2.F(cursor, "name");
                        int urlIndex = q3.a_2.F(cursor, "url");
                        // getCount pre-sizes the list. An empty result gives an empty list, never
                        // null.
                        radios = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            int id = cursor.getInt(idIndex);
                            // A null name or url column becomes a null field rather than an empty
                            // string.
                            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                            String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                            radios.add(new RadioEntity(id, name, url));
                        }
                    } finally {
                        // The cursor is closed even if reading a row throws.
                        cursor.close();
                    }
                    return radios;
                }
            case 1:
                {
                    Cursor cursor = app.compose.util.B_2.R((d3.u_2) this.dao.target, this.query);
                    ArrayList radios;
                    try {
                        int idIndex = q3.a_2.F(cursor, "id");
                        int nameIndex = q3.a_2.F(cursor, "name");
                        int urlIndex = q3.a_2.F(cursor, "url");
                        radios = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            int id = cursor.getInt(idIndex);
                            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                            String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                            radios.add(new RadioEntity(id, name, url));
                        }
                    } finally {
                        cursor.close();
                    }
                    return radios;
                }
            default:
                {
                    d3.u_2 database = (d3.u_2) this.dao.target;
                    d3.x_2 query = this.query;
                    Cursor cursor = app.compose.util.B_2.R(database, query);
                    Object radio;
                    try {
                        int idIndex = q3.a_2.F(cursor, "id");
                        int nameIndex = q3.a_2.F(cursor, "name");
                        int urlIndex = q3.a_2.F(cursor, "url");
                        radio = null;
                        // Only the first row is read. Extra rows are ignored, and no rows gives
                        // null.
                        if (cursor.moveToFirst()) {
                            int id = cursor.getInt(idIndex);
                            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                            String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                            radio = new RadioEntity(id, name, url);
                        }
                    } finally {
                        // Placing this in finally means the cursor is closed and the query gets
                        // d() even when reading throws.
                        cursor.close();
                        // the single-row query is released right after use
                        query.d();
                    }
                    return radio;
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // list queries release their query object only when collected
        switch (this.mode) {
            case 0:
                this.query.d();
                break;
            case 1:
                this.query.d();
                break;
            // The single-row mode skips d() here because call() has already run it.
            default:
                super.finalize();
                break;
        }
    }
}
