/*
 * Text content for a radio entry: variants 0 and 2 show its name, and variants 1 and 3 show its
 * url, drawing nothing when the url is null. Each branch skips drawing only when the flags masked
 * with 11 equal 2 and composer.G() is true, calling U() instead. Every branch passes its text to
 * N.I3_2.b. Variant 2 passes 0 and 0 where the others pass 1 and 3072, and 131070 where they pass
 * 122878.
 */
package app.ui2;

import N.I3_2;
import app.artist.RadioEntity;

public final class LabelTextContent extends Z4.k implements Y4.e_2 {
    public final int variant;
    public final RadioEntity $item;

    public LabelTextContent(RadioEntity radioEntity, int i) {
        super(2);
        this.variant = i;
        this.$item = radioEntity;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        P.p_2 composer = (P.p_2) obj;
        switch (this.variant) {
            case 0:
                if ((((Number) obj2).intValue() & 11) == 2 && composer.G()) {
                    composer.U();
                } else {
                    I3_2.b(this.$item.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122878);
                }
                return L4.k.a;
            case 1:
                if ((((Number) obj2).intValue() & 11) == 2 && composer.G()) {
                    composer.U();
                } else {
                    String str = this.$item.url;
                    // A null url leaves this slot empty rather than drawing replacement text.
                    if (str != null) {
                        I3_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122878);
                    }
                }
                return L4.k.a;
            case 2:
                if ((((Number) obj2).intValue() & 11) == 2 && composer.G()) {
                    composer.U();
                } else {
                    // Apart from the text, only these arguments differ from variant 0: 0 instead
                    // of 1 and 3072, and 131070 as the last value.
                    I3_2.b(this.$item.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return L4.k.a;
            default:
                if ((((Number) obj2).intValue() & 11) == 2 && composer.G()) {
                    composer.U();
                } else {
                    String str2 = this.$item.url;
                    // This case repeats variant 1 and is kept separate only by its case value.
                    if (str2 != null) {
                        I3_2.b(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122878);
                    }
                }
                return L4.k.a;
        }
    }
}
