/*
 * Turns an integer argument into background work. invoke unboxes the integer, wraps it with the
 * held PlaybackConnection in an EnqueueTrackTask, and launches that task in the held coroutine
 * scope.
 */
package app.ui2;

import app.playback.PlaybackConnection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ScopeLaunchLambda extends Lambda implements Function1 {
    public final int $id;
    public final PlaybackConnection $onTrackClick;
    public final kotlinx.coroutines.CoroutineScope $scope;

    public ScopeLaunchLambda(kotlinx.coroutines.CoroutineScope coroutineScope, PlaybackConnection playbackConnection, int i) {
        super(1);
        this.$id = i;
        this.$scope = coroutineScope;
        this.$onTrackClick = playbackConnection;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Number argument throws ClassCastException before anything is launched.
        int it = ((Number) obj).intValue();
        // Both branches build and launch the same task, so $id does not change behaviour. launch
        // returns at once, so invoke finishes before the task runs.
        switch (this.$id) {
            case 0:
                EnqueueTrackTask enqueueTrackTask = new EnqueueTrackTask(this.$onTrackClick, it);
                BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> enqueueTrackTask.invoke((Continuation) cont));
                return kotlin.Unit.INSTANCE;
            default:
                EnqueueTrackTask enqueueTrackBatchTask = new EnqueueTrackTask(this.$onTrackClick, it);
                BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> enqueueTrackBatchTask.invoke((Continuation) cont));
                return kotlin.Unit.INSTANCE;
        }
    }
}
