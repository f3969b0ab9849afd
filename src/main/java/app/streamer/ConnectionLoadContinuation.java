/*
 * Suspension state for StreamerConnection.playJsonFile: resuming records the result, sets the top
 * bit of label and calls playJsonFile with this object, passing its return value straight through.
 */
package app.streamer;

import app.continuations.Continuation;
import app.coroutines.ContinuationImpl;

public final class ConnectionLoadContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final StreamerConnection connection;

   public ConnectionLoadContinuation(StreamerConnection connection, Continuation completion) {
      super(completion);
      this.connection = connection;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return this.connection.playJsonFile(this);
   }
}
