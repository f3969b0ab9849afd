/*
 * Two-argument callback that takes a Composer as its first argument and emits
 * MediaSurfaces.gradientBox with the sheet state, index, modifier, two colours and content
 * captured at construction, then returns Unit. Both switch branches make the same call.
 */
package app.cast.ui;

import media.MediaSurfaces;

import lazy.SheetState;

import runtime.Composer;
import runtime.ComposerUtils;

import ui.Modifier;

import functions.Function1;
import functions.Function2;

import jvm.KotlinLambda;

import core.Unit;

public final class ContentWrapper extends KotlinLambda implements Function2 {
    public final int mode;
    public final Modifier modifier;
    public final long startColor;
    public final long endColor;
    public final Function1 content;
    public final int flags;
    public final int index;
    public final SheetState layout;

    /**
     * The constructor's last int becomes mode and the int before it becomes flags, so callers must
     * pass flags before mode; the sheet state comes first but is stored as layout.
     */
    public ContentWrapper(SheetState sheetState, int i, Modifier modifier, long j, long j2, Function1 function1, int i2, int i3) {
        super(2);
        this.mode = i3;
        this.layout = sheetState;
        this.index = i;
        this.modifier = modifier;
        this.startColor = j;
        this.endColor = j2;
        this.content = function1;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // The lowest bit of the captured flags is forced on before
                // ComposerUtils.updateChangedFlags derives the value that gradientBox takes as its
                // final argument.
                int updateChangedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
                Modifier modifier = this.modifier;
                long j = this.startColor;
                MediaSurfaces.gradientBox(this.layout, this.index, modifier, j, this.endColor, this.content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int updateChangedFlags2 = ComposerUtils.updateChangedFlags(this.flags | 1);
                Modifier modifier2 = this.modifier;
                long j2 = this.startColor;
                MediaSurfaces.gradientBox(this.layout, this.index, modifier2, j2, this.endColor, this.content, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
