/*
 * Renders one slot of a list-item style row around caller content. The slot index given at
 * construction picks the slot, and its colors come from a shared ToolbarStyle. Slots 0, 2 and 3
 * hand content to ListItemSection.provideContentStyle with the headline, overline or supporting
 * color and a matching O.k value. Slot 1 places content in a box padded at its end and supplies
 * leadingColor through ComposeRecord.localContentColor. Any other slot value falls to a trailing
 * box padded at its start. Each branch first checks the changed bits and, when they allow it,
 * calls only U() and emits nothing.
 */
package app.diagnostics;

public final class ToolbarSlotContent extends Z4.k implements Y4.e_2 {
    /**
     * 0 is headline, 1 leading, 2 overline and 3 supporting; every other value, negatives
     * included, selects the trailing layout.
     */
    public final int slot;
    public final ToolbarStyle sectionStyle;
    public final Y4.e_2 content;

    public ToolbarSlotContent(ToolbarStyle sectionStyle, Y4.e_2 content, int slot) {
        super(2);
        this.slot = slot;
        this.sectionStyle = sectionStyle;
        this.content = content;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        switch (slot) {
            case 0: {
                P.p_2 composer = (P.p_2) composerArg;
                // Each branch uses the same test: the low two bits of changed equal 2 and
                // composer.G() is true.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.G()) {
                    composer.U();
                } else {
                    ListItemSection.provideContentStyle(sectionStyle.headlineColor, O.k.e, content, composer, 48);
                }
                return L4.k.a;
            }
            case 1: {
                P.p_2 composer = (P.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.G()) {
                    composer.U();
                } else {
                    // Only the end side is padded, by ListItemSection.leadingEndPadding; the other
                    // three sides stay 0.
                    b0.o_2 modifier = androidx.compose.foundation.layout.a_2.k(b0.l_2.b, 0.0F, 0.0F, ListItemSection.leadingEndPadding, 0.0F, 11);
                    composer.Z(733328855);
                    t0.H_2 measurePolicy = A.r_2.c(b0.b_2.t, false, composer);
                    composer.Z(-1323940314);
                    int compositeKeyHash = composer.P_3;
                    P.k0_2 localMap = composer.p();
                    v0.i_2 nodeFactory = v0.j_2.b;
                    X.a_2 skippableContent = t0.W_2.i(modifier);
                    // If composer.a is not a P.d_2, P.q_2.H() runs and throw null ends the call
                    // before any node is built.
                    if (!(composer.a instanceof P.d_2)) {
                        P.q_2.H();
                        throw null;
                    }
                    composer.c0();
                    if (composer.O) {
                        composer.o(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    P.q_2.U(composer, v0.j_2.f, measurePolicy);
                    P.q_2.U(composer, v0.j_2.e, localMap);
                    v0.h setCompositeKeyHash = v0.j_2.g;
                    if (composer.O || !Z4.j_2.a(composer.P(), compositeKeyHash)) {
                        u.a_2.i(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    u.a_2.j(0, skippableContent, new P.A0_2(composer), composer, 2058660585);
                    P.m0_2 contentColorLocal = ComposeRecord.localContentColor;
                    long iconColor = sectionStyle.leadingColor;
                    // Unlike the text slots, leading content gets only a content color, with no
                    // O.k value passed through provideContentStyle.
                    P.q_2.a(contentColorLocal.a(new h0.q_2(iconColor)), content, composer, 0);
                    u.a_2.l(composer, false, true, false, false);
                }
                return L4.k.a;
            }
            case 2: {
                P.p_2 composer = (P.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.G()) {
                    composer.U();
                } else {
                    ListItemSection.provideContentStyle(sectionStyle.overlineColor, O.k.g, content, composer, 48);
                }
                return L4.k.a;
            }
            case 3: {
                P.p_2 composer = (P.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.G()) {
                    composer.U();
                } else {
                    ListItemSection.provideContentStyle(sectionStyle.supportingColor, O.k.h, content, composer, 48);
                }
                return L4.k.a;
            }
            default: {
                P.p_2 composer = (P.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.G()) {
                    composer.U();
                } else {
                    // This box mirrors the leading one: only the start side is padded, by
                    // ListItemSection.trailingStartPadding.
                    b0.o_2 modifier = androidx.compose.foundation.layout.a_2.k(b0.l_2.b, ListItemSection.trailingStartPadding, 0.0F, 0.0F, 0.0F, 14);
                    composer.Z(733328855);
                    t0.H_2 measurePolicy = A.r_2.c(b0.b_2.t, false, composer);
                    composer.Z(-1323940314);
                    int compositeKeyHash = composer.P_3;
                    P.k0_2 localMap = composer.p();
                    v0.i_2 nodeFactory = v0.j_2.b;
                    X.a_2 skippableContent = t0.W_2.i(modifier);
                    if (!(composer.a instanceof P.d_2)) {
                        P.q_2.H();
                        throw null;
                    }
                    composer.c0();
                    if (composer.O) {
                        composer.o(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    P.q_2.U(composer, v0.j_2.f, measurePolicy);
                    P.q_2.U(composer, v0.j_2.e, localMap);
                    v0.h setCompositeKeyHash = v0.j_2.g;
                    if (composer.O || !Z4.j_2.a(composer.P(), compositeKeyHash)) {
                        u.a_2.i(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    u.a_2.j(0, skippableContent, new P.A0_2(composer), composer, 2058660585);
                    // The trailing slot combines the padded box with the text-styling path, using
                    // trailingColor and O.k.j.
                    ListItemSection.provideContentStyle(sectionStyle.trailingColor, O.k.j, content, composer, 48);
                    u.a_2.l(composer, false, true, false, false);
                }
                return L4.k.a;
            }
        }
    }
}
