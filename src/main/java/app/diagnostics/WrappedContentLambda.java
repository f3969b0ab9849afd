/*
 * A two-argument composable callback that re-invokes one of five composables with captured
 * arguments, chosen by mode. Six generic slots hold those arguments. The general constructor takes
 * the mode directly, while the other two fix it at 1 and 4 and put their arguments into slots
 * whose names do not match parameter order. Most branches drop the runtime flags and pass the
 * stored flags with bit 0 set; mode 1 instead uses the runtime flags to decide whether to skip.
 */
package app.diagnostics;

import app.canvas.ColorDefaults;
import app.canvas.Shape;
import app.music.ResultKt;
import app.navigation.ItemListData;
import app.navigation.ScreenModelRef;
import base.Unit;
import border.BorderStroke;
import composable.ComposableLambda;
import functions.Function1;
import functions.Function2;
import gestures.HitTestRegistry;
import Z4.KotlinLambda;
import player.cache.PlayerLayouts;
import runtime.Composer;
import runtime.ComposerUtils;
import ui.Alignment;
import ui.Modifier;

public final class WrappedContentLambda extends KotlinLambda implements Function2 {
    public final Object contentFn;
    public final int changed;
    public final int mode;
    public final Object composable;
    public final Object slotB;
    public final Object slotC;
    public final Object slotD;
    public final Object slotE;

    /**
     * Modes 0, 2 and 3 can be reached only through this constructor. The slots must hold the types
     * that the matching branch casts to, or invoke throws ClassCastException.
     */
    public WrappedContentLambda(Object contentFn, Object slotB, Object slotC, Object slotD, Object slotE, Object composable, int changed, int mode) {
        super(2);
        this.contentFn = contentFn;
        this.slotB = slotB;
        this.slotC = slotC;
        this.slotD = slotD;
        this.slotE = slotE;
        this.composable = composable;
        this.changed = changed;  // recompose flags
        this.mode = mode;        // selects variant
    }

    /**
     * Mode 1, for the toolbar. changed is passed through unmodified as the toolbar's first
     * argument.
     */
    public WrappedContentLambda(int changed, Function2 contentFn, ComposableLambda composable, Function2 slotB, Function2 slotC, LazyIntrinsicMeasurable slotD, Function2 slotE) {
        super(2);
        this.mode = 1;
        this.changed = changed;
        this.contentFn = contentFn;
        this.composable = composable;
        this.slotB = slotB;
        this.slotC = slotC;
        this.slotD = slotD;
        this.slotE = slotE;
    }

    /**
     * Mode 4: the Modifier goes into contentFn and the HitTestRegistry into slotB, and invoke
     * reads them back in that arrangement.
     */
    public WrappedContentLambda(HitTestRegistry slotB, Modifier contentFn, Function1 slotC, Alignment slotD, Function1 slotE, ComposableLambda composable, int changed) {
        super(2);
        this.mode = 4;
        this.slotB = slotB;
        this.contentFn = contentFn;
        this.slotC = slotC;
        this.slotD = slotD;
        this.slotE = slotE;
        this.composable = composable;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ListItemHelper.item((Modifier) this.contentFn, (Shape) this.slotB, (ContainerColors) this.slotC, (AnimationStates) this.slotD, (BorderStroke) this.slotE, (ComposableLambda) this.composable, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                // Runs the toolbar unless the low two bits of the runtime flags equal 2 and the
                // composer can skip. Flags of 2 while skipping skip to the group end, while flags
                // of 3 run the toolbar. The toolbar always gets 0 as its own flags.
                if ((flags & 3) != 2 || !composer2.getSkipping()) {
                    ToolbarLayouts.toolbar(this.changed, (Function2) this.contentFn, (ComposableLambda) this.composable, (Function2) this.slotB, (Function2) this.slotC, (LazyIntrinsicMeasurable) this.slotD, (Function2) this.slotE, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                // Here updateChangedFlags is applied to the stored value first and bit 0 is added
                // afterwards. Slots B to E and composable are passed as a float, two colors and
                // two floats, in that order.
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ((ComposableLambda) this.contentFn).call((Float) this.slotB, (ColorDefaults) this.slotC, (ColorDefaults) this.slotD, (Float) this.slotE, (Float) this.composable, composer3, ComposerUtils.updateChangedFlags(this.changed) | 1);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The five list data slots are passed in the order contentFn, B, C, D, E, followed
                // by the screen model.
                ResultKt.MusicLibraryScreen((ItemListData) this.contentFn, (ItemListData) this.slotB, (ItemListData) this.slotC, (ItemListData) this.slotD, (ItemListData) this.slotE, (ScreenModelRef) this.composable, composer4, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Every mode outside 0 to 3 lands here, not only 4.
            default:
                Composer composer5 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                PlayerLayouts.content((HitTestRegistry) this.slotB, (Modifier) this.contentFn, (Function1) this.slotC, (Alignment) this.slotD, (Function1) this.slotE, (ComposableLambda) this.composable, composer5, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

}
