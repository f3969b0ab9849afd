/*
 * Suspension frame for StreamerConnection.removePlaylistItems, whose public fields hold that
 * call's locals and resume label between suspensions; invokeSuspend stores the resumed value and
 * hands this frame back to the method.
 */
package app.streamer;

import app.continuations.Continuation;
import app.coroutines.ContinuationImpl;

import java.util.List;

public final class ListCallContinuation extends ContinuationImpl {
   public int total;
   public Object result;
   public int label;
   public StreamerConnection target;
   public List items;
   public int index;
   public int count;
   public final StreamerConnection connection;

   public ListCallContinuation(StreamerConnection connection, Continuation completion) {
      super(completion);
      this.connection = connection;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      // Passing this frame, not a fresh one, lets the method continue from label.
      return this.connection.removePlaylistItems(null, this);
   }
}
