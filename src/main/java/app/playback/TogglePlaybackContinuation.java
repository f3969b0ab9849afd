/*
 * Coroutine body that flips the shuffle-mode flag on the current MediaController of a
 * PlaybackConnection and then publishes state; it does nothing when no controller is set.
 */
package app.playback;

public final class TogglePlaybackContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final /* synthetic */ PlaybackConnection connection;

    public TogglePlaybackContinuation(PlaybackConnection playbackConnection, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.connection = playbackConnection;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((TogglePlaybackContinuation) create(obj, (kotlin.coroutines.Continuation)obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new TogglePlaybackContinuation(this.connection, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        PlaybackConnection dataSource = connection;
        // The controller is read once, so a controller swapped in while the body runs is not seen
        // until the next run.
        androidx.media3.session.MediaController playerWrapper = dataSource.controllerState.getValue();
        if (playerWrapper == null) {
            return kotlin.Unit.INSTANCE;
        }
         // The flag is read and then written, so two runs in a row cancel out: false becomes true
         // and then false again.
         playerWrapper.setShuffleModeEnabled(!playerWrapper.getShuffleModeEnabled());
        // publishState comes after the change so the published state carries the new flag; the
        // null path returns before it and publishes nothing.
        dataSource.publishState();
        return kotlin.Unit.INSTANCE;
    }
}
