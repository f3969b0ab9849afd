/*
 * Restart lambda that re-runs one screen composable with values captured at construction: variant
 * 0 calls LibraryHeaders.LibraryScreen, and any other value calls ListSectionItems.SectionScreen.
 * Both screens receive the stored flags first, then the three stored lambdas cast to
 * ScreenModelRef, ActionHandler and SelectHandler, then the composer. Last comes the stored
 * changed value, with bit 1 set, after it passes through ComposerUtils.updateChangedFlags. The int
 * that the caller passes is ignored.
 */
package app.ui2;

import Y4.Function0;
import Y4.Function1;
import Y4.Function2;
import Z4.KotlinLambda;
import P.Composer;
import P.ComposerUtils;
import W2.ActionHandler;
import W2.SelectHandler;
import d4.ScreenModelRef;
import a.LibraryHeaders;
import f5.ListSectionItems;
import L4.Unit;

public final class ThemedScreenWrapper extends KotlinLambda implements Function2 {
    // Selects which screen composable is invoked
    public final int variant;
    /**
     * Passed as the screens' first argument unchanged; it is not the value combined with 1.
     */
    public final int flags;
    /**
     * Stored under function types but cast at call time, so a lambda of the wrong type fails with
     * ClassCastException on invoke, not at construction; the same holds for onAction and onSelect.
     */
    public final Function0 modelRef;
    public final Function1 onAction;
    public final Function0 onSelect;
    /**
     * Combined with 1 before each call, so 4 becomes 5.
     */
    public final int changed;

    /**
     * Argument order is flags, the three lambdas, changed, and variant last.
     */
    public ThemedScreenWrapper(int i, KotlinLambda kotlinLambda, KotlinLambda kotlinLambda2, KotlinLambda kotlinLambda3, int i2, int i3) {
        super(2);
        this.variant = i3;
        this.flags = i;
        this.modelRef = (Function0) kotlinLambda;
        this.onAction = (Function1) kotlinLambda2;
        this.onSelect = (Function0) kotlinLambda3;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The caller's int is unboxed only to be discarded, in both branches.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                LibraryHeaders.LibraryScreen(this.flags, (ScreenModelRef) this.modelRef, (ActionHandler) this.onAction, (SelectHandler) this.onSelect, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = ComposerUtils.updateChangedFlags(this.changed | 1);
                ListSectionItems.SectionScreen(this.flags, (ScreenModelRef) this.modelRef, (ActionHandler) this.onAction, (SelectHandler) this.onSelect, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
