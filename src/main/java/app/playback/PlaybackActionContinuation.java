/*
 * Five-argument suspend lambda that takes app settings, streamer status, sync state, optimistic
 * playback state and a continuation, and returns Unit for every call.
 */
package app.playback;

public final class PlaybackActionContinuation extends R4.SuspendLambda implements Y4.Function5 {
    public PlaybackActionContinuation(int i, P4.Continuation continuation) {
        super(i, continuation);
    }

    @Override // Y4.Function5
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        Z3.AppSettings appSettings = (Z3.AppSettings)obj;
        app.streamer.StreamerStatus streamerStatus = (app.streamer.StreamerStatus)obj2;
        SyncState syncState = (SyncState)obj3;
        OptimisticPlaybackState optimisticPlaybackState = (OptimisticPlaybackState)obj4;
        P4.Continuation continuation = (P4.Continuation)obj5;
        // The four values are cast first, so a value of the wrong type throws ClassCastException;
        // then a fresh instance with arity 5 runs at once.
        return new PlaybackActionContinuation(5, continuation).invokeSuspend(L4.Unit.INSTANCE);
    }

    @Override // R4.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        o0.ResultKt.throwOnFailure(obj);
        return L4.Unit.INSTANCE;
    }
}
