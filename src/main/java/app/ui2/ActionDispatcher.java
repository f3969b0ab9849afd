/*
 * Turns a numeric kind, fixed at construction, into a coroutine that runs in the background
 * without being awaited. Each invoke() launches one task in the stored CoroutineScope, passes it
 * the shared AppContainer, and returns Unit at once. Several kinds start the same task: 0, 5, 6,
 * 7, 16 and every unlisted value start a LoadSessionTask. Kinds 1 and 2 run StaleCleanupTask, and
 * 3, 4 and 15 run fetchRemoteCoroutine. Kinds 8 to 14 each start a different call.
 * NowPlayingContent builds one with kind 7 and hands it on as a no-argument callback.
 */
package app.ui2;

import app.di.AppContainer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Passes arity 0 to Lambda to match Function0. Every call launches a new coroutine, so repeated
 * calls start tasks that can overlap.
 */
public final class ActionDispatcher extends Lambda implements Function0 {
    /**
     * Picks the task in invoke(). The field is final, so one instance always launches the same
     * task.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final AppContainer container;

    /**
     * The scope and container come first and kind comes last, unlike ActionLauncher, which takes
     * kind first.
     */
    public ActionDispatcher(CoroutineScope coroutineScope, AppContainer appContainer, int kind) {
        super(0);
        this.kind = kind;
        this.scope = coroutineScope;
        this.container = appContainer;
    }

    @Override
    public final Object invoke() {
        // Copied into a local so that each lambda below captures this value instead of the field.
        AppContainer appContainer = this.container;
        // Any kind not listed falls to the default branch and loads a session, including negatives
        // and values above 16.
        switch (this.kind) {
            case 0:
                // launch returns a Job that is dropped here, so the task can only be cancelled
                // through the scope. EmptyCoroutineContext adds nothing to the scope's context,
                // and DEFAULT schedules the task right away. A new LoadSessionTask is built on
                // each invoke.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadSessionTask(appContainer).invoke(scope, (Continuation) continuation));
                return Unit.INSTANCE;
            case 1:
                // Kinds 1 and 2 launch the same call, so editing one branch leaves the other
                // unchanged.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> StaleCleanupTaskKt.StaleCleanupTask(appContainer, (Continuation) continuation));
                return Unit.INSTANCE;
            case 2:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> StaleCleanupTaskKt.StaleCleanupTask(appContainer, (Continuation) continuation));
                return Unit.INSTANCE;
            case 3:
                // Kinds 3, 4 and 15 all run fetchRemoteCoroutine with the container.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FetchRemoteCoroutineKt.fetchRemoteCoroutine(appContainer, (Continuation) continuation));
                return Unit.INSTANCE;
            case 4:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FetchRemoteCoroutineKt.fetchRemoteCoroutine(appContainer, (Continuation) continuation));
                return Unit.INSTANCE;
            case 5:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadSessionTask(appContainer).invoke(scope, (Continuation) continuation));
                return Unit.INSTANCE;
            case 6:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadSessionTask(appContainer).invoke(scope, (Continuation) continuation));
                return Unit.INSTANCE;
            case 7:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadSessionTask(appContainer).invoke(scope, (Continuation) continuation));
                return Unit.INSTANCE;
            case 8:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PollSyncQueue.PollSyncQueue(appContainer, (Continuation) continuation));
                return Unit.INSTANCE;
            case 9:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CheckSyncStatus.CheckSyncStatus(appContainer, (Continuation) continuation));
                return Unit.INSTANCE;
            case 10:
                // Kinds 10, 11 and 12 pass only the container, so which call runs is decided by
                // the kind alone.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PowerOnAction.PowerOnAction(appContainer, (Continuation) continuation));
                return Unit.INSTANCE;
            case 11:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PowerOffAction.PowerOffAction(appContainer, (Continuation) continuation));
                return Unit.INSTANCE;
            case 12:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ToggleAction.ToggleAction(appContainer, (Continuation) continuation));
                return Unit.INSTANCE;
            case 13:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SessionTouchCoroutine.sessionTouchCoroutine(appContainer, (Continuation) continuation));
                return Unit.INSTANCE;
            case 14:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> StatusRefreshCoroutine.statusRefreshCoroutine(appContainer, (Continuation) continuation));
                return Unit.INSTANCE;
            case 15:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FetchRemoteCoroutineKt.fetchRemoteCoroutine(appContainer, (Continuation) continuation));
                return Unit.INSTANCE;
            case 16:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadSessionTask(appContainer).invoke(scope, (Continuation) continuation));
                return Unit.INSTANCE;
            default:
                // Behaves exactly like case 0. A new kind therefore needs its own case, or it will
                // load a session.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadSessionTask(appContainer).invoke(scope, (Continuation) continuation));
                return Unit.INSTANCE;
        }
    }
}
