package app.playback;

public final class TogglePlaybackContinuation extends R4.SuspendLambda implements Y4.Function2 {
    public final /* synthetic */ PlaybackConnection connection;

    public TogglePlaybackContinuation(PlaybackConnection playbackConnection, P4.Continuation continuation) {
        super(2, continuation);
        this.connection = playbackConnection;
    }

    @Override // Y4.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((TogglePlaybackContinuation) create((P4.Continuation)obj2, (j5.CoroutineScope)obj)).invokeSuspend(L4.Unit.INSTANCE);
    }

    @Override // R4.BaseContinuationImpl
    public final P4.Continuation create(P4.Continuation continuation, Object obj) {
        return new TogglePlaybackContinuation(this.connection, continuation);
    }

    @Override // R4.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        o0.ResultKt.throwOnFailure(obj);
        PlaybackConnection dataSource = connection;
        U2.x_2 playerWrapper = (U2.x_2) dataSource.controllerState.getValue();
        if (playerWrapper == null) {
            return L4.Unit.INSTANCE;
        }
         playerWrapper.E(!playerWrapper.s0());
        dataSource.publishState();
        return L4.Unit.INSTANCE;
    }
}
