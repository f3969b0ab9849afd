/*
 * Two-argument content lambda that takes a composer and flags and runs a fixed call sequence built
 * from A.r_2.c and t0.W_2.i. Inside it, it adds an N.d0_2.h entry and an N.d0_2.d menu. The
 * Boolean in visibleState becomes the menu's first argument, and two StateSetter actions over that
 * same state are each cached once and passed to h and d. The menu body is a
 * DropdownMenuItemsContent of the matching kind that shares the visible state, the genre state and
 * the radio entity, so its ResetFlagsAction works on the states read here.
 */
package app.ui2;

import app.artist.RadioEntity;

public final class TrackListSectionContent extends Z4.k implements Y4.e_2 {
    public final int kind;
    public final P.Y_2 visibleState;
    public final RadioEntity track;
    public final P.Y_2 genreState;

    public TrackListSectionContent(int i, P.Y_2 mutableComposeState, P.Y_2 mutableComposeState2, RadioEntity radioEntity) {
        super(2);
        this.kind = i;
        this.visibleState = mutableComposeState;
        this.track = radioEntity;
        this.genreState = mutableComposeState2;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                P.p_2 composer = (P.p_2) obj;
                int intValue = ((Number) obj2).intValue();
                // The body is replaced by U() only when (flags & 11) equals 2 and G() is true. For
                // example, flags 6 give 6 & 11 = 2, and the outcome then depends on G().
                if ((intValue & 11) != 2 || !composer.G()) {
                    composer.Z(733328855);
                    b0.l_2 modifier = b0.l_2.b;
                    t0.H_2 measurePolicy = A.r_2.c(b0.b_2.t, false, composer);
                    composer.Z(-1323940314);
                    // The composer's P_3 value is saved before c0 runs and is compared with P()
                    // below to decide whether u.a_2.i must run.
                    int i = composer.P_3;
                    P.k0_2 compositionLocals = composer.p();
                    v0.k.q.getClass();
                    v0.i_2 nodeFactory = v0.j_2.b;
                    X.a_2 composableLambdaMaterialize = t0.W_2.i(modifier);
                    // If the composer's a field is not a P.d_2, P.q_2.H() is called, and the throw
                    // null that follows raises a NullPointerException if H returns, so nothing
                    // below runs.
                    if (!(composer.a instanceof P.d_2)) {
                        P.q_2.H();
                        throw null;
                    }
                    composer.c0();
                    // When the O flag is set, the node factory is passed to o. Otherwise n0 is
                    // called, so exactly one of the two runs.
                    if (composer.O) {
                        composer.o(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    // The measure policy and the composition locals are stored under the v0.j_2.f
                    // and v0.j_2.e keys, in that order, before the saved P_3 value is checked.
                    P.q_2.U(composer, v0.j_2.f, measurePolicy);
                    P.q_2.U(composer, v0.j_2.e, compositionLocals);
                    v0.h nodeKind = v0.j_2.g;
                    // u.a_2.i runs when O is set or when Z4.j_2.a finds that P() no longer equals
                    // the saved int.
                    if (composer.O || !Z4.j_2.a(composer.P(), i)) {
                        u.a_2.i(i, composer, i, nodeKind);
                    }
                    u.a_2.j(0, composableLambdaMaterialize, new P.A0_2(composer), composer, 2058660585);
                    composer.Z(-1484318945);
                    Object rememberedValue = composer.P();
                    P.T_2 emptyComposeValue = P.l_2.a;
                    P.Y_2 mutableComposeState = this.visibleState;
                    // Unlike the checks in DropdownMenuItemsContent, this cache tests only for the
                    // marker and no input, so each StateSetter is created once and reused on every
                    // later call.
                    if (rememberedValue == emptyComposeValue) {
                        rememberedValue = new StateSetter(mutableComposeState, 7);
                        composer.k0(rememberedValue);
                    }
                    Y4.a_2 function0 = (Y4.a_2) rememberedValue;
                    composer.t(false);
                    N.d0_2.h(function0, null, false, null, null, ThemeLambdas.headerLambda, composer, 196614, 30);
                    // The menu flag is read from visibleState on every call, and the value there
                    // must be a Boolean for the cast to succeed.
                    boolean booleanValue = ((Boolean) mutableComposeState.getValue()).booleanValue();
                    composer.Z(-1484308960);
                    Object rememberedValue2 = composer.P();
                    if (rememberedValue2 == emptyComposeValue) {
                        rememberedValue2 = new StateSetter(mutableComposeState, 8);
                        composer.k0(rememberedValue2);
                    }
                    Y4.a_2 function02 = (Y4.a_2) rememberedValue2;
                    composer.t(false);
                    RadioEntity radioEntity = this.track;
                    P.Y_2 mutableComposeState2 = this.genreState;
                    // X.f_2.b wraps the menu body with its own constant. The same three values
                    // this object holds are passed on, so the menu entries and this content act on
                    // shared state.
                    N.d0_2.d(booleanValue, function02, null, 0L, null, null, X.f_2.b(composer, -858221843, new DropdownMenuItemsContent(0, mutableComposeState, mutableComposeState2, radioEntity)), composer, 1572912);
                    // u.a_2.l with false, true, false, false is the last call before the branch
                    // returns.
                    u.a_2.l(composer, false, true, false, false);
                } else {
                    composer.U();
                }
                return L4.k.a;
            default:
                P.p_2 composer2 = (P.p_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                // This branch repeats kind 0 with IconLambdas.bannerLambda, its own Z and X.f_2.b
                // constants, StateSetter kinds 10 and 11, and DropdownMenuItemsContent kind 1.
                if ((intValue2 & 11) != 2 || !composer2.G()) {
                    composer2.Z(733328855);
                    b0.l_2 modifier2 = b0.l_2.b;
                    t0.H_2 measurePolicy2 = A.r_2.c(b0.b_2.t, false, composer2);
                    composer2.Z(-1323940314);
                    int i2 = composer2.P_3;
                    P.k0_2 compositionLocals2 = composer2.p();
                    v0.k.q.getClass();
                    v0.i_2 nodeFactory2 = v0.j_2.b;
                    X.a_2 composableLambdaMaterialize2 = t0.W_2.i(modifier2);
                    if (!(composer2.a instanceof P.d_2)) {
                        P.q_2.H();
                        throw null;
                    }
                    composer2.c0();
                    if (composer2.O) {
                        composer2.o(nodeFactory2);
                    } else {
                        composer2.n0();
                    }
                    P.q_2.U(composer2, v0.j_2.f, measurePolicy2);
                    P.q_2.U(composer2, v0.j_2.e, compositionLocals2);
                    v0.h nodeKind2 = v0.j_2.g;
                    if (composer2.O || !Z4.j_2.a(composer2.P(), i2)) {
                        u.a_2.i(i2, composer2, i2, nodeKind2);
                    }
                    u.a_2.j(0, composableLambdaMaterialize2, new P.A0_2(composer2), composer2, 2058660585);
                    composer2.Z(-242264648);
                    Object rememberedValue3 = composer2.P();
                    P.T_2 emptyComposeValue2 = P.l_2.a;
                    P.Y_2 mutableComposeState3 = this.visibleState;
                    if (rememberedValue3 == emptyComposeValue2) {
                        rememberedValue3 = new StateSetter(mutableComposeState3, 10);
                        composer2.k0(rememberedValue3);
                    }
                    Y4.a_2 function03 = (Y4.a_2) rememberedValue3;
                    composer2.t(false);
                    N.d0_2.h(function03, null, false, null, null, IconLambdas.bannerLambda, composer2, 196614, 30);
                    boolean booleanValue2 = ((Boolean) mutableComposeState3.getValue()).booleanValue();
                    composer2.Z(-242254023);
                    Object rememberedValue4 = composer2.P();
                    if (rememberedValue4 == emptyComposeValue2) {
                        rememberedValue4 = new StateSetter(mutableComposeState3, 11);
                        composer2.k0(rememberedValue4);
                    }
                    Y4.a_2 function04 = (Y4.a_2) rememberedValue4;
                    composer2.t(false);
                    RadioEntity radioEntity2 = this.track;
                    P.Y_2 mutableComposeState4 = this.genreState;
                    // The kind-1 menu body builds ResetFlagsAction kind 1 over the same two states
                    // and radio entity.
                    N.d0_2.d(booleanValue2, function04, null, 0L, null, null, X.f_2.b(composer2, -398214931, new DropdownMenuItemsContent(1, mutableComposeState3, mutableComposeState4, radioEntity2)), composer2, 1572912);
                    u.a_2.l(composer2, false, true, false, false);
                } else {
                    composer2.U();
                }
                return L4.k.a;
        }
    }
}
