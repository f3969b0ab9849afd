/*
 * Click handler that launches a ReorderTrackTask with the playback connection, the shared progress
 * list, the account id and the track entity, then returns at once.
 */
package app.ui2;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.artist.TrackEntity;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.playback.PlaybackConnection;

public final class SyncLauncher extends Lambda implements Function0 {
    public final long accountId;
    /**
     * Despite its name, this holds a TrackEntity, which is passed straight to the task.
     */
    public final TrackEntity account;
    public final PlaybackConnection playback;
    public final SnapshotStateList progress;
    public final CoroutineScope scope;

    public SyncLauncher(CoroutineScope coroutineScope, PlaybackConnection playbackConnection, SnapshotStateList progressState, long j, TrackEntity trackEntity) {
        super(0);
        this.scope = coroutineScope;
        this.playback = playbackConnection;
        this.progress = progressState;
        this.accountId = j;
        this.account = trackEntity;
    }

    @Override // app.compose.functions.Function0
    public final Object invoke() {
        // EmptyCoroutineContext adds nothing, so the task runs on whatever dispatcher the supplied
        // scope already carries. CoroutineStart.DEFAULT schedules it right away rather than
        // waiting for an explicit start.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, task) -> new ReorderTrackTask(this.playback, this.progress, this.accountId, this.account).invoke(task));
        return Unit.INSTANCE;
    }
}
