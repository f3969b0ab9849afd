/*
 * Picks one behaviour per instance: k(first, second) switches on the screenIndex given to the
 * constructor and reads or writes the single shared valueState. Index 0 treats both arguments as
 * P0.j_2 rectangles and stores where the midpoint of their overlap falls, as a fraction of the
 * second rectangle on each axis, into valueState. Every other index treats first as a P.p_2
 * composer and second as an int flag word. From valueState's current value it emits text, buttons,
 * text fields, connection-status lines or a list of test steps. Click and change handlers are
 * built once, stored in the composer and reused on later calls, and each one is given valueState,
 * so the emitted content and its handlers share the same state.
 */
package app.diagnostics;

import N.I3_2;
import N.K3_2;
import N.L0_2;
import N.L3_2;
import N.P_2;
import N.S_2;
import N.d0_2;
import N.i1;
import app.artist.PlaylistEntity;
import app.cast.ui.BooleanSetter;
import app.connection.ConnectionStatus;
import app.streamer.StreamerDevice;
import app.streamer.TestStep;
import app.ui2.ButtonLambdas;
import app.ui2.ChevronLambda;
import app.ui2.IconLambdas;
import app.ui2.MoreLambdas;
import app.ui2.ReorderKeys;
import app.ui2.StateSetter;
import app.ui2.ValueSetter;
import java.util.List;

/**
 * An instance keeps only the state object and the branch index, so the branch k runs is fixed at
 * construction and only valueState's contents vary between calls.
 */
public final class DiagnosticsScreenContent extends Z4.k implements Y4.e_2 {
    /**
     * Shared by every branch. Index 0 writes to it with setValue, and handlers built in other
     * branches receive it. What it must hold depends on the branch: String (1, 3, 5, 8),
     * PlaylistEntity (7), ConnectionStatus (9, 11, 12), StreamerDevice (14) or a List of TestStep
     * (default).
     */
    public final P.Y_2 valueState;
    /**
     * Values 0 to 14 have their own case; any other value, negatives included, falls to the
     * default test-step list rather than being rejected.
     */
    public final int screenIndex;

    /**
     * Stores both arguments without validation, so a wrong index is not caught here but silently
     * selects the default branch.
     */
    public DiagnosticsScreenContent(P.Y_2 valueState, int screenIndex) {
        super(2);
        this.screenIndex = screenIndex;
        this.valueState = valueState;
    }

