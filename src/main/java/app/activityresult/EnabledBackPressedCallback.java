/*
 * A z_2 subclass whose a() reads the current Function0 from a state holder and invokes it. A new
 * value written to the state is picked up on the next call, with no new callback object needed.
 */
package app.activityresult;

import P.U0_2;

import P.Y_2;

import d.z_2;

import kotlin.jvm.functions.Function0;

public final class EnabledBackPressedCallback extends z_2 {
    public final U0_2 enabledState;

    public EnabledBackPressedCallback(Y_2 mutableComposeState, boolean z) {
        super(z);
        this.enabledState = mutableComposeState;
    }

    @Override
    public final void a() {
        Function0 enabledCallback = (Function0) this.enabledState.getValue();
        enabledCallback.invoke();
    }
}
