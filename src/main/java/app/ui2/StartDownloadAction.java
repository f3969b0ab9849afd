package app.ui2;

import app.compose.MutableComposeState;
import app.compose.functions.Function0;
import app.coroutines.BuildersKt;
import app.coroutines.CoroutineScope;
import app.coroutines.DispatcherProvider;
import app.di.AppContainer;
import app.jvm.KotlinLambda;
import app.lang.Unit;
import app.state.ProgressState;

public final class StartDownloadAction extends KotlinLambda implements Function0 {
    public final long accountId;
    public final MutableComposeState errorMessage;
    public final MutableComposeState progressPercent;
    public final CoroutineScope scope;
    public final AppContainer settings;
    public final ProgressState state;

    public StartDownloadAction(CoroutineScope coroutineScope, AppContainer appContainer, long j, ProgressState progressState, MutableComposeState mutableComposeState, MutableComposeState mutableComposeState2) {
        this.scope = coroutineScope;
        this.settings = appContainer;
        this.accountId = j;
        this.state = progressState;
        this.errorMessage = mutableComposeState;
        this.progressPercent = mutableComposeState2;
        super(0);
    }

    @Override // app.compose.functions.Function0
    public final Object invoke() {
        BuildersKt.launch(this.scope, DispatcherProvider.io, null, new SyncPlaylistTracks(this.settings, this.accountId, this.state, null), 2);
        this.errorMessage.setValue(null);
        this.progressPercent.setValue(Float.valueOf(0.0f));
        return Unit.INSTANCE;
    }
}
