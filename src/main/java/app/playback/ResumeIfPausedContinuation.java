/*
 * Coroutine body that calls G0() on the callback's player, and only when c0() on that same player
 * returns true; fallbackPlayer is never touched.
 */
package app.playback;

public final class ResumeIfPausedContinuation extends R4.SuspendLambda implements Y4.Function2 {
    public final /* synthetic */ MediaLibraryCallback callback;

    public ResumeIfPausedContinuation(MediaLibraryCallback mediaLibraryCallback, P4.Continuation continuation) {
        super(2, continuation);
        this.callback = mediaLibraryCallback;
    }

    @Override // Y4.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A new instance from create runs on each call, so one lambda object can be launched many
        // times; the scope argument is dropped.
        return ((ResumeIfPausedContinuation) create((P4.Continuation)obj2, (j5.CoroutineScope)obj)).invokeSuspend(L4.Unit.INSTANCE);
    }

    @Override // R4.BaseContinuationImpl
    public final P4.Continuation create(P4.Continuation continuation, Object obj) {
        return new ResumeIfPausedContinuation(this.callback, continuation);
    }

    @Override // R4.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        o0.ResultKt.throwOnFailure(obj);
         if (callback.player.c0()) {
            callback.player.G0();
        }
        return L4.Unit.INSTANCE;
    }
}
