/*
 * Callback that takes a GraphicsDensity value, copies the current integer from rawProgress into
 * progressPercent, sets speed to 0f and returns Unit. Both variants behave the same.
 */
package app.ui2;

import app.compose.ComposeState;
import app.compose.MutableComposeState;
import app.compose.functions.Function1;
import app.graphics.GraphicsDensity;
import app.jvm.KotlinLambda;
import app.lang.Unit;

public final class ResetProgressListener extends KotlinLambda implements Function1 {
    public final int variant;
    public final MutableComposeState progressPercent;
    public final ComposeState rawProgress;
    public final MutableComposeState speed;

    public ResetProgressListener(MutableComposeState mutableComposeState, MutableComposeState mutableComposeState2, MutableComposeState mutableComposeState3, int i) {
        super(1);
        this.variant = i;
        this.rawProgress = mutableComposeState;
        this.progressPercent = mutableComposeState2;
        this.speed = mutableComposeState3;
    }

    @Override // app.compose.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        // The cast runs first, so an argument that is not a GraphicsDensity throws
        // ClassCastException before any state is written.
        long j = ((GraphicsDensity) obj).packedValue;
        switch (i) {
            case 0:
                // rawProgress must hold a Number, and a value such as 73.9f is truncated to 73 by
                // intValue.
                this.progressPercent.setValue(Integer.valueOf(((Number) this.rawProgress.getValue()).intValue()));
                this.speed.setValue(Float.valueOf(0.0f));
                break;
            default:
                this.progressPercent.setValue(Integer.valueOf(((Number) this.rawProgress.getValue()).intValue()));
                this.speed.setValue(Float.valueOf(0.0f));
                break;
        }
        return Unit.INSTANCE;
    }
}
