/*
 * Zero-argument callback that first writes false into a MutableState, then invokes the captured
 * onDismiss and returns Unit. All eight branches selected by kind do the same two steps, so kind
 * does not change the outcome.
 */
package app.cast.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {
    public final int kind;
    public final Function0 onDismiss;
    public final MutableState state;

    /**
     * Every call uses both onDismiss and state, so a null for either throws NullPointerException
     * when the callback is invoked.
     */
    public DismissAction(Function0 onDismiss, MutableState state, int kind) {
        super(0);
        this.kind = kind;
        this.onDismiss = onDismiss;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Boolean value;
        switch (this.kind) {
            case 0: {
                value = false;
                // False is written before onDismiss runs, so if onDismiss throws, the state has
                // already been set to false.
                this.state.setValue(value);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                value = false;
                this.state.setValue(value);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                // Passes the literal directly. Autoboxing yields the same Boolean.FALSE as in the
                // other branches.
                this.state.setValue(false);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                value = false;
                this.state.setValue(value);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                value = false;
                this.state.setValue(value);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                value = false;
                this.state.setValue(value);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                value = false;
                this.state.setValue(value);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            }
            default: {
                value = false;
                this.state.setValue(value);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
