/*
 * Writes a float into the held state: mode 0 takes it from packed Constraints, and other modes
 * take it from any Number argument.
 */
package app.cast.ui;

import runtime.MutableFloatState;

import layout.Constraints;

import functions.Function1;

import jvm.Intrinsics;
import jvm.KotlinLambda;

import core.Unit;

public final class SliderValueSetter extends KotlinLambda implements Function1 {
    public final int mode;
    public final MutableFloatState state;

    public SliderValueSetter(MutableFloatState mutableFloatState, int i) {
        super(1);
        this.mode = i;
        this.state = mutableFloatState;
    }

    @Override
    public final Object invoke(Object obj) {
        float f;
        switch (this.mode) {
            case 0:
                Constraints constraints = (Constraints) obj;
                Intrinsics.checkNotNullParameter("it", constraints);
                // Low 32 bits of the packed size
                f = (int) (constraints.value() & 4294967295L);
                break;
            case 1:
                f = ((Number) obj).floatValue();
                break;
            default:
                f = ((Number) obj).floatValue();
                break;
        }
        // Every mode ends by storing the value, replacing the state's previous float.
        this.state.setFloatValue(f);
        return Unit.INSTANCE;
    }
}
