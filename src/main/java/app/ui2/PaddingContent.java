/*
 * Supplies the padded body for two screens chosen by index: the second constructor sets 0 and the
 * first sets 1. For index 0, i shows ComposeHelpers.ItemDialog while enabledState holds true, and
 * on every non-skipped pass builds a list through B.l_2.a with PlaylistListContent. For index 1, i
 * builds a box and reads a page number from host to show RemotePage, DevicesPage, f5.m_2.i,
 * InfoPage or nothing. Several fields hold different types per index, so each branch casts them to
 * what it needs, and a mismatched cast throws ClassCastException.
 */
package app.ui2;

import androidx.compose.foundation.layout.FillElement;
import app.compose.util.ComposeHelpers;
import app.model.MainViewModel;
import app.playback.PlaybackConnection;
import app.prefs.AppSettings;
import app.state.DeviceStatus;
import app.state.DiscoveryState;
import app.ui.actions.DeviceActions;
import app.ui.util.UiHelpers;
import java.util.List;

public final class PaddingContent extends Z4.k implements Y4.f_2 {
    public final int index;
    /**
     * A P.d0_2 for index 1, whose i() picks the page; a B.H_2 for index 0, given to B.l_2.a and
     * PlaylistListContent.
     */
    public final Object host;
    public final MainViewModel viewModel;
    /**
     * Declared as j5.C_2, but both constructors take an o5.e_2 and every use casts back to o5.e_2.
     */
    public final j5.C_2 controller;
    /**
     * An N.w2_2 for index 1, passed to RemotePage; a P.Y_2 for index 0, passed to
     * StreamerStartLambda and PlaylistListContent.
     */
    public final Object uiState;
    /**
     * Read as the List of dialog items for index 0 and as AppSettings for index 1.
     */
    public final P.U0_2 listState;
    /**
     * Holds the Boolean that gates the dialog for index 0 and a DeviceStatus for index 1.
     */
    public final P.Y_2 enabledState;
    public final P.Y_2 connectionState;
    public final P.Y_2 busyState;
    public final P.U0_2 selectionState;
    /**
     * A P.Y_2 for index 1, wrapped by the page-1 StateSetter; the PlaybackConnection for index 0.
     */
    public final Object navigator;

    /**
     * Parameter order here differs from the other constructor, and several parameters share the
     * type P.Y_2, so callers must place them by position because the compiler cannot catch a swap.
     */
    public PaddingContent(P.d0_2 pageState, MainViewModel viewModel, o5.e_2 controller, N.w2_2 snackbarHostState, P.Y_2 listState, P.Y_2 enabledState, P.Y_2 connectionState, P.Y_2 busyState, P.Y_2 selectionState, P.Y_2 navigator) {
        super(3);
        this.index = 1;
        this.host = pageState;
        this.viewModel = viewModel;
        this.controller = controller;
        this.uiState = snackbarHostState;
        this.listState = listState;
        this.enabledState = enabledState;
        this.connectionState = connectionState;
        this.busyState = busyState;
        this.selectionState = selectionState;
        this.navigator = navigator;
    }

