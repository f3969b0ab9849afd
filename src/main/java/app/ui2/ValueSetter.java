/*
 * Writes a callback's argument into one mutable state holder, with type choosing how the argument
 * is read. Type 0 takes a Boolean, 1 to 4 take a String, and 5 takes the focused flag of a
 * FocusState. Any other value takes an Android Configuration. One class serves several setters
 * that differ only by the int given at construction.
 */
package app.ui2;

import android.content.res.Configuration;

public final class ValueSetter extends jvm.KotlinLambda implements functions.Function1 {
    public final runtime.MutableComposeState state$delegate;
    public final int type;

    public ValueSetter(runtime.MutableComposeState state, int type) {
        super(1);
        this.type = type;
        this.state$delegate = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Boolean bool = (Boolean) obj;
                // Unboxing makes a null argument fail before the state is written.
                bool.booleanValue();
                this.state$delegate.setValue(bool);
                return core.UnitResult.INSTANCE;
            case 1:
                String str = (String) obj;
                jvm.Intrinsics.checkParameter("it", str);
                this.state$delegate.setValue(str);
                return core.UnitResult.INSTANCE;
            case 2:
                String str2 = (String) obj;
                jvm.Intrinsics.checkParameter("it", str2);
                this.state$delegate.setValue(str2);
                return core.UnitResult.INSTANCE;
            case 3:
                String str3 = (String) obj;
                jvm.Intrinsics.checkParameter("it", str3);
                this.state$delegate.setValue(str3);
                return core.UnitResult.INSTANCE;
            case 4:
                String str4 = (String) obj;
                jvm.Intrinsics.checkParameter("it", str4);
                this.state$delegate.setValue(str4);
                return core.UnitResult.INSTANCE;
            case 5:
                focus.FocusState focusState = (focus.FocusState) obj;
                jvm.Intrinsics.checkParameter("it", focusState);
                // Only the focused flag is kept, not the FocusState itself.
                Boolean focused = focusState.isFocused();
                this.state$delegate.setValue(focused);
                return core.UnitResult.INSTANCE;
            default:
                Configuration configuration = (Configuration) obj;
                // The copy means later changes to the caller's Configuration object do not alter
                // the value held in the state.
                Configuration configuration2 = new Configuration(configuration);
                this.state$delegate.setValue(configuration2);
                return core.UnitResult.INSTANCE;
        }
    }
}
