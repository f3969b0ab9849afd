/*
 * Zero-argument action that calls the stored callback once with a fixed value picked by variant,
 * ignores what the callback returns, and returns Unit. Variants 0 and 2 pass null, 1 and 3 pass
 * the boxed Integer 1, and any other value passes CanvasDefaults.DefaultCanvas.
 */
package app.ui2;

import Y4.Function0;
import Y4.Function1;
import Z4.KotlinLambda;
import v0.CanvasDefaults;
import L4.Unit;

public final class ResultCallbackAction extends KotlinLambda implements Function0 {
    // Selects which value is passed to the callback
    public final int variant;
    public final Function1 callback;

    public ResultCallbackAction(int i, Function1 function1) {
        super(0);
        this.variant = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 1:
                // The int is autoboxed to Integer, so the callback must accept an Integer here.
                this.callback.invoke(1);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(1);
                return Unit.INSTANCE;
            default:
                // Reached for any variant outside 0 to 3, negatives included.
                this.callback.invoke(CanvasDefaults.DefaultCanvas);
                return Unit.INSTANCE;
        }
    }
}
