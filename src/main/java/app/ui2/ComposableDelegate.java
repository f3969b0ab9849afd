/*
 * Composable lambda that re-calls one of four o0.c_2 functions with the stored content and
 * recomputed change flags; variant 0, 1 and 2 pick g, h and j, and any other value picks k.
 */
package app.ui2;

public final class ComposableDelegate extends Z4.k implements Y4.e_2 {
    public final Y4.c_2 $content;
    public final int variant;
    public final int $$changed;

    public ComposableDelegate(int i, int i2, Y4.c_2 function1) {
        super(2);
        this.variant = i2;
        this.$content = function1;
        this.$$changed = i;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        P.p_2 composer = (P.p_2) obj;
        ((Number) obj2).intValue();
        // The flags passed in are ignored; instead the stored $$changed is ORed with 1 and passed
        // through P.q_2.W, so a stored 4 becomes W(5).
        int changedFlags = P.q_2.W(this.$$changed | 1);
        switch (this.variant) {
            case 0:
                o0.c_2.g(this.$content, composer, changedFlags);
                return L4.k.a;
            case 1:
                o0.c_2.h(this.$content, composer, changedFlags);
                return L4.k.a;
            case 2:
                o0.c_2.j(this.$content, composer, changedFlags);
                return L4.k.a;
            default:
                o0.c_2.k(this.$content, composer, changedFlags);
                return L4.k.a;
        }
    }
}
