/*
 * Wraps a no-argument callback whose behaviour depends on which constructor built it. The
 * constructor taking the first state before the AppContainer sets variant 0, which calls
 * ComposeHelpers.refreshCache directly. The constructor taking the AppContainer second sets
 * variant 1, which launches SessionRunner as a coroutine in the captured scope. Both paths return
 * Unit, so the object fits wherever a Kotlin Function0 is expected.
 */
package app.ui2;

import app.di.AppContainer;
import app.compose.util.ComposeHelpers;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class AlbumPlayAction extends Lambda implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final MutableState firstState;
    public final AppContainer viewModel;
    public final MutableState secondState;

    public AlbumPlayAction(CoroutineScope coroutineScope, MutableState mutableComposeState, AppContainer appContainer, MutableState mutableComposeState2) {
        super(0);
        this.variant = 0;
        this.scope = coroutineScope;
        this.firstState = mutableComposeState;
        this.viewModel = appContainer;
        this.secondState = mutableComposeState2;
    }

    @Override
    public final Object invoke() {
        // The variant is fixed at construction, so the chosen constructor alone picks the path;
        // any value other than 0 takes the launch branch.
        switch (this.variant) {
            case 0:
                ComposeHelpers.refreshCache(this.scope, this.firstState, this.viewModel, this.secondState);
                return Unit.INSTANCE;
            default:
                // launch returns at once and SessionRunner runs later in the scope with both
                // states and the container, so invoke never waits for it to finish.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, cont) -> SessionRunnerKt.SessionRunner(this.firstState, this.secondState, this.viewModel, this.scope, cont));
                return Unit.INSTANCE;
        }
    }

    public AlbumPlayAction(CoroutineScope coroutineScope, AppContainer appContainer, MutableState mutableComposeState, MutableState mutableComposeState2) {
        super(0);
        this.variant = 1;
        this.scope = coroutineScope;
        this.viewModel = appContainer;
        this.firstState = mutableComposeState;
        this.secondState = mutableComposeState2;
    }
}
