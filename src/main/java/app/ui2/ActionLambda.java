/*
 * Holds two captured values and changedBits; k, given a P.p_2 and an int, passes them to
 * RemoteComposables.ModelScreen when index is 0 or to A5.e_2.b for any other index, and returns
 * L4.k.a.
 */
package app.ui2;

import app.remote.RemoteComposables;
import app.screen.ScreenModelRef;
import app.select.SelectHandler;

public final class ActionLambda extends Z4.k implements Y4.e_2 {
    public final int index;
    public final int changedBits;
    public final Y4.a_2 icon;
    public final Y4.a_2 content;

    public ActionLambda(Y4.a_2 icon, SelectHandler content, int changedBits, int index) {
        super(2);
        this.index = index;
        this.icon = icon;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.index) {
            case 0: {
                P.p_2 composer = (P.p_2) obj;
                ((Number) obj2).intValue();
                // Setting the lowest bit before P.q_2.W converts it: 6 becomes 7, and 7 stays 7.
                int flags = P.q_2.W(this.changedBits | 1);
                // Index 0 requires icon to hold a ScreenModelRef, or this cast throws
                // ClassCastException.
                RemoteComposables.ModelScreen((ScreenModelRef) this.icon, (SelectHandler) this.content, composer, flags);
                return L4.k.a;
            }
            default: {
                P.p_2 composer = (P.p_2) obj;
                ((Number) obj2).intValue();
                int flags = P.q_2.W(this.changedBits | 1);
                SelectHandler handler = (SelectHandler) this.content;
                A5.e_2.b(this.icon, handler, composer, flags);
                return L4.k.a;
            }
        }
    }
}
