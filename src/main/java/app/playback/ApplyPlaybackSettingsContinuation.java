/*
 * Coroutine body that applies a saved item index, position and play-when-ready flag to a U2.x_2
 * controller. It does nothing at all unless U0() on that controller returns a value above zero.
 * Each invoke builds a fresh copy through create, so the captured values can be launched again
 * without being changed.
 */
package app.playback;

public final class ApplyPlaybackSettingsContinuation extends R4.SuspendLambda implements Y4.Function2 {
    public final /* synthetic */ U2.x_2 controller;
    public final /* synthetic */ int mediaItemIndex;
    public final /* synthetic */ long positionMs;
    public final /* synthetic */ boolean playWhenReady;

    public ApplyPlaybackSettingsContinuation(U2.x_2 controller, int mediaItemIndex, long positionMs, boolean playWhenReady, P4.Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.mediaItemIndex = mediaItemIndex;
        this.positionMs = positionMs;
        this.playWhenReady = playWhenReady;
    }

    @Override // Y4.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope arrives as the first argument and the continuation as the second; create takes
        // them in the opposite order and keeps only the continuation.
        return ((ApplyPlaybackSettingsContinuation) create((P4.Continuation)obj2, (j5.CoroutineScope)obj)).invokeSuspend(L4.Unit.INSTANCE);
    }

    @Override // R4.BaseContinuationImpl
    public final P4.Continuation create(P4.Continuation continuation, Object obj) {
        return new ApplyPlaybackSettingsContinuation(this.controller, this.mediaItemIndex, this.positionMs, this.playWhenReady, continuation);
    }

    @Override // R4.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        o0.ResultKt.throwOnFailure(obj);
        U2.x_2 playerWrapper = this.controller;
        if (playerWrapper.U0() > 0) {
            // C0 takes the position before the index, the reverse of the constructor's order.
            playerWrapper.C0(this.positionMs, this.mediaItemIndex);
            if (playerWrapper.d() == 1) {
                playerWrapper.b();
            }
            // e() runs only when playWhenReady is true; with false the controller is left as C0
            // and b() left it.
            if (this.playWhenReady) {
                playerWrapper.e();
            }
        }
        return L4.Unit.INSTANCE;
    }
}
