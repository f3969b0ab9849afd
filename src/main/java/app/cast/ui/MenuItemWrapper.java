/*
 * Adapts a stored action into a callback that takes a Composer and an int, renders the action
 * through ResultKt.render and returns Unit.
 */
package app.cast.ui;

import common.ResultKt;

import core.Unit;

import functions.Function0;
import functions.Function2;

import intrinsics.Lambda;

import runtime.Composer;
import runtime.ComposerUtils;

public final class MenuItemWrapper extends Lambda implements Function2 {
    public final Function0 action;
    public final int changed;
    public final int id;

    public MenuItemWrapper(Function0 function0, int i, int i2) {
        super(2);
        this.id = i2;
        this.action = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.id) {
            case 0:
                // The stored change mask gets its lowest bit set and is passed through
                // ComposerUtils.updateChangedFlags before rendering, so a stored 4 becomes 5
                // before the update.
                ResultKt.render(this.action, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ResultKt.render(this.action, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
