package app.streamer;

import app.continuations.Continuation;
import app.coroutines.ContinuationImpl;

import java.util.List;

/**
 * Suspension state for StreamerConnection.getTargetAmp: on resume it keeps the result, sets the
 * label's top bit and calls getTargetAmp with null and itself. Only result and label are written
 * here; target and items are left untouched.
 */
public final class ConnectionPlaylistContinuation extends ContinuationImpl {
   public int label;
   public StreamerConnection target;
   public List items;
   public Object result;
   public final StreamerConnection connection;

   public ConnectionPlaylistContinuation(StreamerConnection connection, Continuation completion) {
      super(completion);
      this.connection = connection;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return this.connection.getTargetAmp(null, this);
   }
}
