/*
 * Two-argument composable content callback that takes a composer and an int of change bits, then
 * emits one piece of cast-related UI chosen by the kind fixed at construction. Most kinds pass the
 * captured text to I3_2.b with differing modifiers, styles and weights. Kind 1 instead picks
 * between a cached vector icon and ListSectionItems.defaultIcon, depending on whether text is
 * null, and hands it to q0_2.a with the description "Select Player". Every kind runs the same skip
 * check on the change bits before emitting anything, then returns Unit.
 */
package app.cast.ui;

import N.I3_2;
import N.K3_2;
import N.L3_2;
import N.P_2;
import N.S_2;
import N.c0_2;
import N.q0_2;
import P.T0_2;
import app.ui.list.ListSectionItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CastButtonContent extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke. Kinds 0 to 8 have cases, and any other value uses default,
     * which emits the text exactly as kinds 0, 5 and 8 do.
     */
    public final int kind;
    /**
     * Shown by most kinds. In kinds 1 and 2 it is only tested for null: that choice sets the icon
     * and tint in kind 1 and the I0.k constant in kind 2.
     */
    public final String text;

    public CastButtonContent(String text, int kind) {
        super(2);
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        P.p_2 composer;
        int changed;
        switch (this.kind) {
            case 0: {
                composer = (P.p_2)obj;
                changed = ((Number)obj2).intValue();
                // The change bits are masked with 0xB. Emission is replaced by composer.U() only
                // when the result is exactly 2 and composer.G() returns true. For example, changed
                // = 2 gives 2 & 0xB = 2 and may skip, while changed = 3 gives 3 and always emits.
                // Every kind repeats this check.
                if ((changed & 0xB) == 2 && composer.G()) {
                    composer.U();
                } else {
                    I3_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                composer = (P.p_2)obj;
                changed = ((Number)obj2).intValue();
                String text = this.text;
                if ((changed & 0xB) == 2 && composer.G()) {
                    composer.U();
                } else {
                    l0.e_2 icon = null;
                    if (text != null) {
                        // the icon is built once and then cached
                        icon = b5.a_2.g;
                        // The vector path below runs only while the static b5.a_2.g is null. Once
                        // the built icon is stored back into that field, later calls with non-null
                        // text reuse it instead of rebuilding.
                        if (icon == null) {
                            final l0.d_2 builder = new l0.d_2("Filled.CastConnected", false);
                            final int fillType = l0.y_2.a;
                            final app.canvas.I_2 fill = new app.canvas.I_2(h0.q_2.b);
                            // The path commands are issued in the order written and form five
                            // groups, each ending with path.i(). The coordinates are kept exactly
                            // as given.
                            final T0_2 path = new T0_2(2);
                            path.q(1.0f, 18.0f);
                            path.v(3.0f);
                            path.n(3.0f);
                            path.k(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                            path.i();
                            path.q(1.0f, 14.0f);
                            path.v(2.0f);
                            path.k(2.76f, 0.0f, 5.0f, 2.24f, 5.0f, 5.0f);
                            path.n(2.0f);
                            path.k(0.0f, -3.87f, -3.13f, -7.0f, -7.0f, -7.0f);
                            path.i();
                            path.q(19.0f, 7.0f);
                            path.o(5.0f, 7.0f);
                            path.v(1.63f);
                            path.k(3.96f, 1.28f, 7.09f, 4.41f, 8.37f, 8.37f);
                            path.o(19.0f, 17.0f);
                            path.o(19.0f, 7.0f);
                            path.i();
                            path.q(1.0f, 10.0f);
                            path.v(2.0f);
                            path.k(4.97f, 0.0f, 9.0f, 4.03f, 9.0f, 9.0f);
                            path.n(2.0f);
                            path.k(0.0f, -6.08f, -4.93f, -11.0f, -11.0f, -11.0f);
                            path.i();
                            path.q(21.0f, 3.0f);
                            path.o(3.0f, 3.0f);
                            path.k(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            path.v(3.0f);
                            path.n(2.0f);
                            path.o(3.0f, 5.0f);
                            path.n(18.0f);
                            path.v(14.0f);
                            path.n(-7.0f);
                            path.v(2.0f);
                            path.n(7.0f);
                            path.k(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            path.o(23.0f, 5.0f);
                            path.k(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            path.i();
                            // The builder receives path.t and the fill through l0.d_2.a before
                            // builder.b() produces the icon, so this call must come first.
                            l0.d_2.a(builder, path.t, fill);
                            icon = builder.b();
                            b5.a_2.g = icon;
                        }
                    } else {
                        icon = ListSectionItems.defaultIcon();
                    }
                    long activeContent;
                    // The same null test picks the tint. With text it is field a of the P_2 read
                    // through composer.m(S_2.a); without it, field a of the h0.q_2 read through
                    // composer.m(c0_2.a).
                    if (text != null) {
                        composer.Z(1579404958);
                        activeContent = ((P_2)composer.m(S_2.a)).a;
                    } else {
                        composer.Z(1579405950);
                        activeContent = ((h0.q_2)composer.m(c0_2.a)).a;
                    }
                    // A single t(false) follows whichever Z call ran, so both branches end with
                    // the same pairing.
                    composer.t(false);
                    // Both the cached icon and the default icon reach q0_2.a with the description
                    // "Select Player" and the tint chosen above.
                    q0_2.a(icon, "Select Player", null, activeContent, composer, 48, 4);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                composer = (P.p_2)obj;
                changed = ((Number)obj2).intValue();
                if ((changed & 0xB) == 2 && composer.G()) {
                    composer.U();
                } else {
                    // The label is always the literal "This device". Text only decides the sixth
                    // argument: I0.k.x when text is null and I0.k.v otherwise.
                    I3_2.b("This device", null, 0L, 0L, null, ((this.text == null) ? I0.k.x : I0.k.v), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1FFDE);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                composer = (P.p_2)obj;
                changed = ((Number)obj2).intValue();
                if ((changed & 0xB) == 2 && composer.G()) {
                    composer.U();
                } else {
                    // Kinds 3 and 4 are identical. The text gets a modifier from a_2.i applied to
                    // c_2.a with 16 and 8, and the style held in field i of the K3_2 read through
                    // composer.m(L3_2.a).
                    final D0.A_2 textStyle = ((K3_2)composer.m(L3_2.a)).i;
                    I3_2.b(this.text, androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.a, 16, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65532);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                composer = (P.p_2)obj;
                changed = ((Number)obj2).intValue();
                if ((changed & 0xB) == 2 && composer.G()) {
                    composer.U();
                } else {
                    final D0.A_2 textStyle = ((K3_2)composer.m(L3_2.a)).i;
                    I3_2.b(this.text, androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.a, 16, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65532);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                composer = (P.p_2)obj;
                changed = ((Number)obj2).intValue();
                if ((changed & 0xB) == 2 && composer.G()) {
                    composer.U();
                } else {
                    I3_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFE);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                composer = (P.p_2)obj;
                changed = ((Number)obj2).intValue();
                if ((changed & 0xB) == 2 && composer.G()) {
                    composer.U();
                } else {
                    // Uses the same style lookup as kinds 3 and 4 but applies no modifier.
                    final D0.A_2 textStyle = ((K3_2)composer.m(L3_2.a)).i;
                    I3_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                composer = (P.p_2)obj;
                changed = ((Number)obj2).intValue();
                if ((changed & 0xB) == 2 && composer.G()) {
                    composer.U();
                } else {
                    // Combines a 16 and 8 modifier built on b0.l_2.b, the same style lookup, the
                    // constant I0.k.x and the colour from S_2.a that kind 1 uses as its tint.
                    final b0.o_2 padding = androidx.compose.foundation.layout.a_2.i(b0.l_2.b, 16, 8);
                    final D0.A_2 textStyle = ((K3_2)composer.m(L3_2.a)).i;
                    final I0.k weight = I0.k.x;
                    final long color = ((P_2)composer.m(S_2.a)).a;
                    I3_2.b(this.text, padding, color, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196656, 0, 65496);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                composer = (P.p_2)obj;
                changed = ((Number)obj2).intValue();
                if ((changed & 0xB) == 2 && composer.G()) {
                    composer.U();
                } else {
                    I3_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFE);
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0 to 8 lands here and emits the text with no styling, the same
            // as kinds 0, 5 and 8.
            default: {
                composer = (P.p_2)obj;
                changed = ((Number)obj2).intValue();
                if ((changed & 0xB) == 2 && composer.G()) {
                    composer.U();
                } else {
                    I3_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
