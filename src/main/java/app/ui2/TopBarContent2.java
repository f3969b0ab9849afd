/*
 * Two composable bodies share this class, chosen by which constructor ran. Kind 0 fills a top bar.
 * In remote mode it first adds a button whose handler is a BooleanSetter of kind 19 on onAction.
 * It then lays out a box that holds CursorUtil.e, fed the selected streamer address, the items
 * list and a ConnectionCallback. In remote mode the box also holds the connection status. Kind 1
 * fills a padded body and draws QueueListContent when the list state holds a non-null list.
 */
package app.ui2;

import app.cast.ui.BooleanSetter;
import app.connect.ConnectionCallback;
import app.playback.PlaybackConnection;
import app.playback.PlaybackUiState;
import app.prefs.AppSettings;
import app.queue.QueueListContent;
import app.streamer.CursorUtil;
import java.util.List;

public final class TopBarContent2 extends Z4.k implements Y4.f_2 {
    public final int kind;
    /**
     * Kind 0 stores the settings state here and kind 1 stores the list state, so the casts below
     * depend on kind.
     */
    public final Object content;
    public final P.U0_2 state;
    /**
     * Holds a list state for kind 0 and the coroutine scope for kind 1.
     */
    public final Object items;
    /**
     * Holds the PlaybackConnection in both kinds.
     */
    public final PlaybackConnection scope;
    public final P.Y_2 onAction;

    /**
     * Builds kind 0. The arguments are not stored in field order: the second state goes to
     * onAction, the third to content and the fourth to items.
     */
    public TopBarContent2(P.Y_2 mutableComposeState, P.Y_2 mutableComposeState2, P.Y_2 mutableComposeState3, P.Y_2 mutableComposeState4, PlaybackConnection playbackConnection) {
        super(3);
        this.kind = 0;
        this.state = mutableComposeState;
        this.onAction = mutableComposeState2;
        this.content = mutableComposeState3;
        this.items = mutableComposeState4;
        this.scope = playbackConnection;
    }

    /**
     * Builds kind 1.
     */
    public TopBarContent2(B.H_2 listState, P.Y_2 mutableComposeState, o5.e_2 coroutineScope, PlaybackConnection playbackConnection, P.Y_2 mutableComposeState2) {
        super(3);
        this.kind = 1;
        this.content = listState;
        this.state = mutableComposeState;
        this.items = coroutineScope;
        this.scope = playbackConnection;
        this.onAction = mutableComposeState2;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        switch (i) {
            case 0: {
                A.c0_2 rowScope = (A.c0_2) obj;
                P.p_2 composer = (P.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Z4.j_2.f("$this$AppTopBar", rowScope);
                // The same skip test as TopBarActions: only when (flags & 81) is 16 and
                // composer.G() returns true.
                if ((intValue & 81) == 16 && composer.G()) {
                    composer.U();
                } else {
                    composer.Z(-1645235805);
                    P.U0_2 stateFlowRef = this.state;
                    if (((PlaybackUiState) stateFlowRef.getValue()).isRemoteMode) {
                        composer.Z(-1645233645);
                        // The BooleanSetter is created only when composer.P() returns P.l_2.a, and
                        // it is then passed to composer.k0.
                        Object remembered = composer.P();
                        if (remembered == P.l_2.a) {
                            remembered = new BooleanSetter(this.onAction, 19);
                            composer.k0(remembered);
                        }
                        Y4.a_2 onClick = (Y4.a_2) remembered;
                        composer.t(false);
                        // The third argument is always false for this button.
                        N.d0_2.h(onClick, null, false, null, null, RemoteModeIcon.b, composer, 196614, 30);
                    }
                    composer.t(false);
                    b0.g_2 alignment = b0.b_2.u;
                    composer.Z(733328855);
                    b0.l_2 modifier = b0.l_2.b;
                    t0.H_2 measurePolicy = A.r_2.c(alignment, false, composer);
                    composer.Z(-1323940314);
                    int compoundKey = composer.P_3;
                    P.k0_2 localMap = composer.p();
                    v0.k.q.getClass();
                    v0.i_2 nodeFactory = v0.j_2.b;
                    X.a_2 modifierContent = t0.W_2.i(modifier);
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
                    v0.h nodeKind = v0.j_2.g;
                    if (composer.O || !Z4.j_2.a(composer.P(), Integer.valueOf(compoundKey))) {
                        u.a_2.i(compoundKey, composer, compoundKey, nodeKind);
                    }
                    u.a_2.j(0, modifierContent, new P.A0_2(composer), composer, 2058660585);
                    // Here content must hold AppSettings and items a List; ConnectionCallback
                    // receives the connection with kind 1.
                    CursorUtil.e(((AppSettings) ((P.U0_2) this.content).getValue()).selectedStreamerIp, (List) ((P.U0_2) this.items).getValue(), new ConnectionCallback(this.scope, 1), composer, 64);
                    composer.Z(1236683531);
                    // Connection status is only shown while a remote streamer is in use
                    if (((PlaybackUiState) stateFlowRef.getValue()).isRemoteMode) {
                        CursorUtil.f(((PlaybackUiState) stateFlowRef.getValue()).remoteConnectionState, androidx.compose.foundation.layout.a_2.k(modifier, 0.0f, 8, 8, 0.0f, 9), composer, 48);
                    }
                    u.a_2.l(composer, false, false, true, false);
                    composer.t(false);
                }
                return L4.k.a;
            }
            default: {
                A.U_2 padding = (A.U_2) obj;
                int intValue = ((Number) obj3).intValue();
                Z4.j_2.f("padding", padding);
                // When bits 2, 4 and 8 are all unset, 4 or 2 is added depending on
                // composer.g(padding). For example, flags 0 becomes 4 if it returns true and 2
                // otherwise.
                if ((intValue & 14) == 0) {
                    intValue |= ((P.p_2) obj2).g(padding) ? 4 : 2;
                }
                // Skips only when (flags & 91) equals 18 and composer.G() is true. For example,
                // flags 18 may skip, while flags 20 gives 16 and always builds.
                if (((intValue & 91) ^ 18) != 0 || !((P.p_2) obj2).G()) {
                    // A null list draws nothing inside the padding.
                    if (((List) this.state.getValue()) != null) {
                        b0.o_2 modifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c, padding);
                        // In this kind, items holds the coroutine scope that QueueListContent
                        // receives along with the list state, the connection and onAction.
                        B.l_2.a(modifier, (B.H_2) this.content, null, false, null, null, null, false, new QueueListContent((P.Y_2) this.state, (o5.e_2) this.items, this.scope, this.onAction, 4), (P.p_2) obj2, 0, 252);
                    }
                } else {
                    ((P.p_2) obj2).U();
                }
                return L4.k.a;
            }
        }
    }
}
