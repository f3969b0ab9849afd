/*
 * Saved state for a suspended SessionReporter.reportPlaylist call; invokeSuspend records the
 * resumed value, flags label with its sign bit and re-enters reportPlaylist with this object.
 */
package app.playback;

import app.streamer.StreamerConnection;
import P4.Continuation;
import R4.ContinuationImpl;
import java.util.List;

public final class ListPlaybackContinuation extends ContinuationImpl {
   public List items;
   public int index;
   public int count;
   public long timestamp;
   public Object result;
   public int label;
   public SessionReporter reporter;
   public StreamerConnection connection;
   public Object pending;
   public Object current;
   public final SessionReporter owner;

   public ListPlaybackContinuation(SessionReporter owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The three leading arguments are null on re-entry; the call's data comes back through this
      // object's fields.
      return this.owner.reportPlaylist(null, null, null, this);
   }
}
