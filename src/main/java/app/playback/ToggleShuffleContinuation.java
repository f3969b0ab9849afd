package app.playback;

public final class ToggleShuffleContinuation extends R4.SuspendLambda implements Y4.Function2 {
    public final /* synthetic */ PlaybackConnection connection;

    public ToggleShuffleContinuation(PlaybackConnection playbackConnection, P4.Continuation continuation) {
        super(2, continuation);
        this.connection = playbackConnection;
    }

    @Override // Y4.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleShuffleContinuation) create((P4.Continuation)obj2, (j5.CoroutineScope)obj)).invokeSuspend(L4.Unit.INSTANCE);
    }

    @Override // R4.BaseContinuationImpl
    public final P4.Continuation create(P4.Continuation continuation, Object obj) {
        return new ToggleShuffleContinuation(this.connection, continuation);
    }

    @Override // R4.BaseContinuationImpl
    public final Object invokeSuspend(Object originalState) {
        int mode;

        o0.ResultKt.throwOnFailure(originalState);
        PlaybackConnection dataSource = connection;
        U2.x_2 playerWrapper = (U2.x_2) dataSource.controllerState.getValue();
        L4.Unit nextState = L4.Unit.INSTANCE;
        if (playerWrapper == null) {
            return nextState;
        }
        // Cycles the mode 0 -> 2 -> 1 -> 0
        int i = playerWrapper.i();
        if (i != 0) {
            mode = i != 1 && i == 2 ? 1 : 0;
        } else {
            mode = 2;
        }
        playerWrapper.f(mode);
        dataSource.publishState();
        return nextState;
    }
}
