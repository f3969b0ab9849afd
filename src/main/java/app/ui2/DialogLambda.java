/*
 * Emits one of two composable bodies, chosen by which constructor built the instance:
 * provider-first argument order sets variant 1, and scope-first order sets variant 0. Both
 * branches put the same captured provider, scope, selected item, dialog state and UI state into a
 * new ReorderDragHandler. They then hand it to N.d0_2.m together with a ReorderKeys content
 * constant. The branches differ only in the ReorderDragHandler argument order and in which
 * constant they pass.
 */
package app.ui2;

import app.di.AppContainer;
import app.playback.PlaybackConnection;

public final class DialogLambda extends Z4.k implements Y4.e_2 {
    public final int variant;
    public final PlaybackConnection provider;
    /**
     * Declared as j5.C_2, but both constructors store an o5.e_2 here, and k depends on that when
     * it casts this field back.
     */
    public final j5.C_2 scope;
    public final P.Y_2 selectedItem;
    public final AppContainer dialogState;
    public final P.Y_2 uiState;

    public DialogLambda(PlaybackConnection provider, o5.e_2 scope, P.Y_2 selectedItem, AppContainer dialogState, P.Y_2 uiState) {
        super(2);
        this.variant = 1;
        this.provider = provider;
        this.scope = scope;
        this.selectedItem = selectedItem;
        this.dialogState = dialogState;
        this.uiState = uiState;
    }

    @Override // Y4.e_2
    public final Object k(Object obj, Object obj2) {
        int variant = this.variant;
        P.p_2 composer = (P.p_2) obj;
        switch (variant) {
            case 0:
                // When the changed flags masked with 11 equal 2 (for example 2, or 6 since 6 & 11
                // = 2) and composer.G() returns true, only composer.U() runs and no handler is
                // built.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.G()) {
                    composer.U();
                    break;
                } else {
                    P.Y_2 uiState = this.uiState;
                    o5.e_2 scope = (o5.e_2) this.scope;
                    P.Y_2 selectedItem = this.selectedItem;
                    PlaybackConnection provider = this.provider;
                    AppContainer dialogState = this.dialogState;
                    N.d0_2.m(new ReorderDragHandler(scope, selectedItem, provider, dialogState, uiState), null, false, null, null, null, null, null, null, ReorderKeys.iconContent, composer, 805306368, 510);
                    break;
                }
            // Reached for variant 1, which is the only other value either constructor sets.
            default:
                if ((((Number) obj2).intValue() & 11) == 2 && composer.G()) {
                    composer.U();
                    break;
                } else {
                    P.Y_2 uiState2 = this.uiState;
                    o5.e_2 scope2 = (o5.e_2) this.scope;
                    PlaybackConnection provider2 = this.provider;
                    P.Y_2 selectedItem2 = this.selectedItem;
                    AppContainer dialogState2 = this.dialogState;
                    N.d0_2.m(new ReorderDragHandler(provider2, scope2, selectedItem2, dialogState2, uiState2), null, false, null, null, null, null, null, null, ReorderKeys.secondaryIconContent, composer, 805306368, 510);
                    break;
                }
        }
        return L4.k.a;
    }

    public DialogLambda(o5.e_2 scope, P.Y_2 selectedItem, PlaybackConnection provider, AppContainer dialogState, P.Y_2 uiState) {
        super(2);
        this.variant = 0;
        this.scope = scope;
        this.selectedItem = selectedItem;
        this.provider = provider;
        this.dialogState = dialogState;
        this.uiState = uiState;
    }
}
