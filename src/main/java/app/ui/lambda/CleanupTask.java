/*
 * Deferred action that performs one of several teardown or registration steps, chosen by kind, on
 * a target with a payload. Both objects are stored untyped and cast in run, so the kind must match
 * the types passed or run throws ClassCastException. Most kinds remove something from a registry,
 * listener list or callback set. Kind 1 instead adds the payload to a widget list, and kind 2
 * hands pending snapshot state to an observer.
 */
package app.ui.lambda;

import state.Runnable;
import state.StateFlowRef;
import state.MutableComposeState;
import app.ui3.WidgetRegistry;
import entries.LifecycleOwner;
import app.ui.list.FocusManager;
import pointer.HitTestRegistry;
import pointer.HitTestTarget;
import pointer.PointerInput;
import pointer.PointerListener;
import pointer.PointerNode;
import pointer.PointerState;
import platform.ComponentCallbacks;
import views.ViewCompat;
import views.ViewCompatHelper;
import snapshot.SnapshotHandle;
import snapshot.SnapshotState;
import snapshot.SnapshotStateObserver;

import android.content.Context;
import android.view.View;
import androidx.lifecycle.t_2;

import java.lang.reflect.Field;
import java.util.List;

public final class CleanupTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Arguments arrive in the order target, kind, payload, not in field order.
     */
    public CleanupTask(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        Object obj = this.payload;
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ViewAttachHolder holder = (ViewAttachHolder) obj2;
                // Detach the view only once the last user is gone
                if (--holder.useCount == 0) {
                    Field field = ViewCompat.reflectedField;
                    View view = (View) obj;
                    // Clears the callback and listener set through ViewCompatHelper and
                    // ViewCompat, then removes the holder's attach-state listener from the view.
                    ViewCompatHelper.setCallback(view, null);
                    ViewCompat.setListener(view, null);
                    view.removeOnAttachStateChangeListener(holder.attachListener);
                }
                return;
            case 1:
                ((WidgetRegistry) obj2).widgets.add(obj);
                return;
            case 2:
                MutableComposeState mutableComposeState = (MutableComposeState) obj2;
                // If the state holds no snapshot, nothing happens. Otherwise the snapshot is
                // wrapped in an observer, given to the payload handle when there is one, and the
                // state is reset to null, so a second run does nothing.
                SnapshotState snapshotState = (SnapshotState) mutableComposeState.getValue();
                if (snapshotState != null) {
                    SnapshotStateObserver observer = new SnapshotStateObserver(snapshotState);
                    SnapshotHandle snapshotHandle = (SnapshotHandle) obj;
                    if (snapshotHandle != null) {
                        snapshotHandle.observe(observer);
                    }
                    mutableComposeState.setValue((Object) null);
                    return;
                }
                return;
            case 3:
                ((LifecycleOwner) obj2).lifecycleRegistry.a1((t_2) obj);
                return;
            case 4:
                // The list is read from the StateFlowRef when the task runs, not when it was
                // built, so owners added in between are removed too.
                for (LifecycleOwner remove : (List<LifecycleOwner>) ((StateFlowRef) obj2).getValue()) {
                    ((FocusManager) obj).getFocusRegistry().remove(remove);
                }
                return;
            case 5:
                ((PointerInput) obj2).listeners.remove((PointerListener) obj);
                return;
            case 6:
                ((HitTestRegistry) obj2).pending.remove((HitTestRegistry) obj);
                return;
            case 7:
                HitTestRegistry hitTestRegistry = (HitTestRegistry) obj2;
                // The node is read at run time; if it is null or has no hit target, nothing is
                // removed.
                PointerNode pointerNode = (PointerNode) ((PointerState) obj).node.getValue();
                HitTestTarget hitTarget = pointerNode != null ? pointerNode.hitTarget : null;
                if (hitTarget != null) {
                    hitTestRegistry.targets.remove(hitTarget);
                    return;
                }
                return;
            case 8:
                ((HitTestRegistry) obj2).targets.remove((HitTestTarget) obj);
                return;
            default:
                ((Context) obj2).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) obj);
                return;
        }
    }
}
