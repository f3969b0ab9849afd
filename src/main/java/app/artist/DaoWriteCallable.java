/*
 * Runs one of several write operations inside a bracket of calls on the owner's database object.
 * The integer code picks the owner's type and which adapter field receives the payload. Every
 * branch calls c() on the database, performs the write, calls o() only if the write returned
 * normally, and calls j() in a finally block. Most branches pass a List and return L4.k.a. One
 * branch writes a single PlaylistEntity and returns the resulting long as a Long.
 */
package app.artist;

import java.util.List;
import java.util.concurrent.Callable;

public final class DaoWriteCallable implements Callable {
   /**
    * Must match the runtime type of owner: code 0 expects AlbumDao, 1 ArtistHolder, 2
    * LookupRequest, 3 and 4 MusicDao, and any other value MediaLookupService. A mismatch throws
    * ClassCastException at the cast.
    */
   public final int operation;

   /**
    * Typed as Object because one callable class serves several DAO-like owners. Each branch casts
    * it.
    */
   public final Object owner;

   public final Object payload;

   public DaoWriteCallable(Object owner, int operation, Object payload) {
      this.operation = operation;
      this.owner = owner;
      this.payload = payload;
   }

   @Override
   public final Object call() {
      switch (operation) {
         case 0: {
            AlbumDao target = (AlbumDao) owner;
            d3.u_2 database = (d3.u_2) target.primary;
            database.c();
            try {
               ((A3.b_2) target.secondary).e((List) payload);
               // Reached only if e() did not throw, so o() is skipped when the write fails, while
               // j() still runs from the finally block.
               database.o();
               return L4.k.a;
            } finally {
               database.j();
            }
         }
         case 1: {
            ArtistHolder target = (ArtistHolder) owner;
            d3.u_2 database = (d3.u_2) target.primary;
            database.c();
            try {
               ((A3.b_2) target.secondary).e((List) payload);
               database.o();
               return L4.k.a;
            } finally {
               database.j();
            }
         }
         case 2: {
            LookupRequest target = (LookupRequest) owner;
            d3.u_2 database = (d3.u_2) target.primary;
            database.c();
            try {
               ((A3.b_2) target.secondary).e((List) payload);
               database.o();
               return L4.k.a;
            } finally {
               database.j();
            }
         }
         // Inserts one PlaylistEntity and returns the long produced by b() on the statement. The
         // payload must be a PlaylistEntity, not a List.
         case 3: {
            MusicDao target = (MusicDao) owner;
            d3.u_2 database = (d3.u_2) target.primary;
            database.c();
            Long _tmpResult_1;
            try {
               A3.b_2 adapter = (A3.b_2) target.secondary;
               PlaylistEntity playlist = (PlaylistEntity) payload;
               // The statement obtained from a() is handed back through c() in the inner finally,
               // even if binding or execution throws, before o() is called on the database.
               k3.i_2 insertStatement = adapter.a();
               long rowId;
               try {
                  adapter.d(insertStatement, playlist);
                  rowId = insertStatement.b();
               } finally {
                  adapter.c(insertStatement);
               }
               _tmpResult_1 = rowId;
               database.o();
            } finally {
               database.j();
            }
            // Returned only after j() has run. If anything threw earlier, the exception propagates
            // and nothing is returned.
            return _tmpResult_1;
         }
         // Same owner type as code 3 but writes through tertiary instead of secondary, with a List
         // payload.
         case 4: {
            MusicDao target = (MusicDao) owner;
            d3.u_2 database = (d3.u_2) target.primary;
            database.c();
            try {
               ((A3.b_2) target.tertiary).e((List) payload);
               database.o();
               return L4.k.a;
            } finally {
               database.j();
            }
         }
         default: {
            MediaLookupService target = (MediaLookupService) owner;
            d3.u_2 database = (d3.u_2) target.primary;
            database.c();
            try {
               ((A3.b_2) target.secondary).e((List) payload);
               database.o();
               return L4.k.a;
            } finally {
               database.j();
            }
         }
      }
   }
}
