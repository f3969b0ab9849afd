/*
 * Sets the flag state to false and then stores the radio entry as the current selection; both
 * variants make the same two writes in the same order and return the unit value L4.k.a.
 */
package app.ui2;

import app.artist.RadioEntity;

public final class ResetFlagsAction extends Z4.k implements Y4.a_2 {
    public final int variant;
    public final P.Y_2 flagState;
    public final P.Y_2 selectionState;
    public final RadioEntity radio;

    public ResetFlagsAction(int i, P.Y_2 mutableComposeState, P.Y_2 mutableComposeState2, RadioEntity radioEntity) {
        super(0);
        this.variant = i;
        this.flagState = mutableComposeState;
        this.selectionState = mutableComposeState2;
        this.radio = radioEntity;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                this.flagState.setValue(Boolean.FALSE);
                this.selectionState.setValue(this.radio);
                return L4.k.a;
            default:
                this.flagState.setValue(Boolean.FALSE);
                this.selectionState.setValue(this.radio);
                return L4.k.a;
        }
    }
}
