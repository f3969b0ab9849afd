/*
 * Two-argument content lambda that takes a composer and an int of flags, and either passes the
 * artist's name to N.I3_2.b or calls only U() on the composer. Kind 0 and every other kind differ
 * only in the arguments after the name.
 */
package app.ui2;

import app.artist.ArtistEntity;

public final class ArtistNameContent extends Z4.k implements Y4.e_2 {
    public final int kind;
    public final ArtistEntity artist;

    public ArtistNameContent(ArtistEntity artistEntity, int i) {
        super(2);
        this.kind = i;
        this.artist = artistEntity;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        int i = this.kind;
        // i2 stays 1 and is used only by the kind-0 call, in the slot where the default branch
        // passes 0.
        int i2 = 1;
        P.p_2 composer = (P.p_2) obj;
        switch (i) {
            case 0:
                int intValue = ((Number) obj2).intValue();
                // The name call is skipped only when (flags & 11) equals 2 and G() returns true.
                // For example, flags 3 give 3 & 11 = 3, so the name is always passed on.
                if ((intValue & 11) != 2 || !composer.G()) {
                    N.I3_2.b(this.artist.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, i2, 0, null, null, composer, 0, 3072, 122878);
                    break;
                } else {
                    composer.U();
                    break;
                }
            default:
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 11) != 2 || !composer.G()) {
                    N.I3_2.b(this.artist.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.U();
                    break;
                }
        }
        // Both branches break out of the switch to return the shared L4.k.a value.
        return L4.k.a;
    }
}
