/*
 * Pointer-drag handler for a stepped slider. It consumes each change, divides the pointer position
 * by the float state to get a step index, updates the label through onValueChange, and relaunches
 * a VolumeFader coroutine with that step after cancelling the previous job. The LongRef and
 * ObjectRef are shared with whatever creates the listener, so the throttle time and the running
 * job persist across calls.
 */
package app.cast.ui;

import runtime.MutableComposeState;
import runtime.MutableFloatState;

import lazy.SheetState;

import input.PointerChange;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;
import coroutines.Job;

import functions.Function1;

import jvm.Intrinsics;
import jvm.KotlinLambda;
import jvm.LongRef;
import jvm.ObjectRef;

import core.Unit;

import ranges.CloseableKt;

import geometry.Offsets;

public final class SliderChangeListener extends KotlinLambda implements Function1 {
    public final int steps;
    public final Function1 onValueChange;
    public final LongRef lastUpdate;
    public final ObjectRef job;
    public final CoroutineScope scope;
    public final MutableFloatState state;
    public final MutableComposeState label;
    public final SheetState layout;

    public SliderChangeListener(int i, Function1 function1, LongRef longRef, ObjectRef objectRef, CoroutineScope coroutineScope, MutableFloatState mutableFloatState, MutableComposeState mutableComposeState, SheetState sheetState) {
        super(1);
        this.steps = i;
        this.onValueChange = function1;
        this.lastUpdate = longRef;
        this.job = objectRef;
        this.scope = coroutineScope;
        this.state = mutableFloatState;
        this.label = mutableComposeState;
        this.layout = sheetState;
    }

    @Override
    public final Object invoke(Object obj) {
        PointerChange pointerChange = (PointerChange) obj;
        Intrinsics.checkNotNullParameter("change", pointerChange);
        pointerChange.consume();
        long currentTimeMillis = System.currentTimeMillis();
        float position = Offsets.axisValue(pointerChange.position);
        float floatValue = this.state.getFloatValue();
        // Position over the float state is clamped to 0..1, scaled to steps - 1 and truncated:
        // position 150 on 300 with 11 steps gives 5.
        int coerceIn = (int) (CloseableKt.coerceIn(position / floatValue, 0.0f, 1.0f) * (this.steps - 1));
        // The label is updated on every change, even when the job relaunch is throttled.
        this.label.setValue((String) this.onValueChange.invoke(Integer.valueOf(coerceIn)));
        // Relaunch the job at most once every 32 ms
        if (currentTimeMillis - this.lastUpdate.value > 32) {
            Job job = (Job) this.job.value;
            if (job != null) {
                job.cancel(null);
            }
            this.job.value = CoroutineBuilders.launch(this.scope, null, null, new VolumeFader(this.layout, coerceIn, null), 3);
            // The timestamp moves only when a job launches, so the 32 ms window counts from the
            // last launch.
            this.lastUpdate.value = currentTimeMillis;
        }
        return Unit.INSTANCE;
    }
}
