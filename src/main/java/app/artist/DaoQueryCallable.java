/*
 * Runs one of several fixed album reads against a prepared statement and turns the resulting
 * cursor into Java objects. The owner's primary field and the statement go to B_2.R to obtain a
 * Cursor. The integer code chosen at construction then selects how rows are mapped: a single
 * AlbumEntity by column name, a list or a single AlbumWithCover by column position, or a single
 * nullable Integer. The cursor is closed in every branch. Whether d() is called on the statement
 * after the read, or later from finalize, also depends on the code.
 */
package app.artist;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DaoQueryCallable implements Callable {
   /**
    * Selects both the mapping in call() and the cleanup in finalize(), so the same value must be
    * used for both.
    */
   public final int queryType;

   public final AlbumDao owner;

   /**
    * Shared by call() and finalize(). For most codes, call() ends by calling d() on it, so an
    * instance is meant for a single call().
    */
   public final d3.x_2 statement;

   public DaoQueryCallable(AlbumDao owner, d3.x_2 statement, int queryType) {
      this.queryType = queryType;
      this.owner = owner;
      this.statement = statement;
   }

   @Override
   public final Object call() {
      // Codes 1, 2, 3 and 5 return a List of AlbumWithCover. Code 4 returns one AlbumWithCover or
      // null, and code 0 returns one AlbumEntity or null. Any other value falls to default and
      // returns an Integer or null.
      switch (queryType) {
         case 0: {
            Object result = null;
            // owner.primary is cast to d3.u_2. If it holds any other type, a ClassCastException is
            // thrown before a cursor exists.
            Cursor _cursor = app.compose.util.B_2.R((d3.u_2) owner.primary, statement);
            try {
               // Columns are found by name here rather than by fixed position, so this branch
               // works with any column order the SQL produces, such as from SELECT *.
               final int _cursorIndexOfId = q3.a_2.F(_cursor, "id");
               final int _cursorIndexOfName = q3.a_2.F(_cursor, "name");
               final int _cursorIndexOfCd = q3.a_2.F(_cursor, "cd");
               final int _cursorIndexOfAlbumArtist = q3.a_2.F(_cursor, "albumArtist");
               // Only the first row is read; any further rows are ignored. An empty result yields
               // null rather than an exception.
               if (_cursor.moveToFirst()) {
                  final AlbumEntity _result_1;
                  final int _tmpId;
                  _tmpId = _cursor.getInt(_cursorIndexOfId);
                  final String _tmpName;
                  // A NULL name is passed on as null, and AlbumEntity's constructor rejects it by
                  // throwing, so the call fails instead of returning a partial row.
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }
                  final int _tmpDiscNumber;
                  _tmpDiscNumber = _cursor.getInt(_cursorIndexOfCd);
                  final String _tmpAlbumArtist;
                  if (_cursor.isNull(_cursorIndexOfAlbumArtist)) {
                     _tmpAlbumArtist = null;
                  } else {
                     _tmpAlbumArtist = _cursor.getString(_cursorIndexOfAlbumArtist);
                  }
                  _result_1 = new AlbumEntity(_tmpId,_tmpName,_tmpDiscNumber,_tmpAlbumArtist);
                  result = _result_1;
               } else {
                  result = null;
               }
               return result;
            } finally {
               _cursor.close();
               statement.d();
            }
         }
         // Columns are read by fixed index, so the SQL must select id, name, cd, albumArtist,
         // coverHash and the offline flag in exactly that order.
         case 1: {
            Cursor _cursor = app.compose.util.B_2.R((d3.u_2) owner.primary, statement);
            try {
               // Presized to the row count. A cursor with no rows produces an empty list, never
               // null.
               final List<AlbumWithCover> _result = new ArrayList<AlbumWithCover>(_cursor.getCount());
               while (_cursor.moveToNext()) {
                  final AlbumWithCover _item_1;
                  final int _tmpId;
                  _tmpId = _cursor.getInt(0);
                  final String _tmpName;
                  if (_cursor.isNull(1)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(1);
                  }
                  final int _tmpDiscNumber;
                  _tmpDiscNumber = _cursor.getInt(2);
                  final String _tmpAlbumArtist;
                  if (_cursor.isNull(3)) {
                     _tmpAlbumArtist = null;
                  } else {
                     _tmpAlbumArtist = _cursor.getString(3);
                  }
                  final String _tmpCoverHash;
                  if (_cursor.isNull(4)) {
                     _tmpCoverHash = null;
                  } else {
                     _tmpCoverHash = _cursor.getString(4);
                  }
                  final boolean _tmpIsAvailableOffline;
                  final int _tmp;
                  // SQLite has no boolean type, so the flag arrives as an integer: 1 maps to true,
                  // 0 to false, and any other non-zero value such as 2 also maps to true.
                  _tmp = _cursor.getInt(5);
                  _tmpIsAvailableOffline = _tmp != 0;
                  _item_1 = new AlbumWithCover(_tmpId,_tmpDiscNumber,_tmpName,_tmpAlbumArtist,_tmpCoverHash,_tmpIsAvailableOffline);
                  _result.add(_item_1);
               }
               return _result;
            } finally {
               _cursor.close();
            }
         }
         // Maps rows the same way as code 1, and likewise leaves d() on the statement to
         // finalize().
         case 2: {
            Cursor _cursor = app.compose.util.B_2.R((d3.u_2) owner.primary, statement);
            try {
               final List<AlbumWithCover> _result = new ArrayList<AlbumWithCover>(_cursor.getCount());
               while (_cursor.moveToNext()) {
                  final AlbumWithCover _item_1;
                  final int _tmpId;
                  _tmpId = _cursor.getInt(0);
                  final String _tmpName;
                  if (_cursor.isNull(1)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(1);
                  }
                  final int _tmpDiscNumber;
                  _tmpDiscNumber = _cursor.getInt(2);
                  final String _tmpAlbumArtist;
                  if (_cursor.isNull(3)) {
                     _tmpAlbumArtist = null;
                  } else {
                     _tmpAlbumArtist = _cursor.getString(3);
                  }
                  final String _tmpCoverHash;
                  if (_cursor.isNull(4)) {
                     _tmpCoverHash = null;
                  } else {
                     _tmpCoverHash = _cursor.getString(4);
                  }
                  final boolean _tmpIsAvailableOffline;
                  final int _tmp;
                  _tmp = _cursor.getInt(5);
                  _tmpIsAvailableOffline = _tmp != 0;
                  _item_1 = new AlbumWithCover(_tmpId,_tmpDiscNumber,_tmpName,_tmpAlbumArtist,_tmpCoverHash,_tmpIsAvailableOffline);
                  _result.add(_item_1);
               }
               return _result;
            } finally {
               _cursor.close();
            }
         }
         // Same positional list mapping as codes 1 and 2, but d() is called on the statement right
         // after the cursor closes.
         case 3: {
            Cursor _cursor = app.compose.util.B_2.R((d3.u_2) owner.primary, statement);
            try {
               final List<AlbumWithCover> _result = new ArrayList<AlbumWithCover>(_cursor.getCount());
               while (_cursor.moveToNext()) {
                  final AlbumWithCover _item_1;
                  final int _tmpId;
                  _tmpId = _cursor.getInt(0);
                  final String _tmpName;
                  if (_cursor.isNull(1)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(1);
                  }
                  final int _tmpDiscNumber;
                  _tmpDiscNumber = _cursor.getInt(2);
                  final String _tmpAlbumArtist;
                  if (_cursor.isNull(3)) {
                     _tmpAlbumArtist = null;
                  } else {
                     _tmpAlbumArtist = _cursor.getString(3);
                  }
                  final String _tmpCoverHash;
                  if (_cursor.isNull(4)) {
                     _tmpCoverHash = null;
                  } else {
                     _tmpCoverHash = _cursor.getString(4);
                  }
                  final boolean _tmpIsAvailableOffline;
                  final int _tmp;
                  _tmp = _cursor.getInt(5);
                  _tmpIsAvailableOffline = _tmp != 0;
                  _item_1 = new AlbumWithCover(_tmpId,_tmpDiscNumber,_tmpName,_tmpAlbumArtist,_tmpCoverHash,_tmpIsAvailableOffline);
                  _result.add(_item_1);
               }
               return _result;
            } finally {
               _cursor.close();
               statement.d();
            }
         }
         // Single-row form of the positional mapping: the first row becomes the result, and no
         // rows gives null.
         case 4: {
            Object result = null;
            Cursor _cursor = app.compose.util.B_2.R((d3.u_2) owner.primary, statement);
            try {
               if (_cursor.moveToFirst()) {
                  final AlbumWithCover _result_1;
                  final int _tmpId;
                  _tmpId = _cursor.getInt(0);
                  final String _tmpName;
                  if (_cursor.isNull(1)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(1);
                  }
                  final int _tmpDiscNumber;
                  _tmpDiscNumber = _cursor.getInt(2);
                  final String _tmpAlbumArtist;
                  if (_cursor.isNull(3)) {
                     _tmpAlbumArtist = null;
                  } else {
                     _tmpAlbumArtist = _cursor.getString(3);
                  }
                  final String _tmpCoverHash;
                  if (_cursor.isNull(4)) {
                     _tmpCoverHash = null;
                  } else {
                     _tmpCoverHash = _cursor.getString(4);
                  }
                  final boolean _tmpIsAvailableOffline;
                  final int _tmp;
                  _tmp = _cursor.getInt(5);
                  _tmpIsAvailableOffline = _tmp != 0;
                  _result_1 = new AlbumWithCover(_tmpId,_tmpDiscNumber,_tmpName,_tmpAlbumArtist,_tmpCoverHash,_tmpIsAvailableOffline);
                  result = _result_1;
               } else {
                  result = null;
               }
               return result;
            } finally {
               _cursor.close();
               statement.d();
            }
         }
         // Identical mapping and cleanup to code 3; the two differ only in the statement the
         // caller supplies.
         case 5: {
            Cursor _cursor = app.compose.util.B_2.R((d3.u_2) owner.primary, statement);
            try {
               final List<AlbumWithCover> _result = new ArrayList<AlbumWithCover>(_cursor.getCount());
               while (_cursor.moveToNext()) {
                  final AlbumWithCover _item_1;
                  final int _tmpId;
                  _tmpId = _cursor.getInt(0);
                  final String _tmpName;
                  if (_cursor.isNull(1)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(1);
                  }
                  final int _tmpDiscNumber;
                  _tmpDiscNumber = _cursor.getInt(2);
                  final String _tmpAlbumArtist;
                  if (_cursor.isNull(3)) {
                     _tmpAlbumArtist = null;
                  } else {
                     _tmpAlbumArtist = _cursor.getString(3);
                  }
                  final String _tmpCoverHash;
                  if (_cursor.isNull(4)) {
                     _tmpCoverHash = null;
                  } else {
                     _tmpCoverHash = _cursor.getString(4);
                  }
                  final boolean _tmpIsAvailableOffline;
                  final int _tmp;
                  _tmp = _cursor.getInt(5);
                  _tmpIsAvailableOffline = _tmp != 0;
                  _item_1 = new AlbumWithCover(_tmpId,_tmpDiscNumber,_tmpName,_tmpAlbumArtist,_tmpCoverHash,_tmpIsAvailableOffline);
                  _result.add(_item_1);
               }
               return _result;
            } finally {
               _cursor.close();
               statement.d();
            }
         }
         // Reads a single integer from column 0 of the first row. Both an empty result and a NULL
         // value come back as null, so callers cannot tell them apart.
         default: {
            Object result = null;
            Cursor _cursor = app.compose.util.B_2.R((d3.u_2) owner.primary, statement);
            try {
               final Integer _result;
               if (_cursor.moveToFirst()) {
                  final Integer _tmp;
                  // isNull is checked first because getInt would return 0 for NULL, which could
                  // not be told apart from a real 0.
                  if (_cursor.isNull(0)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getInt(0);
                  }
                  _result = _tmp;
                  result = _result;
               } else {
                  result = null;
               }
               return result;
            } finally {
               _cursor.close();
               statement.d();
            }
         }
      }
   }

   /**
    * Only codes 1 and 2, which skip d() in call(), call it here, and they do not call
    * super.finalize(). Every other code only calls super.finalize().
    */
   @Override
   public void finalize() throws Throwable {
      switch (queryType) {
         case 1: {
           statement.d();
           break;
         }
         case 2: {
           statement.d();
           break;
         }
         default: {
           super.finalize();
           break;
         }
      }
   }
}
