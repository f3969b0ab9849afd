/*
 * Four-argument suspend function that takes a streamer status, an optimistic playback state and a
 * sync state, and returns the status as it was passed in.
 */
package app.playback;

import app.streamer.StreamerStatus;
import L4.Unit;
import o0.c_2;
import P4.Continuation;
import R4.SuspendLambda;
import Y4.Function4;

public final class RestoreStateAction extends SuspendLambda implements Function4 {
    public StreamerStatus status;

    public RestoreStateAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object r(Object statusArg, Object optimisticArg, Object syncArg, Object completion) {
        // The three casts run before any work, so an argument of the wrong type throws
        // ClassCastException at once.
        StreamerStatus streamerStatus = (StreamerStatus) statusArg;
        OptimisticPlaybackState optimisticPlaybackState = (OptimisticPlaybackState) optimisticArg;
        SyncState syncState = (SyncState) syncArg;
        // Each call gets its own instance to carry the status, so calls running at the same time
        // never share the field.
        RestoreStateAction restoreStateAction = new RestoreStateAction(4, (Continuation) completion);
        restoreStateAction.status = streamerStatus;
        // y runs directly and its return value is dropped; the method returns the status field,
        // which y leaves unchanged.
        restoreStateAction.y(Unit.a);
        return restoreStateAction.status;
    }

    @Override
    public final Object y(Object obj) {
        c_2.R(obj);
        return this.status;
    }
}
