/*
 * Coroutine body that steps the repeat mode of a PlaybackConnection's current MediaController and
 * then publishes state, leaving everything unchanged when no controller is set.
 */
package app.playback;

public final class ToggleShuffleContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final /* synthetic */ PlaybackConnection connection;

    public ToggleShuffleContinuation(PlaybackConnection playbackConnection, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.connection = playbackConnection;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleShuffleContinuation) create(obj, (kotlin.coroutines.Continuation)obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ToggleShuffleContinuation(this.connection, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object originalState) {
        int mode;

        kotlin.ResultKt.throwOnFailure(originalState);
        PlaybackConnection dataSource = connection;
        // The controller is read once per run; a null controller returns Unit before any change or
        // publish.
        androidx.media3.session.MediaController playerWrapper = dataSource.controllerState.getValue();
        kotlin.Unit nextState = kotlin.Unit.INSTANCE;
        if (playerWrapper == null) {
            return nextState;
        }
        // Cycles the mode 0 -> 2 -> 1 -> 0
        int i = playerWrapper.getRepeatMode();
        if (i != 0) {
            // In Media3, 0 is repeat off, 1 is repeat one and 2 is repeat all, so off goes to all,
            // all goes to one and one goes back to off; any other value falls to 0.
            mode = i != 1 && i == 2 ? 1 : 0;
        } else {
            mode = 2;
        }
        playerWrapper.setRepeatMode(mode);
        // publishState follows setRepeatMode, so the published state already carries the new mode.
        dataSource.publishState();
        return nextState;
    }
}
