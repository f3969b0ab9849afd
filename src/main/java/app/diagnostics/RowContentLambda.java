/*
 * A two-argument composable callback that re-runs one of three composables with arguments captured
 * at construction, dispatching on mode. Each constructor fixes the mode and stores its arguments
 * in generic fields, so names such as second or fourth say nothing about type. invoke casts each
 * field back to the type that constructor accepted. The integer passed as the second argument is
 * read and dropped; the stored changed value, with bit 0 set and passed through
 * updateChangedFlags, is used instead.
 */
package app.diagnostics;

import Z4.KotlinLambda;
import functions.Function0;
import functions.Function2;
import transform.StateTransform;
import ui.Modifier;
import app.canvas.Shape;
import border.BorderStroke;
import snapshot.SnapshotHandle;
import composable.ComposableLambda;
import app.ui.lambda.ColumnScope;
import app.ui2.ActionDispatcher;
import cursor.CursorUtil;
import runtime.Composer;
import runtime.ComposerUtils;
import base.Unit;

public final class RowContentLambda extends KotlinLambda implements Function2 {
    public final Function0 content;
    public final int changed;
    public final boolean visible;
    public final Object modifier;
    public final Object fourth;
    public final Object fifth;
    public final Object second;
    public final Object sixth;
    public final int mode;
    public final Object state;
    public final Object third;

    /**
     * Mode 2: content, visible and the seven dispatchers are handed to CursorUtil.show in the
     * order they arrive here.
     */
    public RowContentLambda(Function0 content, boolean visible, ActionDispatcher modifier, ActionDispatcher state, ActionDispatcher second, ActionDispatcher third, ActionDispatcher fourth, ActionDispatcher fifth, ActionDispatcher sixth, int changed) {
        super(2);
        this.mode = 2;
        this.content = content;
        this.visible = visible;
        this.modifier = modifier;
        this.state = state;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
    }

    /**
     * Mode 0 stores the arguments for ListItemHelper.clickableItem. The StateTransform lands in
     * the Function0-typed content field, so it must also be a Function0.
     */
    public RowContentLambda(StateTransform content, Modifier modifier, boolean visible, Shape state, ContainerColors second, AnimationStates third, BorderStroke fourth, SnapshotHandle fifth, ComposableLambda sixth, int changed) {
        super(2);
        this.mode = 0;
        this.content = content;
        this.modifier = modifier;
        this.visible = visible;
        this.state = state;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
    }

    /**
     * Mode 1 stores the arguments for BarLayouts.bar. The column scope goes into sixth and the
     * snapshot handle into fifth, which is the reverse of their parameter positions; invoke reads
     * them back the same way.
     */
    public RowContentLambda(Function2 state, Function0 content, Modifier modifier, Function2 second, Function2 third, boolean visible, BarColors fourth, ColumnScope sixth, SnapshotHandle fifth, int changed) {
        super(2);
        this.mode = 1;
        this.state = state;
        this.content = content;
        this.modifier = modifier;
        this.second = second;
        this.third = third;
        this.visible = visible;
        this.fourth = fourth;
        this.sixth = sixth;
        this.fifth = fifth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any mode other than 0 or 1 falls through to the cursor branch.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The callee gets the stored flags with bit 0 added on every re-run, never the
                // flags passed to invoke.
                ListItemHelper.clickableItem((StateTransform) this.content, (Modifier) this.modifier, this.visible, (Shape) this.state, (ContainerColors) this.second, (AnimationStates) this.third, (BorderStroke) this.fourth, (SnapshotHandle) this.fifth, (ComposableLambda) this.sixth, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                BarLayouts.bar((Function2) this.state, this.content, (Modifier) this.modifier, (Function2) this.second, (Function2) this.third, this.visible, (BarColors) this.fourth, (ColumnScope) this.sixth, (SnapshotHandle) this.fifth, composer2, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                CursorUtil.show(this.content, this.visible, (ActionDispatcher) this.modifier, (ActionDispatcher) this.state, (ActionDispatcher) this.second, (ActionDispatcher) this.third, (ActionDispatcher) this.fourth, (ActionDispatcher) this.fifth, (ActionDispatcher) this.sixth, composer3, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

}
