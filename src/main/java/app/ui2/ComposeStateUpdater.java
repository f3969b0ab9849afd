/*
 * Composable lambda that calls A5.n_2.c with the stored boolean and with the stored flags ORed
 * with 1 through P.q_2.W; it ignores the flags it receives.
 */
package app.ui2;

public final class ComposeStateUpdater extends Z4.k implements Y4.e_2 {
    public final int $$changed;
    public final boolean $state;

    public ComposeStateUpdater(int i, boolean z) {
        super(2);
        this.$state = z;
        this.$$changed = i;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        P.p_2 composer = (P.p_2) obj;
        ((Number) obj2).intValue();
        A5.n_2.c(P.q_2.W(this.$$changed | 1), composer, this.$state);
        return L4.k.a;
    }
}
