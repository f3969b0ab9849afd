/*
 * Wraps a SyncIndicator.render call with a stored SyncState and UiModifier so it can run later
 * against whichever Composer invokes it. The second invoke argument must be a Number, but its
 * value is ignored.
 */
package app.ui2;

import app.core.Unit;
import app.functions.Function2;
import app.internal.KotlinLambda;
import app.layout.UiModifier;
import app.playback.SyncState;
import app.runtime.Composables;
import app.runtime.Composer;
import app.sync.SyncIndicator;

public final class DecorationFunction extends KotlinLambda implements Function2 {
    public final int caseIndex;
    public final SyncState uiState;
    public final UiModifier modifier;
    public final int flags;

    public DecorationFunction(SyncState uiState, UiModifier modifier, int flags, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.uiState = uiState;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        // The stored flags get their lowest bit set before Composables.changedFlags computes what
        // render receives.
        int changedWithFlags = Composables.changedFlags(flags | 1);

        // Both branches make the same render call, so no value of caseIndex changes the outcome.
        switch (caseIndex) {
            case 0: {
                SyncIndicator.render(uiState, modifier, composer, changedWithFlags);
                return Unit.INSTANCE;
            }
            default: {
                SyncIndicator.render(uiState, modifier, composer, changedWithFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
