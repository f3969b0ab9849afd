/*
 * No-argument callbacks that write a value into one state holder, chosen by the kind given at
 * construction. Kinds 0, 1, 7, 10 and 19 store TRUE. Kinds 2, 3, 8, 11, 18, 20 and 21 store FALSE.
 * Kinds 4, 5, 6, 17, 22 and any other value store null. Kind 9 stores "", and kinds 12 to 16 add
 * 20 to the number already held. Each call returns L4.k.a.
 */
package app.ui2;

public final class StateSetter extends Z4.k implements Y4.a_2 {
    public final int kind;
    /**
     * Depending on kind, this holder receives a Boolean, a String, an Integer or null, so the kind
     * must match what readers of the state expect.
     */
    public final P.Y_2 state;

    public StateSetter(P.Y_2 mutableComposeState, int kind) {
        super(0);
        this.kind = kind;
        this.state = mutableComposeState;
    }

    @Override
    public final Object a() {
        P.Y_2 mutableComposeState = this.state;
        switch (this.kind) {
            case 0:
                mutableComposeState.setValue(Boolean.TRUE);
                return L4.k.a;
            case 1:
                mutableComposeState.setValue(Boolean.TRUE);
                return L4.k.a;
            case 2:
                mutableComposeState.setValue(Boolean.FALSE);
                return L4.k.a;
            case 3:
                mutableComposeState.setValue(Boolean.FALSE);
                return L4.k.a;
            case 4:
                mutableComposeState.setValue(null);
                return L4.k.a;
            case 5:
                mutableComposeState.setValue(null);
                return L4.k.a;
            case 6:
                mutableComposeState.setValue(null);
                return L4.k.a;
            case 7:
                mutableComposeState.setValue(Boolean.TRUE);
                return L4.k.a;
            case 8:
                mutableComposeState.setValue(Boolean.FALSE);
                return L4.k.a;
            case 9:
                mutableComposeState.setValue("");
                return L4.k.a;
            case 10:
                mutableComposeState.setValue(Boolean.TRUE);
                return L4.k.a;
            case 11:
                mutableComposeState.setValue(Boolean.FALSE);
                return L4.k.a;
            case 12:
                // Reads the current value and writes back 20 more, so 40 becomes 60. The value
                // must be a non-null Number, and the int addition wraps past Integer.MAX_VALUE.
                mutableComposeState.setValue(Integer.valueOf(((Number) mutableComposeState.getValue()).intValue() + 20));
                return L4.k.a;
            case 13:
                mutableComposeState.setValue(Integer.valueOf(((Number) mutableComposeState.getValue()).intValue() + 20));
                return L4.k.a;
            case 14:
                mutableComposeState.setValue(Integer.valueOf(((Number) mutableComposeState.getValue()).intValue() + 20));
                return L4.k.a;
            case 15:
                mutableComposeState.setValue(Integer.valueOf(((Number) mutableComposeState.getValue()).intValue() + 20));
                return L4.k.a;
            case 16:
                mutableComposeState.setValue(Integer.valueOf(((Number) mutableComposeState.getValue()).intValue() + 20));
                return L4.k.a;
            case 17:
                mutableComposeState.setValue(null);
                return L4.k.a;
            case 18:
                mutableComposeState.setValue(Boolean.FALSE);
                return L4.k.a;
            case 19:
                mutableComposeState.setValue(Boolean.TRUE);
                return L4.k.a;
            case 20:
                mutableComposeState.setValue(Boolean.FALSE);
                return L4.k.a;
            case 21:
                mutableComposeState.setValue(Boolean.FALSE);
                return L4.k.a;
            case 22:
                mutableComposeState.setValue(null);
                return L4.k.a;
            // Values above 22 or below 0 store null, the same as 22.
            default:
                mutableComposeState.setValue(null);
                return L4.k.a;
        }
    }
}
