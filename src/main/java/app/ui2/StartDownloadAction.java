/*
 * Click handler that starts a background SyncPlaylistTracks run for one account on the IO
 * dispatcher. Without waiting for that run, it clears the error message and resets progress to 0f.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.di.AppContainer;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StartDownloadAction extends Lambda implements Function0 {
    public final long accountId;
    public final MutableState errorMessage;
    public final MutableState progressPercent;
    public final CoroutineScope scope;
    public final AppContainer settings;
    public final SnapshotStateList state;

    public StartDownloadAction(CoroutineScope coroutineScope, AppContainer appContainer, long j, SnapshotStateList progressState, MutableState mutableComposeState, MutableState mutableComposeState2) {
        super(0);
        this.scope = coroutineScope;
        this.settings = appContainer;
        this.accountId = j;
        this.state = progressState;
        this.errorMessage = mutableComposeState;
        this.progressPercent = mutableComposeState2;
    }

    @Override // app.compose.functions.Function0
    public final Object invoke() {
        // launch only schedules the coroutine, so the two state writes below run right after it on
        // the calling thread, not after the sync ends. The sync receives the settings container,
        // the account id and the shared state list.
        BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, task) -> new SyncPlaylistTracks(this.settings, this.accountId, this.state).invoke(task));
        this.errorMessage.setValue(null);
        // progressPercent holds a Float here, so each run starts from zero.
        this.progressPercent.setValue(Float.valueOf(0.0f));
        return Unit.INSTANCE;
    }
}
