/*
 * A no-argument callback that launches a coroutine on the PlaybackConnection's scope for one
 * stored index. Variant 0 launches a PrepareRadioTask and any other variant launches a
 * RemoveItemTask. Each task is built with the connection, the index and a null continuation.
 */
package app.ui2;

import app.playback.PlaybackConnection;
import app.playback.PrepareRadioTask;
import app.playback.RemoveItemTask;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PageCacheLaunchLambda extends Lambda implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final PlaybackConnection cache;
    public final int index;

    public PageCacheLaunchLambda(PlaybackConnection playbackConnection, int index, int variant) {
        super(0);
        this.variant = variant;
        this.cache = playbackConnection;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        PlaybackConnection playbackConnection = this.cache;
        switch (i) {
            case 0:
                // launch returns at once and its Job is dropped, so invoke() yields Unit before
                // the task finishes. EmptyCoroutineContext adds nothing to the scope's own
                // context.
                BuildersKt.launch(playbackConnection.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrepareRadioTask(playbackConnection, this.index, null));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(playbackConnection.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveItemTask(playbackConnection, this.index, null));
                return Unit.INSTANCE;
        }
    }
}
