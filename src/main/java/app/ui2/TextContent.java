/*
 * Draws a genre's name through N.I3_2.b unless the bit check and composer.G() allow a skip. Type 0
 * and every other value make the same call on the same name, differing in one int argument (1
 * versus 0) and in the two trailing int arguments.
 */
package app.ui2;

import app.artist.Genre;

import N.I3_2;

public final class TextContent extends Z4.k implements Y4.e_2 {
    public final int type;
    public final Genre genre;

    public TextContent(Genre genre, int type) {
        super(2);
        this.type = type;
        this.genre = genre;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        int i = this.type;
        P.p_2 composer = (P.p_2) obj;
        switch (i) {
            case 0:
                // Only bits 1, 2 and 8 of the int are read, and the draw is skipped when they
                // equal exactly 2 and G() is true. Example: 2 or 6 can skip, while 3 or 10 always
                // draw.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.G()) {
                    I3_2.b(this.genre.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122878);
                    break;
                } else {
                    composer.U();
                }
                break;
            default:
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.G()) {
                    I3_2.b(this.genre.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.U();
                }
                break;
        }
        return L4.k.a;
    }
}
