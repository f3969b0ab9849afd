/*
 * Suspension state for StreamerConnection.sendSeekTrackState: on resume it stores the result, sets
 * the label's top bit and calls sendSeekTrackState with three nulls and itself, returning that
 * call's result.
 */
package app.streamer;

import app.continuations.Continuation;
import app.coroutines.ContinuationImpl;

public final class ConnectionStopContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final StreamerConnection connection;

   public ConnectionStopContinuation(StreamerConnection connection, Continuation completion) {
      super(completion);
      this.connection = connection;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return this.connection.sendSeekTrackState(null, null, null, this);
   }
}
