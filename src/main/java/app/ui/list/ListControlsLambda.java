/*
 * Holds the arguments of one q3.a_2.b call and replays that call when invoked with a composer and
 * a number, whose value is read and then ignored. The kind field selects a branch, but all three
 * branches pass the same values in the same order, so the result does not depend on kind. Before
 * the call, changedBits is combined with 1 and passed through P.q_2.W, and each invocation returns
 * L4.k.a.
 */
package app.ui.list;

import W2.C_2;
import W2.z_2;

public final class ListControlsLambda extends Z4.k implements Y4.e_2 {
    public final int kind;
    public final C_2 config;
    public final z_2 source;
    public final b0.o_2 shape;
    public final b0.g_2 colors;
    public final Y4.c_2 onClick;
    public final Y4.c_2 onLongClick;
    public final Y4.c_2 onPlay;
    public final Y4.c_2 onOpen;
    /**
     * Bit field that is forwarded to the call with its lowest bit set.
     */
    public final int changedBits;

    public ListControlsLambda(C_2 config, z_2 source, b0.o_2 shape, b0.g_2 colors, Y4.c_2 onClick, Y4.c_2 onLongClick, Y4.c_2 onPlay, Y4.c_2 onOpen, int changedBits, int kind) {
        super(2);
        this.kind = kind;
        this.config = config;
        this.source = source;
        this.shape = shape;
        this.colors = colors;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onPlay = onPlay;
        this.onOpen = onOpen;
        this.changedBits = changedBits;
    }

    @Override
    public final Object k(Object o1, Object o2) {
        switch (kind) {
            case 0:
                {
                    P.p_2 composer = (P.p_2) o1;
                    ((Number) o2).intValue();
                    // Bit 0 is set before P.q_2.W; for example changedBits 6 becomes 7.
                    int i = P.q_2.W(changedBits | 1);
                    Y4.c_2 clickHandler = onClick;
                    Y4.c_2 longClickHandler = onLongClick;
                    // Argument order is config, source, shape, colors, the four handlers, then the
                    // composer and the adjusted bits.
                    q3.a_2.b(config, source, shape, colors, clickHandler, longClickHandler, onPlay, onOpen, composer, i);
                    return L4.k.a;
                }
            case 1:
                {
                    P.p_2 composer = (P.p_2) o1;
                    ((Number) o2).intValue();
                    int i = P.q_2.W(changedBits | 1);
                    Y4.c_2 clickHandler = onClick;
                    Y4.c_2 longClickHandler = onLongClick;
                    q3.a_2.b(config, source, shape, colors, clickHandler, longClickHandler, onPlay, onOpen, composer, i);
                    return L4.k.a;
                }
            default:
                {
                    P.p_2 composer = (P.p_2) o1;
                    ((Number) o2).intValue();
                    int i = P.q_2.W(changedBits | 1);
                    Y4.c_2 clickHandler = onClick;
                    Y4.c_2 longClickHandler = onLongClick;
                    q3.a_2.b(config, source, shape, colors, clickHandler, longClickHandler, onPlay, onOpen, composer, i);
                    return L4.k.a;
                }
        }
    }
}
