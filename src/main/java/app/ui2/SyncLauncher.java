package app.ui2;

import app.artist.TrackEntity;
import app.compose.functions.Function0;
import app.coroutines.BuildersKt;
import app.coroutines.CoroutineScope;
import app.jvm.KotlinLambda;
import app.lang.Unit;
import app.playback.PlaybackConnection;
import app.state.ProgressState;

public final class SyncLauncher extends KotlinLambda implements Function0 {
    public final long accountId;
    public final TrackEntity account;
    public final PlaybackConnection playback;
    public final ProgressState progress;
    public final CoroutineScope scope;

    public SyncLauncher(CoroutineScope coroutineScope, PlaybackConnection playbackConnection, ProgressState progressState, long j, TrackEntity trackEntity) {
        this.scope = coroutineScope;
        this.playback = playbackConnection;
        this.progress = progressState;
        this.accountId = j;
        this.account = trackEntity;
        super(0);
    }

    @Override // app.compose.functions.Function0
    public final Object invoke() {
        BuildersKt.launch(this.scope, null, null, new SyncLaunchJob(this.playback, this.progress, this.accountId, this.account, null), 3);
        return Unit.INSTANCE;
    }
}
