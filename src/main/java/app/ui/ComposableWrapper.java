/*
 * Two-argument function that stores every argument of one composable call and replays that call
 * when invoked with a composer. Kind 0 comes from the first constructor and renders a screen
 * through LookupRequest.render. Kind 1 comes from the second constructor and renders a list
 * through ComposeHelpers.listContent. The state, params and content fields are shared slots whose
 * real type depends on the kind, so invoke casts them back according to the kind.
 */
package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import lambdas.ComposableContent;

import runtime.ComposeFlags;
import runtime.UiComposer;

import app.compose.util.ComposeHelpers;

public final class ComposableWrapper extends Lambda implements Function2 {
    /**
     * Set only by the constructor chosen: 0 for the screen form and 1 for the list form. In
     * invoke, any value other than 0 takes the list branch.
     */
    public final int kind;
    public final Function0 callback;
    public final Function2 content;
    public final int flags;
    public final int defaults;
    public final Object params;
    public final Object state;

    public ComposableWrapper(ScreenState screenState, Function0 function0, ScreenParams screenParams, ComposableContent composableContent, int i, int i2) {
        super(2);
        this.kind = 0;
        this.state = screenState;
        this.callback = function0;
        this.params = screenParams;
        this.content = composableContent;
        this.flags = i;
        this.defaults = i2;
    }

    public ComposableWrapper(List list, Function0 function0, Function2 function2, Function1 function1, int i, int i2) {
        super(2);
        this.kind = 1;
        this.state = list;
        this.callback = function0;
        this.content = function2;
        this.params = function1;
        this.flags = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                final UiComposer composer = (UiComposer) obj;
                ((Number) obj2).intValue();
                // The incoming change argument is only unboxed. The flags passed on are the stored
                // flags with the lowest bit forced on, run through updateChangedFlags.
                int changed = ComposeFlags.updateChangedFlags(this.flags | 1);
                int defaults = this.defaults;
                ComposableContent content = (ComposableContent) this.content;
                LookupRequest.render((ScreenState) this.state, this.callback, (ScreenParams) this.params, content, composer, changed, defaults);
                return Unit.INSTANCE;
            }
            default: {
                final UiComposer composer = (UiComposer) obj;
                ((Number) obj2).intValue();
                int changed = ComposeFlags.updateChangedFlags(this.flags | 1);
                Function2 content = this.content;
                // In the list form, params holds the Function1 given to the second constructor.
                Function1 onSelect = (Function1) this.params;
                ComposeHelpers.listContent((List) this.state, this.callback, content, onSelect, composer, changed, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
