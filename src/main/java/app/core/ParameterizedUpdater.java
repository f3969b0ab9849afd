/*
 * Kotlin two-argument function that re-runs one of two render calls with a stored modifier,
 * content lambda and flags, passing the composer given as the first argument. Kind 0 calls
 * ListSectionItems.renderItems and any other kind calls UiHelpers.renderContent.
 */
package app.core;

import app.ui.util.UiHelpers;

import composable.ContentLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import runtime.ComposerHandle;
import runtime.ComposerUtils;

import sections.ListSectionItems;

import ui.UiModifier;

public final class ParameterizedUpdater extends Lambda implements Function2 {
    public final int kind;
    public final UiModifier modifier;
    public final Function2 content;
    public final int flags;

    public ParameterizedUpdater(UiModifier modifier, ContentLambda content, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        ComposerHandle composer = (ComposerHandle) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                int i = ComposerUtils.updateChangedFlags(this.flags | 1);
                // The field is declared as Function2, but the constructor only accepts a
                // ContentLambda, so this cast holds.
                ContentLambda content = (ContentLambda) this.content;
                ListSectionItems.renderItems(this.modifier, content, composer, i);
                return kotlin.Unit.INSTANCE;
            default:
                int wrapper2 = ComposerUtils.updateChangedFlags(this.flags | 1);
                ContentLambda content2 = (ContentLambda) this.content;
                UiHelpers.renderContent(this.modifier, content2, composer, wrapper2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
