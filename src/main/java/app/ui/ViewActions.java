/*
 * One-argument function whose kind picks a small action, with six shared instances covering kinds
 * 0 to 5. Kinds 0 and 3 set a marker key on a semantics scope. Kinds 1, 2 and 4 cast or unbox
 * their argument and return Unit with no other effect. Kind 5 repositions a ComposeContainer.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import layout.LayoutListener;

import reflect.PropertyRef;

import semantics.SemanticsScope;
import semantics.TestTags;
import semantics.TestTagsKeys;

public final class ViewActions extends Lambda implements Function1 {
    public static final ViewActions noOpAction = new ViewActions(1, 0);
    public static final ViewActions pauseAction = new ViewActions(1, 1);
    public static final ViewActions seekAction = new ViewActions(1, 2);
    public static final ViewActions skipAction = new ViewActions(1, 3);
    public static final ViewActions emptyContent = new ViewActions(1, 4);
    public static final ViewActions detachAction = new ViewActions(1, 5);
    public final int kind;

    public ViewActions(int i, int i2) {
        // The first argument is the arity passed to Lambda; every shared instance uses 1.
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                SemanticsScope semantics = (SemanticsScope) obj;
                PropertyRef[] properties = TestTags.properties;
                // Marks the semantics by setting popupMarker to Unit; kind 3 does the same with
                // dialogMarker.
                semantics.set(TestTagsKeys.popupMarker, unit);
                return unit;
            case 1:
                ((Number) obj).longValue();
                return unit;
            case 2:
                LayoutListener layoutListener = (LayoutListener) obj;
                return unit;
            case 3:
                SemanticsScope semantics2 = (SemanticsScope) obj;
                PropertyRef[] properties2 = TestTags.properties;
                semantics2.set(TestTagsKeys.dialogMarker, unit);
                return unit;
            case 4:
                LayoutListener layoutListener2 = (LayoutListener) obj;
                return unit;
            default:
                ComposeContainer composeView = (ComposeContainer) obj;
                // Repositioning is skipped while the container is not attached to a window.
                if (composeView.isAttachedToWindow()) {
                    composeView.reposition();
                }
                return unit;
        }
    }
}
