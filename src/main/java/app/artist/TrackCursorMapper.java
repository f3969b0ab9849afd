/*
 * Turns a query cursor into a list for a base class, f3.c_2, that is constructed from a query, the
 * music database and a table-name array. The integer code picks between two row shapes:
 * AlbumWithCover read by fixed column position, or ArtistEntity read by looked-up column names.
 * The method does not close or reposition the cursor beyond iterating it with moveToNext.
 */
package app.artist;

import android.database.Cursor;

import com.talnevo.musicplayer.data.db.MusicDatabase;

import java.util.ArrayList;

public final class TrackCursorMapper extends f3.c_2 {
   /**
    * Selects the row mapping in b(). Code 0 gives album rows, and every other value gives artist
    * rows.
    */
   public final int queryType;

   public TrackCursorMapper(d3.x_2 query, MusicDatabase database, String[] tables,
           int queryType) {
      super(query, database, tables);
      this.queryType = queryType;
   }

   @Override
   public final ArrayList b(Cursor cursor) {
      switch (queryType) {
         case 0: {
            // The SQL behind code 0 must select id, name, cd, albumArtist, coverHash and the flag
            // as columns 0 to 5. A NULL name makes the AlbumWithCover constructor throw.
            final ArrayList<AlbumWithCover> _result = new ArrayList<AlbumWithCover>(cursor.getCount());
            while (cursor.moveToNext()) {
               final AlbumWithCover _item_1;
               final int _tmpId;
               _tmpId = cursor.getInt(0);
               final String _tmpName;
               if (cursor.isNull(1)) {
                  _tmpName = null;
               } else {
                  _tmpName = cursor.getString(1);
               }
               final int _tmpDiscNumber;
               _tmpDiscNumber = cursor.getInt(2);
               final String _tmpAlbumArtist;
               if (cursor.isNull(3)) {
                  _tmpAlbumArtist = null;
               } else {
                  _tmpAlbumArtist = cursor.getString(3);
               }
               final String _tmpCoverHash;
               if (cursor.isNull(4)) {
                  _tmpCoverHash = null;
               } else {
                  _tmpCoverHash = cursor.getString(4);
               }
               final boolean _tmpIsAvailableOffline;
               final int _tmp;
               // Any non-zero integer counts as true, so 1 and 2 both map to true and only 0 maps
               // to false.
               _tmp = cursor.getInt(5);
               _tmpIsAvailableOffline = _tmp != 0;
               _item_1 = new AlbumWithCover(_tmpId,_tmpDiscNumber,_tmpName,_tmpAlbumArtist,_tmpCoverHash,_tmpIsAvailableOffline);
               _result.add(_item_1);
            }
            return _result;
         }
         default: {
            // Index lookups are done once before the loop, not per row, and are tolerant of extra
            // or reordered columns.
            final int _cursorIndexOfId = q3.a_2.F(cursor, "id");
            final int _cursorIndexOfName = q3.a_2.F(cursor, "name");
            final ArrayList<ArtistEntity> _result = new ArrayList<ArtistEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
               final ArtistEntity _item_1;
               final int _tmpId;
               _tmpId = cursor.getInt(_cursorIndexOfId);
               final String _tmpName;
               if (cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
               } else {
                  _tmpName = cursor.getString(_cursorIndexOfName);
               }
               _item_1 = new ArtistEntity(_tmpId,_tmpName);
               _result.add(_item_1);
            }
            return _result;
         }
      }
   }
}
