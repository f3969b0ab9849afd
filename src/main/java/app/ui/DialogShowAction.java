/*
 * One-argument action bound to a ScreenModel, itself an Android Dialog. Kind 0 shows that dialog
 * and returns a PrefEntry wrapping it. Any other kind ignores its DialogEvent and only calls the
 * model's onDismiss when the model's state is visible.
 */
package app.ui;

import android.app.Dialog;

import events.DialogEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import prefs.PrefEntry;

import runtime.ComposeScope;

public final class DialogShowAction extends Lambda implements Function1 {
    public final int kind;
    public final ScreenModel owner;

    public DialogShowAction(ScreenModel owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ComposeScope composeScope = (ComposeScope) obj;
                Dialog dialog = this.owner;
                dialog.show();
                return new PrefEntry(3, dialog);
            default:
                DialogEvent dialogEvent = (DialogEvent) obj;
                ScreenModel screenModel = this.owner;
                // Nothing happens when the state is not visible.
                if (screenModel.state.visible) {
                    screenModel.onDismiss.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
