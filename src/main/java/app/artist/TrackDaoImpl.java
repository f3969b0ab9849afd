/*
 * Issues track queries against the music database, each by building a statement from SQL and an
 * argument count, supplying the single argument, and handing it with a TrackQueryTask to a runner.
 * The first two methods pass a new CancellationSignal and a continuation to a.a_2.x and return its
 * Object result. The third passes the table name "tracks" to a.a_2.t and returns an m5.l_2.
 * Several adapters are created once in the constructor and kept for the object's lifetime.
 */
package app.artist;

import android.os.CancellationSignal;

import com.talnevo.musicplayer.data.db.MusicDatabase;

public final class TrackDaoImpl {
   public final N3.a_2 cache = new N3.a_2(10);

   public final d3.u_2 database;

   public final TrackInsertAdapter insertAdapter;

   public final A3.h deleteAdapter;

   public final A3.h updateAdapter;

   public final A3.h coverAdapter;

   public final A3.h markAdapter;

   /**
    * Each adapter receives this database. The insert adapter also receives this object, so it must
    * be created after the database field is assigned.
    */
   public TrackDaoImpl(MusicDatabase database) {
      this.database = database;
      this.insertAdapter = new TrackInsertAdapter(this, database);
      this.deleteAdapter = new A3.h(database,23);
      this.updateAdapter = new A3.h(database,24);
      this.coverAdapter = new A3.h(database,25);
      this.markAdapter = new A3.h(database,26);
   }

   public final Object getTrackById(int id, P4.d_2 continuation) {
      // The argument count 1 given to h() matches the single ? in the SQL, and the value passed to
      // y() with index 1 fills it.
      d3.x_2 _statement = app.compose.util.B_2.h(1, "SELECT * FROM tracks WHERE id = ?");
      int _argIndex = 1;
      _statement.y(id, _argIndex);
      final CancellationSignal _cancellationSignal =new CancellationSignal();
      return a.a_2.x(database, false, _cancellationSignal, new TrackQueryTask(this,_statement,2), continuation);
   }

   public final Object getTrackIdsByAlbumId(int albumId, P4.d_2 continuation) {
      // COALESCE makes tracks without a number sort after numbered ones. For example, numbers 2,
      // NULL and 1 order as 1, 2, NULL, and ties are broken by title ignoring ASCII case. A real
      // trackNum above 99999 would sort after the NULLs.
      d3.x_2 _statement = app.compose.util.B_2.h(1, "\n"
              + "        SELECT id FROM tracks\n"
              + "        WHERE albumId = ?\n"
              + "        ORDER BY COALESCE(trackNum, 99999) ASC, title COLLATE NOCASE\n"
              + "        ");
      int _argIndex = 1;
      _statement.y(albumId, _argIndex);
      final CancellationSignal _cancellationSignal =new CancellationSignal();
      return a.a_2.x(database, false, _cancellationSignal, new TrackQueryTask(this,_statement,4), continuation);
   }

   /**
    * Uses the same ordering as getTrackIdsByAlbumId but selects whole rows. It names the "tracks"
    * table and takes no continuation or CancellationSignal.
    */
   public final m5.l_2 observeTracksByAlbumId(int albumId) {
      d3.x_2 _statement = app.compose.util.B_2.h(1, "\n"
              + "        SELECT * FROM tracks\n"
              + "        WHERE albumId = ?\n"
              + "        ORDER BY COALESCE(trackNum, 99999) ASC, title COLLATE NOCASE\n"
              + "        ");
      int _argIndex = 1;
      _statement.y(albumId, _argIndex);
      return a.a_2.t(database, new String[]{"tracks"}, new TrackQueryTask(this,_statement,3));
   }
}