    /**
     * Runs the branch chosen by screenIndex and always returns L4.k.a. Argument types are checked
     * only by the casts in each branch: index 0 needs two P0.j_2 values and every other index
     * needs a P.p_2 and a Number. A mismatch raises ClassCastException.
     */
    @Override
    public final Object k(Object first, Object second) {
        L4.k unit = L4.k.a;
        b0.l_2 modifier = b0.l_2.b;
        int i = this.screenIndex;
        P.Y_2 valueState = this.valueState;
        switch (i) {
            case 0: {
                P0.j_2 src = (P0.j_2) first;
                P0.j_2 dst = (P0.j_2) second;
                float f_intersectionCoverage = L0_2.a;
                // Centre of the overlap of both rects, as a fraction of dst on each axis
                int dstLeft = dst.a;
                float fractionX;
                // If dst starts at or after src.c the horizontal fraction is 0.
                if (dstLeft < src.c) {
                    int dstRight = dst.c;
                    int srcLeft = src.a;
                    // A dst that ends at or before src.a gives a fraction of 1.
                    if (dstRight <= srcLeft) {
                        fractionX = 1.0F;
                    } else if (dstRight - dstLeft != 0) {
                        // The overlap runs from max(srcLeft, dstLeft) to min(src.c, dstRight), and
                        // its midpoint uses integer division before the float divide, so odd sums
                        // round down. Example: src a=0, c=100 and dst a=50, c=150 give max 50, min
                        // 100, midpoint 75, 75-50=25, and 25/100 = 0.25.
                        int max = Math.max(srcLeft, dstLeft);
                        fractionX = (float) ((Math.min(src.c, dstRight) + max) / 2 - dstLeft) / (dstRight - dst.a);
                    } else {
                        // A zero-width dst comes here; the check above keeps it from dividing by
                        // zero.
                        fractionX = 0.0F;
                    }
                } else {
                    fractionX = 0.0F;
                }
                int dstTop = dst.b;
                int srcBottom = src.d;
                float fractionY;
                // Same rules on the vertical axis, using b and d in place of a and c.
                if (dstTop < srcBottom) {
                    int dstBottom = dst.d;
                    int srcTop = src.b;
                    if (dstBottom <= srcTop) {
                        fractionY = 1.0F;
                    } else if (dstBottom - dstTop != 0) {
                        int max = Math.max(srcTop, dstTop);
                        // Example: src b=0, d=40 and dst b=20, d=60 give max 20, min 40, midpoint
                        // 30, 30-20=10, and 10/40 = 0.25.
                        fractionY = (float) ((Math.min(srcBottom, dstBottom) + max) / 2 - dstTop) / (dstBottom - dstTop);
                    } else {
                        fractionY = 0.0F;
                    }
                } else {
                    fractionY = 0.0F;
                }
                // The two fractions go through app.canvas.C_2.g into one long, which is wrapped in
                // app.canvas.J_2 and set on valueState; this branch emits nothing.
                long f2_intersectionCoverage = app.canvas.C_2.g(fractionX, fractionY);
                valueState.setValue(new app.canvas.J_2(f2_intersectionCoverage));
                return unit;
            }
            case 1: {
                P.p_2 composer = (P.p_2) first;
                // 0xb keeps bits 0, 1 and 3 of the flag word. Only when the result is exactly 2
                // and composer.G() returns true does the branch call composer.U() and emit
                // nothing. For example 2 or 6 qualify because bit 2 is ignored, while 3 or 10
                // always take the full path. Every composer branch below starts with this same
                // test.
                if ((((Number) second).intValue() & 0xb) == 2 && composer.G()) {
                    composer.U();
                } else {
                    b0.g_2 alignment = b0.b_2.w;
                    // The steps that follow repeat in each layout branch with different keys and
                    // policies: Z with fixed keys, the measure policy, node creation, the P.q_2.U
                    // and u.a_2.i updates, u.a_2.j, the content, then u.a_2.l. Keep them in this
                    // order when editing any copy.
                    composer.Z(733328855);
                    // Alignment b0.b_2.w and false go to A.r_2.c; the result is the policy handed
                    // to P.q_2.U below.
                    t0.H_2 measurePolicy = A.r_2.c(alignment, false, composer);
                    composer.Z(-1323940314);
                    // keyHash is read from composer.P_3 before the node is created and is compared
                    // with composer.P() further down.
                    int keyHash = composer.P_3;
                    P.k0_2 locals = composer.p();
                    v0.k.q.getClass();
                    v0.i_2 factory = v0.j_2.b;
                    X.a_2 layoutContent = t0.W_2.i(modifier);
                    // If composer.a is not a P.d_2, P.q_2.H() runs and then throw null raises a
                    // NullPointerException, so no node is created.
                    if (!(composer.a instanceof P.d_2)) {
                        P.q_2.H();
                        throw null;
                    }
                    composer.c0();
                    // When composer.O is true the factory is passed to composer.o; otherwise
                    // composer.n0() is called.
                    if (composer.O) {
                        composer.o(factory);
                    } else {
                        composer.n0();
                    }
                    // The measure policy and locals go to P.q_2.U paired with v0.j_2.f and
                    // v0.j_2.e respectively.
                    P.q_2.U(composer, v0.j_2.f, measurePolicy);
                    P.q_2.U(composer, v0.j_2.e, locals);
                    v0.h setKeyHash = v0.j_2.g;
                    // u.a_2.i gets keyHash when composer.O is true or when Z4.j_2.a reports that
                    // composer.P() differs from keyHash.
                    if (composer.O || !Z4.j_2.a(composer.P(), keyHash)) {
                        u.a_2.i(keyHash, composer, keyHash, setKeyHash);
                    }
                    u.a_2.j(0, layoutContent, new P.A0_2(composer), composer, 2058660585);
                    // A null value is shown as an empty string instead of failing the cast or the
                    // text call.
                    String str = (String) valueState.getValue();
                    if (str == null) {
                        str = "";
                    }
                    // Style comes from field d of what composer.m returns for L3_2.a; the third
                    // argument of I3_2.b is field d of composer.m(S_2.a).
                    D0.A_2 textStyle = ((K3_2) composer.m(L3_2.a)).d;
                    I3_2.b(str, null, ((P_2) composer.m(S_2.a)).d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    u.a_2.l(composer, false, true, false, false);
                }
                return unit;
            }
            case 2: {
                P.p_2 composer = (P.p_2) first;
                if ((((Number) second).intValue() & 0xb) == 2 && composer.G()) {
                    composer.U();
                } else {
                    // The handler is built only when composer.P() returns the marker P.l_2.a, then
                    // stored with k0. Later calls reuse the stored BooleanSetter, so it keeps the
                    // valueState it was first built with.
                    composer.Z(2141086740);
                    Object onClick = composer.P();
                    if (onClick == P.l_2.a) {
                        // BooleanSetter gets valueState and 15; index 4 uses the same class with
                        // 17.
                        onClick = new BooleanSetter(valueState, 15);
                        composer.k0(onClick);
                    }
                    composer.t(false);
                    // The cached handler is cast to Y4.a_2 and passed to d0_2.m together with
                    // ReorderKeys.KEY_H.
                    d0_2.m((Y4.a_2) onClick, null, false, null, null, null, null, null, null, ReorderKeys.KEY_H, composer, 805306374, 510);
                }
                return unit;
            }
            case 3: {
                P.p_2 composer = (P.p_2) first;
                if ((((Number) second).intValue() & 0xb) == 2 && composer.G()) {
                    composer.U();
                } else {
                    // Cast straight to String with no empty-string substitute, unlike index 1.
                    String text = (String) valueState.getValue();
                    composer.Z(2141058632);
                    Object onValueChange = composer.P();
                    if (onValueChange == P.l_2.a) {
                        // ValueSetter with 1 is cached in the same way and given to i1.a as its
                        // Y4.c_2 argument.
                        onValueChange = new ValueSetter(valueState, 1);
                        composer.k0(onValueChange);
                    }
                    composer.t(false);
                    // Index 5 repeats this call with ValueSetter code 2 and ReorderKeys.KEY_F in
                    // place of KEY_J.
                    i1.a(text, (Y4.c_2) onValueChange, null, false, false, null, ReorderKeys.KEY_J, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1572912, 12582912, 0, 8257468);
                }
                return unit;
            }
            case 4: {
                P.p_2 composer = (P.p_2) first;
                if ((((Number) second).intValue() & 0xb) == 2 && composer.G()) {
                    composer.U();
                } else {
                    // Same shape as index 2, with BooleanSetter code 17 and ReorderKeys.KEY_D.
                    composer.Z(2141045809);
                    Object onClick = composer.P();
                    if (onClick == P.l_2.a) {
                        onClick = new BooleanSetter(valueState, 17);
                        composer.k0(onClick);
                    }
                    composer.t(false);
                    d0_2.m((Y4.a_2) onClick, null, false, null, null, null, null, null, null, ReorderKeys.KEY_D, composer, 805306374, 510);
                }
                return unit;
            }
            case 5: {
                P.p_2 composer = (P.p_2) first;
                if ((((Number) second).intValue() & 0xb) == 2 && composer.G()) {
                    composer.U();
                } else {
                    // Same shape as index 3, with its own key, ValueSetter code 2 and
                    // ReorderKeys.KEY_F.
                    String text = (String) valueState.getValue();
                    composer.Z(2141018312);
                    Object onValueChange = composer.P();
                    if (onValueChange == P.l_2.a) {
                        onValueChange = new ValueSetter(valueState, 2);
                        composer.k0(onValueChange);
                    }
                    composer.t(false);
                    i1.a(text, (Y4.c_2) onValueChange, null, false, false, null, ReorderKeys.KEY_F, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1572912, 12582912, 0, 8257468);
                }
                return unit;
            }
            case 6: {
                P.p_2 composer = (P.p_2) first;
                if ((((Number) second).intValue() & 0xb) == 2 && composer.G()) {
                    composer.U();
                } else {
                    // Cached StateSetter with code 5, passed to d0_2.m with
                    // MoreLambdas.playlistNameLambda.
                    composer.Z(184023467);
                    Object onClick = composer.P();
                    if (onClick == P.l_2.a) {
                        onClick = new StateSetter(valueState, 5);
                        composer.k0(onClick);
                    }
                    composer.t(false);
                    d0_2.m((Y4.a_2) onClick, null, false, null, null, null, null, null, null, MoreLambdas.playlistNameLambda, composer, 805306374, 510);
                }
                return unit;
            }
            case 7: {
                P.p_2 composer = (P.p_2) first;
                if ((((Number) second).intValue() & 0xb) == 2 && composer.G()) {
                    composer.U();
                } else {
                    // valueState must hold a PlaylistEntity here and is passed to Z4.j_2.c before
                    // name is read. A name of Mix yields: A playlist with the name "Mix" already
                    // exists. Do you want to overwrite it?
                    PlaylistEntity playlistEntity = (PlaylistEntity) valueState.getValue();
                    Z4.j_2.c(playlistEntity);
                    StringBuilder sb = new StringBuilder("A playlist with the name \"");
                    sb.append(playlistEntity.name);
                    sb.append("\" already exists. Do you want to overwrite it?");
                    I3_2.b(sb.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 8: {
                P.p_2 composer = (P.p_2) first;
                if ((((Number) second).intValue() & 0xb) == 2 && composer.G()) {
                    composer.U();
                } else if (((String) valueState.getValue()).length() > 0) {
                    composer.Z(2020896341);
                    // Unlike the other handlers, this one is rebuilt whenever
                    // composer.g(valueState) returns true, so a different valueState gets a fresh
                    // StateSetter with code 9.
                    boolean changed = composer.g(valueState);
                    Object onClick = composer.P();
                    if (changed || onClick == P.l_2.a) {
                        onClick = new StateSetter(valueState, 9);
                        composer.k0(onClick);
                    }
                    composer.t(false);
                    // This handler goes to d0_2.h, not d0_2.m, with IconLambdas.iconContent.
                    d0_2.h((Y4.a_2) onClick, null, false, null, null, IconLambdas.iconContent, composer, 196608, 30);
                }
                return unit;
            }
            case 9: {
                P.p_2 composer = (P.p_2) first;
                if ((((Number) second).intValue() & 0xb) == 2 && composer.G()) {
                    composer.U();
                } else {
                    composer.Z(-483455358);
                    // Policy from A.v_2.a with A.j_2.c and b0.b_2.D; index 12 and the default
                    // branch use the same pair.
                    t0.H_2 measurePolicy = A.v_2.a(A.j_2.c, b0.b_2.D, composer);
                    composer.Z(-1323940314);
                    int keyHash = composer.P_3;
                    P.k0_2 locals = composer.p();
                    v0.k.q.getClass();
                    v0.i_2 factory = v0.j_2.b;
                    X.a_2 layoutContent = t0.W_2.i(modifier);
                    if (!(composer.a instanceof P.d_2)) {
                        P.q_2.H();
                        throw null;
                    }
                    composer.c0();
                    if (composer.O) {
                        composer.o(factory);
                    } else {
                        composer.n0();
                    }
                    P.q_2.U(composer, v0.j_2.f, measurePolicy);
                    P.q_2.U(composer, v0.j_2.e, locals);
                    v0.h setKeyHash = v0.j_2.g;
                    if (composer.O || !Z4.j_2.a(composer.P(), keyHash)) {
                        u.a_2.i(keyHash, composer, keyHash, setKeyHash);
                    }
                    u.a_2.j(0, layoutContent, new P.A0_2(composer), composer, 2058660585);
                    // A fixed heading line comes first, followed by one line per flag.
                    I3_2.b("Your current settings might be incorrect.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    // valueState is read and cast again for each line. For example, backendOk true
                    // gives "Backend: OK" and false gives "Backend: FAILED".
                    ConnectionStatus status = (ConnectionStatus) valueState.getValue();
                    Z4.j_2.c(status);
                    I3_2.b("Backend: " + (status.backendOk ? "OK" : "FAILED"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    ConnectionStatus status2 = (ConnectionStatus) valueState.getValue();
                    Z4.j_2.c(status2);
                    I3_2.b("File Server: " + (status2.fileServerOk ? "OK" : "FAILED"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    u.a_2.l(composer, false, true, false, false);
                }
                return unit;
            }
            case 10: {
                P.p_2 composer = (P.p_2) first;
                if ((((Number) second).intValue() & 0xb) == 2 && composer.G()) {
                    composer.U();
                } else {
                    // Cached StateSetter with code 21, passed to d0_2.m with
                    // ButtonLambdas.buttonContent.
                    composer.Z(1401975006);
                    Object onClick = composer.P();
                    if (onClick == P.l_2.a) {
                        onClick = new StateSetter(valueState, 21);
                        composer.k0(onClick);
                    }
                    composer.t(false);
                    d0_2.m((Y4.a_2) onClick, null, false, null, null, null, null, null, null, ButtonLambdas.buttonContent, composer, 805306374, 510);
                }
                return unit;
            }
            case 11: {
                P.p_2 composer = (P.p_2) first;
                if ((((Number) second).intValue() & 0xb) == 2 && composer.G()) {
                    composer.U();
                } else {
                    ConnectionStatus status = (ConnectionStatus) valueState.getValue();
                    Z4.j_2.c(status);
                    String message;
                    // "Connection Success" needs both flags true. A false backendOk goes straight
                    // to failure without reading fileServerOk, and backendOk true with
                    // fileServerOk false also gives "Connection Failed".
                    if (status.backendOk) {
                        ConnectionStatus status2 = (ConnectionStatus) valueState.getValue();
                        Z4.j_2.c(status2);
                        message = status2.fileServerOk ? "Connection Success" : "Connection Failed";
                    } else {
                        message = "Connection Failed";
                    }
                    I3_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 12: {
                P.p_2 composer = (P.p_2) first;
                if ((((Number) second).intValue() & 0xb) == 2 && composer.G()) {
                    composer.U();
                } else {
                    // Same column start as index 9, but without the heading line and with an
                    // optional error line.
                    composer.Z(-483455358);
                    t0.H_2 measurePolicy = A.v_2.a(A.j_2.c, b0.b_2.D, composer);
                    composer.Z(-1323940314);
                    int keyHash = composer.P_3;
                    P.k0_2 locals = composer.p();
                    v0.k.q.getClass();
                    v0.i_2 factory = v0.j_2.b;
                    X.a_2 layoutContent = t0.W_2.i(modifier);
                    if (!(composer.a instanceof P.d_2)) {
                        P.q_2.H();
                        throw null;
                    }
                    composer.c0();
                    if (composer.O) {
                        composer.o(factory);
                    } else {
                        composer.n0();
                    }
                    P.q_2.U(composer, v0.j_2.f, measurePolicy);
                    P.q_2.U(composer, v0.j_2.e, locals);
                    v0.h setKeyHash = v0.j_2.g;
                    if (composer.O || !Z4.j_2.a(composer.P(), keyHash)) {
                        u.a_2.i(keyHash, composer, keyHash, setKeyHash);
                    }
                    u.a_2.j(0, layoutContent, new P.A0_2(composer), composer, 2058660585);
                    ConnectionStatus status = (ConnectionStatus) valueState.getValue();
                    Z4.j_2.c(status);
                    I3_2.b("Backend: " + (status.backendOk ? "OK" : "FAILED"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    ConnectionStatus status2 = (ConnectionStatus) valueState.getValue();
                    Z4.j_2.c(status2);
                    I3_2.b("File Server: " + (status2.fileServerOk ? "OK" : "FAILED"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    // Z(-252042012) runs whether or not the error line appears, and
                    // composer.t(false) at the end of the branch also runs in both cases, so the
                    // call sequence keeps one shape.
                    composer.Z(-252042012);
                    ConnectionStatus status3 = (ConnectionStatus) valueState.getValue();
                    Z4.j_2.c(status3);
                    // Only a non-null errorMessage adds a.a_2.g with the modifier from
                    // c_2.d(modifier, 8) and the "Error: " line; an empty message still shows
                    // "Error: ".
                    if (status3.errorMessage != null) {
                        a.a_2.g(composer, androidx.compose.foundation.layout.c_2.d(modifier, 8));
                        ConnectionStatus status4 = (ConnectionStatus) valueState.getValue();
                        Z4.j_2.c(status4);
                        String errorMessage = status4.errorMessage;
                        StringBuilder sb2 = new StringBuilder("Error: ");
                        sb2.append(errorMessage);
                        // The third argument is field w of composer.m(S_2.a), where index 1 used
                        // field d of the same lookup.
                        I3_2.b(sb2.toString(), null, ((P_2) composer.m(S_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    }
                    u.a_2.l(composer, false, false, true, false);
                    composer.t(false);
                }
                return unit;
            }
            case 13: {
                P.p_2 composer = (P.p_2) first;
                if ((((Number) second).intValue() & 0xb) == 2 && composer.G()) {
                    composer.U();
                } else {
                    // Cached StateSetter with code 23, passed to d0_2.m with
                    // ChevronLambda.content.
                    composer.Z(1198308452);
                    Object onClick = composer.P();
                    if (onClick == P.l_2.a) {
                        onClick = new StateSetter(valueState, 23);
                        composer.k0(onClick);
                    }
                    composer.t(false);
                    d0_2.m((Y4.a_2) onClick, null, false, null, null, null, null, null, null, ChevronLambda.content, composer, 805306374, 510);
                }
                return unit;
            }
            case 14: {
                P.p_2 composer = (P.p_2) first;
                if ((((Number) second).intValue() & 0xb) == 2 && composer.G()) {
                    composer.U();
                } else {
                    // A null device gives "API Test Results: null", because string concatenation
                    // prints null; otherwise the device name follows.
                    StreamerDevice streamerDevice = (StreamerDevice) valueState.getValue();
                    I3_2.b("API Test Results: " + (streamerDevice != null ? streamerDevice.name : null), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            default: {
                P.p_2 composer = (P.p_2) first;
                if ((((Number) second).intValue() & 0xb) == 2 && composer.G()) {
                    composer.U();
                } else {
                    // Only this branch gives its outer node a modifier other than the plain one:
                    // p5.a_2.e combines it with p5.a_2.c(composer), then .c(c_2.a) is applied.
                    b0.o_2 modifierState = p5.a_2.e(modifier, p5.a_2.c(composer)).c(androidx.compose.foundation.layout.c_2.a);
                    composer.Z(-483455358);
                    A.d_2 arrangement = A.j_2.c;
                    b0.e_2 horizontalAlignment = b0.b_2.D;
                    t0.H_2 measurePolicy = A.v_2.a(arrangement, horizontalAlignment, composer);
                    composer.Z(-1323940314);
                    int keyHash = composer.P_3;
                    P.k0_2 locals = composer.p();
                    v0.k.q.getClass();
                    v0.i_2 factory = v0.j_2.b;
                    X.a_2 layoutContent = t0.W_2.i(modifierState);
                    // Checked once here; each row and inner column in the loop reuses this result
                    // instead of testing composer.a again.
                    boolean validApplier = composer.a instanceof P.d_2;
                    if (!validApplier) {
                        P.q_2.H();
                        throw null;
                    }
                    composer.c0();
                    if (composer.O) {
                        composer.o(factory);
                    } else {
                        composer.n0();
                    }
                    P.q_2.U(composer, v0.j_2.f, measurePolicy);
                    P.q_2.U(composer, v0.j_2.e, locals);
                    v0.h setKeyHash = v0.j_2.g;
                    if (composer.O || !Z4.j_2.a(composer.P(), keyHash)) {
                        u.a_2.i(keyHash, composer, keyHash, setKeyHash);
                    }
                    u.a_2.j(0, layoutContent, new P.A0_2(composer), composer, 2058660585);
                    // A null list skips the loop and leaves the column with no rows, which is the
                    // same outcome as an empty list.
                    List list = (List) valueState.getValue();
                    composer.Z(-185088333);
                    if (list != null) {
                        // Each element is cast to TestStep as the loop reaches it, so a list
                        // holding other types throws ClassCastException at that element.
                        for (TestStep testStep : (Iterable<TestStep>) list) {
                            // Row: status mark, then a column with the step name and its result
                            b0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 4, 1);
                            b0.f_2 verticalAlignment = b0.b_2.B;
                            composer.Z(693286680);
                            t0.H_2 rowPolicy = A.b0_2.a(A.j_2.a, verticalAlignment, composer);
                            composer.Z(-1323940314);
                            int rowKeyHash = composer.P_3;
                            P.k0_2 rowLocals = composer.p();
                            v0.k.q.getClass();
                            // Read once per step and reused when the inner column is created.
                            v0.i_2 nodeFactory = v0.j_2.b;
                            X.a_2 rowContent = t0.W_2.i(rowModifier);
                            if (!validApplier) {
                                P.q_2.H();
                                throw null;
                            }
                            composer.c0();
                            if (composer.O) {
                                composer.o(nodeFactory);
                            } else {
                                composer.n0();
                            }
                            // The setter keys are held in locals so the inner column can pass the
                            // same ones.
                            v0.h setMeasurePolicy = v0.j_2.f;
                            P.q_2.U(composer, setMeasurePolicy, rowPolicy);
                            v0.h setLocals = v0.j_2.e;
                            P.q_2.U(composer, setLocals, rowLocals);
                            v0.h setNodeKeyHash = v0.j_2.g;
                            if (composer.O || !Z4.j_2.a(composer.P(), rowKeyHash)) {
                                u.a_2.i(rowKeyHash, composer, rowKeyHash, setNodeKeyHash);
                            }
                            u.a_2.j(0, rowContent, new P.A0_2(composer), composer, 2058660585);
                            // success true shows ✅ and false shows ❌, with the modifier from
                            // c_2.m(modifier, 24).
                            I3_2.b(testStep.success ? "✅" : "❌", androidx.compose.foundation.layout.c_2.m(modifier, 24), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                            composer.Z(-483455358);
                            // The inner column reuses the outer horizontalAlignment, so the name
                            // and result lines share its alignment.
                            t0.H_2 columnPolicy = A.v_2.a(A.j_2.c, horizontalAlignment, composer);
                            composer.Z(-1323940314);
                            int columnKeyHash = composer.P_3;
                            P.k0_2 columnLocals = composer.p();
                            X.a_2 columnContent = t0.W_2.i(modifier);
                            if (!validApplier) {
                                P.q_2.H();
                                throw null;
                            }
                            composer.c0();
                            if (composer.O) {
                                composer.o(nodeFactory);
                            } else {
                                composer.n0();
                            }
                            P.q_2.U(composer, setMeasurePolicy, columnPolicy);
                            P.q_2.U(composer, setLocals, columnLocals);
                            if (composer.O || !Z4.j_2.a(composer.P(), columnKeyHash)) {
                                u.a_2.i(columnKeyHash, composer, columnKeyHash, setNodeKeyHash);
                            }
                            u.a_2.j(0, columnContent, new P.A0_2(composer), composer, 2058660585);
                            I0.k fontWeight = I0.k.x;
                            I3_2.b(testStep.name, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                            // The result line uses field l of composer.m(L3_2.a), while the name
                            // line above gets no style but fontWeight I0.k.x.
                            D0.A_2 resultStyle = ((K3_2) composer.m(L3_2.a)).l;
                            I3_2.b(testStep.result, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, resultStyle, composer, 0, 0, 65534);
                            // Each step ends with two u.a_2.l calls, one for the inner column
                            // block and one for the row block, in reverse of their opening order.
                            u.a_2.l(composer, false, true, false, false);
                            u.a_2.l(composer, false, true, false, false);
                        }
                    }
                    // Ends the outer column after every row; with a null or empty list it follows
                    // directly after u.a_2.j.
                    u.a_2.l(composer, false, false, true, false);
                    // Runs for a null list too, just as Z(-185088333) above is called before the
                    // null check.
                    composer.t(false);
                }
                return unit;
            }
        }
    }
}
