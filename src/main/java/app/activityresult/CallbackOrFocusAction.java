/*
 * A no-argument action with two behaviours, chosen by the constructor that built it. Variant 0
 * stores the boolean into field a of an EnabledBackPressedCallback and then invokes that
 * callback's field c. Variant 1 clears or requests focus on an s_2 view.
 */
package app.activityresult;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import w0.s_2;

public final class CallbackOrFocusAction extends Lambda implements Function0 {
    public final Object target;
    public final boolean enabled;
    public final int variant;

    public CallbackOrFocusAction(EnabledBackPressedCallback enabledBackPressedCallback, boolean z) {
        super(0);
        this.variant = 0;
        this.target = enabledBackPressedCallback;
        this.enabled = z;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                EnabledBackPressedCallback callback = (EnabledBackPressedCallback) this.target;
                // The boolean is written before field c runs, so that function already sees the
                // new value when it is invoked.
                callback.a = this.enabled;
                Function0 onEnabledChanged = callback.c;
                // Field c is optional. When it is null, only field a changes.
                if (onEnabledChanged != null) {
                    onEnabledChanged.invoke();
                }
                return Unit.INSTANCE;
            default:
                boolean enabled = this.enabled;
                View view = (s_2) this.target;
                // In variant 1, true means give up focus and false means take it.
                if (enabled) {
                    view.clearFocus();
                } else {
                    view.requestFocus();
                }
                return Unit.INSTANCE;
        }
    }

    public CallbackOrFocusAction(boolean z, s_2 focusTarget) {
        super(0);
        this.variant = 1;
        this.enabled = z;
        this.target = focusTarget;
    }
}
