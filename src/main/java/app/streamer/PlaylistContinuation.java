/*
 * Suspension state for StreamerConnection.pollState: on resume it stores the result, sets the
 * label's top bit and calls pollState with 0 and itself. The counter, list, playlist and target
 * fields are not touched here; only result and label are written.
 */
package app.streamer;

import app.continuations.Continuation;
import app.coroutines.ContinuationImpl;

import java.util.List;

public final class PlaylistContinuation extends ContinuationImpl {
   public int count;
   public int offset;
   public int attempt;
   public Object result;
   public int label;
   public StreamerConnection target;
   public List tracks;
   public StreamerPlaylist playlist;
   public int index;
   public final StreamerConnection connection;

   public PlaylistContinuation(StreamerConnection connection, Continuation completion) {
      super(completion);
      this.connection = connection;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return this.connection.pollState(0, this);
   }
}
