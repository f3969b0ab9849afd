/*
 * Hands off to one of three ToolbarLayouts functions chosen by variant: 0 calls standardLayout, 1
 * calls compactLayout and any other value calls expandedLayout. Each branch passes the stored
 * slots, state and bits unchanged, along with the caller's composer.
 */
package app.diagnostics;

public final class ToolbarSlotWrapper extends Z4.k implements Y4.e_2 {
    public final int variant;
    public final int bits;
    public final Y4.e_2 leadingContent;
    public final Y4.f_2 contentLambda;
    public final Y4.e_2 titleContent;
    public final Y4.e_2 actionsContent;
    public final A.i0_2 state;
    public final Y4.e_2 footerContent;
    public final int changedBits;

    /**
     * contentLambda arrives as an X.a_2 but is stored in a Y4.f_2 field; each branch casts it back
     * to X.a_2 before the call.
     */
    public ToolbarSlotWrapper(int bits, Y4.e_2 leadingContent, X.a_2 contentLambda, Y4.e_2 titleContent, Y4.e_2 actionsContent, A.i0_2 state, Y4.e_2 footerContent, int changedBits, int variant) {
        super(2);
        this.variant = variant;
        this.bits = bits;
        this.leadingContent = leadingContent;
        this.contentLambda = contentLambda;
        this.titleContent = titleContent;
        this.actionsContent = actionsContent;
        this.state = state;
        this.footerContent = footerContent;
        this.changedBits = changedBits;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                P.p_2 composer = (P.p_2) composerArg;
                // Bit 0 is forced on before P.q_2.W, so changedBits 6 becomes 7 and 7 stays 7.
                // changedArg is never read.
                int updatedChanged = P.q_2.W(changedBits | 1);
                Y4.e_2 actionsContent = this.actionsContent;
                X.a_2 contentLambda = (X.a_2) this.contentLambda;
                ToolbarLayouts.standardLayout(bits, leadingContent, contentLambda, titleContent, actionsContent, state, footerContent, composer, updatedChanged);
                return L4.k.a;
            }
            case 1: {
                P.p_2 composer = (P.p_2) composerArg;
                int updatedChanged = P.q_2.W(changedBits | 1);
                Y4.e_2 actionsContent = this.actionsContent;
                X.a_2 contentLambda = (X.a_2) this.contentLambda;
                ToolbarLayouts.compactLayout(bits, leadingContent, contentLambda, titleContent, actionsContent, state, footerContent, composer, updatedChanged);
                return L4.k.a;
            }
            default: {
                P.p_2 composer = (P.p_2) composerArg;
                int updatedChanged = P.q_2.W(changedBits | 1);
                Y4.e_2 actionsContent = this.actionsContent;
                X.a_2 contentLambda = (X.a_2) this.contentLambda;
                ToolbarLayouts.expandedLayout(bits, leadingContent, contentLambda, titleContent, actionsContent, state, footerContent, composer, updatedChanged);
                return L4.k.a;
            }
        }
    }
}