    /**
     * Here navigator receives the PlaybackConnection and host the B.H_2.
     */
    public PaddingContent(B.H_2 lazyListState, P.Y_2 enabledState, P.Y_2 listState, MainViewModel viewModel, PlaybackConnection playbackConnection, P.Y_2 uiState, P.Y_2 connectionState, P.Y_2 busyState, o5.e_2 controller, P.Y_2 selectionState) {
        super(3);
        this.index = 0;
        this.host = lazyListState;
        this.enabledState = enabledState;
        this.listState = listState;
        this.viewModel = viewModel;
        this.navigator = playbackConnection;
        this.uiState = uiState;
        this.connectionState = connectionState;
        this.busyState = busyState;
        this.controller = controller;
        this.selectionState = selectionState;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0: {
                A.U_2 padding = (A.U_2) obj;
                P.p_2 composer = (P.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Z4.j_2.f("padding", padding);
                // When none of the bits in 14 are set, the padding bits are filled in here: 4 if
                // composer.g(padding) returns true, otherwise 2, so changed 0 becomes 2 or 4.
                if ((changed & 14) == 0) {
                    changed |= composer.g(padding) ? 4 : 2;
                }
                // The body runs unless changed & 91 equals 18 and composer.G() returns true, in
                // which case composer.U() runs instead. Example: changed 2 gives 2, not 18, so the
                // body runs; changed 18 gives 18, so composer.G() decides.
                if ((changed & 91) != 18 || !composer.G()) {
                    // This Z is matched by the composer.t(false) after the if, which runs whether
                    // or not the dialog appears; keep each Z matched by one t on every path when
                    // editing.
                    composer.Z(385379007);
                    if (((Boolean) this.enabledState.getValue()).booleanValue()) {
                        Object items = this.listState.getValue();
                        composer.Z(385381917);
                        Object remembered = composer.P();
                        // Only when composer.P() returns P.l_2.a is a new StateSetter built and
                        // passed to composer.k0; otherwise the object composer.P() returned is
                        // used.
                        if (remembered == P.l_2.a) {
                            remembered = new StateSetter(this.enabledState, 2);
                            composer.k0(remembered);
                        }
                        composer.t(false);
                        // StreamerStartLambda gets navigator as the PlaybackConnection and uiState
                        // as a P.Y_2, the same objects PlaylistListContent receives below.
                        ComposeHelpers.ItemDialog((List) items, (Y4.a_2) remembered, new StreamerStartLambda(this.viewModel, this.enabledState, (PlaybackConnection) this.navigator, (P.Y_2) this.uiState, 1), null, composer, 56, 8);
                    }
                    composer.t(false);
                    // The list is built whether or not the dialog was shown; its modifier combines
                    // c_2.c with padding, and host serves both as the list argument and inside
                    // PlaylistListContent.
                    B.l_2.a(androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c, padding), (B.H_2) this.host, null, false, null, null, null, false, new PlaylistListContent((P.Y_2) this.uiState, this.connectionState, this.busyState, (PlaybackConnection) this.navigator, (B.H_2) this.host, (o5.e_2) this.controller, (P.Y_2) this.selectionState), composer, 0, 252);
                } else {
                    composer.U();
                }
                return L4.k.a;
            }
            default: {
                A.U_2 padding = (A.U_2) obj;
                P.p_2 composer = (P.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Z4.j_2.f("padding", padding);
                // Same padding check and skip rule as case 0.
                if ((changed & 14) == 0) {
                    changed |= composer.g(padding) ? 4 : 2;
                }
                if ((changed & 91) != 18 || !composer.G()) {
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    // The box modifier applies c_2.c, then padding, then b0.a_2.b with A.L(3, 8);
                    // the bare c_2.c is reused below for the page columns.
                    b0.o_2 boxModifier = b0.a_2.b(androidx.compose.foundation.layout.a_2.g(fillElement, padding), new A.L(3, 8));
                    composer.Z(733328855);
                    t0.H_2 boxPolicy = A.r_2.c(b0.b_2.t, false, composer);
                    composer.Z(-1323940314);
                    int boxHash = composer.P_3;
                    P.k0_2 boxLocals = composer.p();
                    v0.i_2 nodeFactory = v0.j_2.b;
                    X.a_2 boxContent = t0.W_2.i(boxModifier);
                    // If composer.a is not a P.d_2, P.q_2.H() is called and throw null raises a
                    // NullPointerException; the flag is computed once and checked again before
                    // each page column.
                    boolean validApplier = composer.a instanceof P.d_2;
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
                    v0.h setPolicy = v0.j_2.f;
                    P.q_2.U(composer, setPolicy, boxPolicy);
                    v0.h setLocals = v0.j_2.e;
                    P.q_2.U(composer, setLocals, boxLocals);
                    v0.h setHash = v0.j_2.g;
                    // u.a_2.i is called with boxHash when composer.O is true or when
                    // Z4.j_2.a(composer.P(), boxHash) returns false.
                    if (composer.O || !Z4.j_2.a(composer.P(), boxHash)) {
                        u.a_2.i(boxHash, composer, boxHash, setHash);
                    }
                    u.a_2.j(0, boxContent, new P.A0_2(composer), composer, 2058660585);
                    // Page mapping: 0 remote page, 1 devices page, 2 f5.m_2.i, 3 InfoPage,
                    // anything else an empty group. Example: 3 fails the 0, 1 and 2 tests, then
                    // page != 3 is false, so InfoPage runs; 5 reaches the empty group keyed
                    // 776102463.
                    int page = ((P.d0_2) this.host).i();
                    b0.e_2 horizontalAlignment = b0.b_2.D;
                    if (page != 0) {
                        if (page != 1) {
                            if (page == 2) {
                                composer.Z(-252072031);
                                // Pages 0, 1 and 2 build the same column from c_2.c with
                                // a_2.h(..., 16), p5.a_2.e, spacing A.j_2.g(12) and alignment D,
                                // so a layout change for one page needs repeating in the others.
                                b0.o_2 columnModifier = p5.a_2.e(androidx.compose.foundation.layout.a_2.h(fillElement, 16), p5.a_2.c(composer));
                                A.g_2 spacing = A.j_2.g(12);
                                composer.Z(-483455358);
                                t0.H_2 columnPolicy = A.v_2.a(spacing, horizontalAlignment, composer);
                                composer.Z(-1323940314);
                                int columnHash = composer.P_3;
                                P.k0_2 columnLocals = composer.p();
                                X.a_2 columnContent = t0.W_2.i(columnModifier);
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
                                P.q_2.U(composer, setPolicy, columnPolicy);
                                P.q_2.U(composer, setLocals, columnLocals);
                                if (composer.O || !Z4.j_2.a(composer.P(), columnHash)) {
                                    u.a_2.i(columnHash, composer, columnHash, setHash);
                                }
                                u.a_2.j(0, columnContent, new P.A0_2(composer), composer, 2058660585);
                                // The t calls after it pass false, true, false, false, then false:
                                // the same flags that pages 0 and 1 hand to u.a_2.l before their
                                // own closing composer.t(false).
                                f5.m_2.i(this.viewModel, composer, 8);
                                composer.t(false);
                                composer.t(true);
                                composer.t(false);
                                composer.t(false);
                                composer.t(false);
                            } else if (page != 3) {
                                composer.Z(776102463);
                                composer.t(false);
                            } else {
                                composer.Z(-252060448);
                                ComposeHelpers.InfoPage(0, composer);
                                composer.t(false);
                            }
                        } else {
                            composer.Z(-252115772);
                            b0.o_2 columnModifier = p5.a_2.e(androidx.compose.foundation.layout.a_2.h(fillElement, 16), p5.a_2.c(composer));
                            A.g_2 spacing = A.j_2.g(12);
                            composer.Z(-483455358);
                            t0.H_2 columnPolicy = A.v_2.a(spacing, horizontalAlignment, composer);
                            composer.Z(-1323940314);
                            int columnHash = composer.P_3;
                            P.k0_2 columnLocals = composer.p();
                            X.a_2 columnContent = t0.W_2.i(columnModifier);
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
                            P.q_2.U(composer, setPolicy, columnPolicy);
                            P.q_2.U(composer, setLocals, columnLocals);
                            if (composer.O || !Z4.j_2.a(composer.P(), columnHash)) {
                                u.a_2.i(columnHash, composer, columnHash, setHash);
                            }
                            u.a_2.j(0, columnContent, new P.A0_2(composer), composer, 2058660585);
                            // Page 1 reads listState as AppSettings, connectionState as
                            // DiscoveryState and busyState as a Boolean; those states, plus
                            // selectionState and controller, also go into DeviceActions with the
                            // trailing 1.
                            AppSettings settings = (AppSettings) this.listState.getValue();
                            DiscoveryState discovery = (DiscoveryState) this.connectionState.getValue();
                            boolean busy = ((Boolean) this.busyState.getValue()).booleanValue();
                            DeviceActions actions = new DeviceActions((o5.e_2) this.controller, this.busyState, this.viewModel, this.connectionState, (P.Y_2) this.selectionState, (P.Y_2) this.listState, 1);
                            composer.Z(1677097149);
                            Object remembered = composer.P();
                            // Same P.l_2.a test as in case 0, here wrapping navigator with 19.
                            if (remembered == P.l_2.a) {
                                remembered = new StateSetter((P.Y_2) this.navigator, 19);
                                composer.k0(remembered);
                            }
                            composer.t(false);
                            UiHelpers.DevicesPage(this.viewModel, settings, discovery, busy, actions, (Y4.a_2) remembered, composer, 196616);
                            u.a_2.l(composer, false, true, false, false);
                            composer.t(false);
                        }
                    } else {
                        composer.Z(-252130222);
                        b0.o_2 columnModifier = p5.a_2.e(androidx.compose.foundation.layout.a_2.h(fillElement, 16), p5.a_2.c(composer));
                        A.g_2 spacing = A.j_2.g(12);
                        composer.Z(-483455358);
                        t0.H_2 columnPolicy = A.v_2.a(spacing, horizontalAlignment, composer);
                        composer.Z(-1323940314);
                        int columnHash = composer.P_3;
                        P.k0_2 columnLocals = composer.p();
                        X.a_2 columnContent = t0.W_2.i(columnModifier);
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
                        P.q_2.U(composer, setPolicy, columnPolicy);
                        P.q_2.U(composer, setLocals, columnLocals);
                        if (composer.O || !Z4.j_2.a(composer.P(), columnHash)) {
                            u.a_2.i(columnHash, composer, columnHash, setHash);
                        }
                        u.a_2.j(0, columnContent, new P.A0_2(composer), composer, 2058660585);
                        // Page 0 reads listState as AppSettings and enabledState as DeviceStatus,
                        // and passes uiState as the N.w2_2 the index-1 constructor received.
                        UiHelpers.RemotePage(this.viewModel, (AppSettings) this.listState.getValue(), (DeviceStatus) this.enabledState.getValue(), (o5.e_2) this.controller, (N.w2_2) this.uiState, composer, 28680);
                        u.a_2.l(composer, false, true, false, false);
                        composer.t(false);
                    }
                    // Every page path, including the empty group, reaches this call after the box
                    // content.
                    u.a_2.l(composer, false, true, false, false);
                } else {
                    composer.U();
                }
                return L4.k.a;
            }
        }
    }
}
