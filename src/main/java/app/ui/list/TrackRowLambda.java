/*
 * Compose content lambda with two behaviours chosen by kind. Kind 0 takes a W2.k item, searches
 * stateFlow's list from the end for the last element that Z4.j_2.a matches with it, and if one is
 * found renders it through b5.a_2.g with items cast to Y.c_2. Any other kind treats its second
 * argument as an index into items as a List of PlaylistEntity and shows that playlist's title
 * through I3_2.b, with a remembered click action, unless the change bits let the body be skipped.
 */
package app.ui.list;

import C.E_2;
import N.I3_2;
import N.K3_2;
import N.L3_2;
import P.U0_2;
import P.Y_2;
import app.artist.PlaylistEntity;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;
import java.util.ListIterator;

public final class TrackRowLambda extends Z4.k implements Y4.g_2 {
    public final int kind;
    /**
     * Its type depends on kind: a Y.c_2 for kind 0 and a List of PlaylistEntity otherwise.
     */
    public final Object items;
    public final U0_2 stateFlow;

    public TrackRowLambda(Object items, U0_2 stateFlow, int kind) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object r(Object receiver, Object first, Object composerObj, Object changed) {
        switch (kind) {
            case 0:
                {
                    u.g_2 scope = (u.g_2) receiver;
                    W2.k item = (W2.k) first;
                    P.p_2 composer = (P.p_2) composerObj;
                    ((Number) changed).intValue();
                    List value = (List) stateFlow.getValue();
                    // The iterator starts at size and walks backward, so the last matching element
                    // wins; an empty list or no match leaves found null and nothing is drawn.
                    ListIterator iterator = value.listIterator(value.size());
                    Object found;
                    do {
                        if (!iterator.hasPrevious()) {
                            found = null;
                            break;
                        }
                        found = iterator.previous();
                    } while (!Z4.j_2.a(item, (W2.k) found));
                    W2.k selected = (W2.k) found;
                    if (selected != null) {
                        X.a_2 content = X.f_2.b(composer, -1425390790, new E_2(selected, 13, scope));
                        b5.a_2.g(selected, (Y.c_2) items, content, composer, 456);
                    }
                    return L4.k.a;
                }
            default:
                {
                    B.b_2 lazyScope = (B.b_2) receiver;
                    int index = ((Number) first).intValue();
                    P.p_2 composer = (P.p_2) composerObj;
                    int changedBits = ((Number) changed).intValue();
                    int dirty;
                    // When bits 0xe of changedBits are clear, 4 or 2 is added depending on
                    // composer.g(lazyScope); bits 0x70 get 32 or 16 the same way from
                    // composer.e(index).
                    if ((changedBits & 0xe) == 0) {
                        dirty = (composer.g(lazyScope) ? 4 : 2) | changedBits;
                    } else {
                        dirty = changedBits;
                    }
                    // Worked case: changedBits 0 with composer.g and composer.e both false gives 2
                    // | 16 = 18, and 18 & 0x2db is 18, not 146, so the body runs instead of
                    // composer.U().
                    if ((((changedBits & 0x70) == 0 ? dirty | (composer.e(index) ? 32 : 16) : dirty) & 0x2db) == 146 && composer.G()) {
                        composer.U();
                    } else {
                        // index must lie within the list's bounds; List.get throws
                        // IndexOutOfBoundsException otherwise.
                        PlaylistEntity playlist = (PlaylistEntity) ((List) items).get(index);
                        composer.Z(1368767925);
                        String title = playlist.title;
                        FillElement fill = androidx.compose.foundation.layout.c_2.a;
                        composer.Z(-2034050023);
                        boolean changedItem = composer.g(playlist);
                        Object rememberedValue = composer.P();
                        // The click action is rebuilt only when composer.g reports a different
                        // playlist or the slot holds P.l_2.a; otherwise the value from
                        // composer.P() is reused.
                        if (changedItem || rememberedValue == P.l_2.a) {
                            rememberedValue = new B1.b_2(playlist, 17, (Y_2) stateFlow);
                            composer.k0(rememberedValue);
                        }
                        Y4.a_2 action = (Y4.a_2) rememberedValue;
                        composer.t(false);
                        I3_2.b(title, androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.d(fill, action), 0.0F, 8, 1), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K3_2) composer.m(L3_2.a)).k, composer, 0, 0, 65532);
                        composer.t(false);
                    }
                    return L4.k.a;
                }
        }
    }
}
