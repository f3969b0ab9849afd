/*
 * Emits one of ten icon or button bodies around a single stored callback, with classId choosing
 * the body. Most variants pass the callback and a shared lambda to d0_2.h or d0_2.m, and variant 8
 * passes it to o0.c_2.e instead. Every branch masks obj2 with 11, compares the result with 2,
 * checks composer.G(), and returns L4.k.a.
 */
package app.cast.ui;

import N.d0_2;

import app.ui2.CacheInspectorLambdas;
import app.ui2.ComposableLambdaHolder;
import app.ui2.IconLambdas;
import app.ui2.MoreLambdas;
import app.ui2.ReorderKeysExtra;
import app.ui2.ReorderKeysSecondary;
import app.ui2.UpdateComposables;

public final class IconContent extends Z4.k implements Y4.e_2 {
    /**
     * Chosen at construction and never changed, so one instance always renders the same variant.
     */
    public final int classId;
    /**
     * The same callback is handed to whichever call the chosen variant makes, so one instance
     * wires exactly one action.
     */
    public final Y4.a_2 callback;

    public IconContent(Y4.a_2 callback, int classId) {
        super(2);
        this.classId = classId;
        this.callback = callback;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // Each variant skips when the composer reports nothing changed, otherwise emits its content
        switch (this.classId) {
            // d0_2.m calls take nine arguments before the content lambda and always pass 805306368
            // and 510 as their trailing ints. Variants 0, 5 and 9 use this shape.
            case 0: {
                P.p_2 composer = (P.p_2) obj;
                // For example, obj2 = 6 masks to 2, so it reaches the composer.G() check, while
                // obj2 = 3 masks to 3 and always emits.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.G()) {
                    composer.U();
                } else {
                    d0_2.m(this.callback, null, false, null, null, null, null, null, null, TextButtonLambdas.cancelButtonLambda, composer, 805306368, 510);
                }
                return L4.k.a;
            }
            // d0_2.h calls take five arguments before the content lambda and always pass 196608
            // and 30. Variants 1 to 4, 6, 7 and the default use this shape.
            case 1: {
                P.p_2 composer2 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.G()) {
                    composer2.U();
                } else {
                    d0_2.h(this.callback, null, false, null, null, CacheInspectorLambdas.backIconLambda, composer2, 196608, 30);
                }
                return L4.k.a;
            }
            case 2: {
                P.p_2 composer3 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.G()) {
                    composer3.U();
                } else {
                    // Same shape as variant 1, with only the content lambda differing.
                    d0_2.h(this.callback, null, false, null, null, ComposableLambdaHolder.firstLambda, composer3, 196608, 30);
                }
                return L4.k.a;
            }
            case 3: {
                P.p_2 composer4 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer4.G()) {
                    composer4.U();
                } else {
                    d0_2.h(this.callback, null, false, null, null, UpdateComposables.updateCardContent, composer4, 196608, 30);
                }
                return L4.k.a;
            }
            case 4: {
                P.p_2 composer5 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer5.G()) {
                    composer5.U();
                } else {
                    // Here the content comes from a key constant of ReorderKeysSecondary rather
                    // than a lambda holder. d0_2.h receives it in the same position.
                    d0_2.h(this.callback, null, false, null, null, ReorderKeysSecondary.KEY_M, composer5, 196608, 30);
                }
                return L4.k.a;
            }
            case 5: {
                P.p_2 composer6 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer6.G()) {
                    composer6.U();
                } else {
                    // This is the second d0_2.m variant and uses ReorderKeysSecondary.KEY_U as its
                    // content.
                    d0_2.m(this.callback, null, false, null, null, null, null, null, null, ReorderKeysSecondary.KEY_U, composer6, 805306368, 510);
                }
                return L4.k.a;
            }
            case 6: {
                P.p_2 composer7 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer7.G()) {
                    composer7.U();
                } else {
                    d0_2.h(this.callback, null, false, null, null, ReorderKeysExtra.KEY_Z, composer7, 196608, 30);
                }
                return L4.k.a;
            }
            case 7: {
                P.p_2 composer8 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer8.G()) {
                    composer8.U();
                } else {
                    d0_2.h(this.callback, null, false, null, null, MoreLambdas.removeLambda, composer8, 196608, 30);
                }
                return L4.k.a;
            }
            // This is the only variant that passes the callback to o0.c_2.e with no shared content
            // and a trailing 0.
            case 8: {
                P.p_2 composer9 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer9.G()) {
                    composer9.U();
                } else {
                    o0.c_2.e(this.callback, composer9, 0);
                }
                return L4.k.a;
            }
            case 9: {
                P.p_2 composer10 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer10.G()) {
                    composer10.U();
                } else {
                    // This is the third d0_2.m variant, and its content is
                    // MoreLambdas.radioLambda.
                    d0_2.m(this.callback, null, false, null, null, null, null, null, null, MoreLambdas.radioLambda, composer10, 805306368, 510);
                }
                return L4.k.a;
            }
            // Reached by any classId outside 0 to 9, such as 10 or -1, so unexpected ids still
            // render the trailing-icon variant.
            default: {
                P.p_2 composer11 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer11.G()) {
                    composer11.U();
                } else {
                    d0_2.h(this.callback, null, false, null, null, IconLambdas.trailingLambda, composer11, 196608, 30);
                }
                return L4.k.a;
            }
        }
    }
}
