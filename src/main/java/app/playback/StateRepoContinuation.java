/*
 * Saved state for a suspended MediaQueueController.loadSettings call. Its fields hold the values
 * loadSettings keeps across suspension points, and invokeSuspend records the resumed value, flags
 * label with the sign bit and re-enters loadSettings with this object.
 */
package app.playback;

import app.media.MediaQueueController;
import P4.Continuation;
import R4.ContinuationImpl;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class StateRepoContinuation extends ContinuationImpl {
   public Object current;
   public int index;
   public int size;
   public int offset;
   public long startMs;
   public long elapsedMs;
   public Object result;
   public int label;
   public MediaQueueController repo;
   public List list;
   public Collection collected;
   public Iterator iterator;
   public final MediaQueueController owner;

   public StateRepoContinuation(MediaQueueController owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadSettings(this);
   }
}
