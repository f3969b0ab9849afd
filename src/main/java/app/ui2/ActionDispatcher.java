package app.ui2;

import app.di.AppContainer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActionDispatcher extends Z4.k implements Y4.a_2 {
    public final int kind;
    public final j5.C_2 scope;
    public final AppContainer container;

    public ActionDispatcher(o5.e_2 coroutineScope, AppContainer appContainer, int kind) {
        super(0);
        this.kind = kind;
        this.scope = coroutineScope;
        this.container = appContainer;
    }

    @Override
    public final Object a() {
        AppContainer appContainer = this.container;
        switch (this.kind) {
            case 0:
                j5.E_2.v(this.scope, null, null, new GuardedFetch(appContainer, null), 3);
                return L4.k.a;
            case 1:
                j5.E_2.v(this.scope, null, null, new StaleCleanupTask(appContainer, null), 3);
                return L4.k.a;
            case 2:
                j5.E_2.v(this.scope, null, null, new ValueCleanupTask(appContainer, null), 3);
                return L4.k.a;
            case 3:
                j5.E_2.v(this.scope, null, null, new FetchRemoteCoroutine(appContainer, null), 3);
                return L4.k.a;
            case 4:
                j5.E_2.v(this.scope, null, null, new FetchArtistCoroutine(appContainer, null), 3);
                return L4.k.a;
            case 5:
                j5.E_2.v(this.scope, null, null, new LoadSessionTask(appContainer, null), 3);
                return L4.k.a;
            case 6:
                j5.E_2.v(this.scope, null, null, new FetchProfileTask(appContainer, null), 3);
                return L4.k.a;
            case 7:
                j5.E_2.v(this.scope, null, null, new LoadFirstPageSafely(appContainer, null), 3);
                return L4.k.a;
            case 8:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PollSyncQueue.PollSyncQueue(appContainer, (Continuation) continuation));
                return L4.k.a;
            case 9:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CheckSyncStatus.CheckSyncStatus(appContainer, (Continuation) continuation));
                return L4.k.a;
            case 10:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PowerOnAction.PowerOnAction(appContainer, (Continuation) continuation));
                return L4.k.a;
            case 11:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PowerOffAction.PowerOffAction(appContainer, (Continuation) continuation));
                return L4.k.a;
            case 12:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ToggleAction.ToggleAction(appContainer, (Continuation) continuation));
                return L4.k.a;
            case 13:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SessionTouchCoroutine.sessionTouchCoroutine(appContainer, (Continuation) continuation));
                return L4.k.a;
            case 14:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> StatusRefreshCoroutine.statusRefreshCoroutine(appContainer, (Continuation) continuation));
                return L4.k.a;
            case 15:
                j5.E_2.v(this.scope, null, null, new FetchRemoteRetryCoroutine(appContainer, null), 3);
                return L4.k.a;
            case 16:
                j5.E_2.v(this.scope, null, null, new GuardedRequest(appContainer, null), 3);
                return L4.k.a;
            default:
                j5.E_2.v(this.scope, null, null, new ResetStateTask(appContainer, null), 3);
                return L4.k.a;
        }
    }
}
