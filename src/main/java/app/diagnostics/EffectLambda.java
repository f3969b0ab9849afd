/*
 * A one-argument callback with three behaviours chosen by mode, sharing untyped state and target
 * fields whose meaning depends on that mode. Mode 0 places a layout node with an offset read from
 * a state flow. Mode 1 registers a list observer on a lifecycle owner and returns a cleanup task
 * holding both. Any other mode handles one pointer change during a drag.
 */
package app.diagnostics;

import java.util.List;
import functions.Function1;
import Z4.KotlinLambda;
import layout.NodeCoordinator;
import layout.LayoutNode;
import runtime.StateFlowRef;
import snapshots.StateList;
import lifecycle.LifecycleOwner;
import app.ui.list.ListObserver;
import app.ui.lambda.CleanupTask;
import pointer.PointerChange;
import pointer.PointerChanges;
import velocity.VelocityTracking;
import velocity.VelocityTracker;
import geometry.Offsets;
import drag.DragDelta;
import channels.SendChannel;
import channels.Channel;
import base.Unit;

public final class EffectLambda extends KotlinLambda implements Function1 {
    public final int mode;
    public final Object state;
    public final boolean enabled;
    public final Object target;

    /**
     * Argument order differs from field order: target is third and enabled is fourth.
     */
    public EffectLambda(int mode, Object state, Object target, boolean enabled) {
        super(1);
        this.mode = mode;
        this.state = state;
        this.enabled = enabled;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0:
                NodeCoordinator nodeCoordinator = (NodeCoordinator) arg;
                // The offset is the state value plus 5 when enabled. A state of 12 gives 17 when
                // enabled and 12 otherwise. It goes in as the last placeWithLayer argument, after
                // x and y of 0.
                float offset = ((Number) ((StateFlowRef) this.state).getValue()).floatValue() + (this.enabled ? 5 : 0);
                nodeCoordinator.getClass();
                NodeCoordinator.placeWithLayer((LayoutNode) this.target, 0, 0, offset);
                return Unit.INSTANCE;
            case 1:
                ListObserver observer = new ListObserver(this.enabled, (StateList) ((List) this.target), (LifecycleOwner) this.state);
                ((LifecycleOwner) this.state).registry.register(observer);
                return new CleanupTask((LifecycleOwner) this.state, 3, observer);
            default:
                PointerChange change = (PointerChange) arg;
                // Every change is fed to the velocity tracker, including changes that are already
                // consumed. Only unconsumed changes are consumed here and forwarded.
                VelocityTracking.addPointerInput((VelocityTracker) this.state, change);
                if (!PointerChanges.isConsumed(change)) {
                    long delta = PointerChanges.positionChange(change, false);
                    change.consume();
                    long adjusted = delta;
                    if (this.enabled) {
                        // When enabled, the delta is negated: a move of (4, -2) is sent as (-4,
                        // 2).
                        adjusted = Offsets.times(-1.0f, delta);
                    }
                    ((SendChannel) this.target).trySend(new DragDelta(adjusted));
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The drag constructor fixes mode 2, so invoke takes the pointer branch.
     */
    public EffectLambda(VelocityTracker state, Channel target, boolean enabled) {
        super(1);
        this.mode = 2;
        this.state = state;
        this.target = target;
        this.enabled = enabled;
    }

}
