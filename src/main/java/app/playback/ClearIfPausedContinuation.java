/*
 * Coroutine body that calls RemotePlayer.invokeSuperPause on its player, but only when c0()
 * returns true on the wrapped player; otherwise it ends without effect.
 */
package app.playback;

public final class ClearIfPausedContinuation extends R4.SuspendLambda implements Y4.Function2 {
    public final /* synthetic */ RemotePlayer remotePlayer;

    public ClearIfPausedContinuation(RemotePlayer remotePlayer, P4.Continuation continuation) {
        super(2, continuation);
        this.remotePlayer = remotePlayer;
    }

    @Override // Y4.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A new instance from create runs on each call, so one lambda object can be launched many
        // times; the scope is dropped.
        return ((ClearIfPausedContinuation) create((P4.Continuation)obj2, (j5.CoroutineScope)obj)).invokeSuspend(L4.Unit.INSTANCE);
    }

    @Override // R4.BaseContinuationImpl
    public final P4.Continuation create(P4.Continuation continuation, Object obj) {
        return new ClearIfPausedContinuation(this.remotePlayer, continuation);
    }

    @Override // R4.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        RemotePlayer tapper = this.remotePlayer;
        o0.ResultKt.throwOnFailure(obj);
         // wrappedPlayer is cast to P1.c0_2 on every run, so a player of another type throws
         // ClassCastException here.
         if (((P1.c0_2)tapper.wrappedPlayer).c0()) {
            RemotePlayer.invokeSuperPause(tapper);
        }
        return L4.Unit.INSTANCE;
    }
}
