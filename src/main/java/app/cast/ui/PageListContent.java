/*
 * Per-index item body for a list, called with a B.b_2 scope, an index, a composer and an int of
 * flags. classId chooses the variant and fixes what the untyped items, state and callback fields
 * hold. Variant 0 turns a List of StreamerDevice into rows built from LabelContent2 and a
 * remembered SelectionCallback. Variant 1 turns a List of L4.f_2 pairs into selectable entries
 * marked by comparing an index. Variant 2, set only through the paging constructor, loads
 * TrackEntity rows from Z2.d_2 and shows each one's status from a Map in state.
 */
package app.cast.ui;

import java.util.List;
import java.util.Map;

import N.B0_2;
import N.I0_2;
import N.Z0_2;

import P.U0_2;
import P.Y_2;
import P.d0_2;

import app.artist.TrackEntity;
import app.streamer.StreamerDevice;
import app.tracks.TrackRow;
import app.ui2.LaunchAction;
import app.update.DownloadStatus;

public final class PageListContent extends Z4.k implements Y4.g_2 {
    public final int classId;
    public final Object callback;
    public final Object items;
    public final Object state;

    /**
     * The arguments are ordered list, state, callback, which differs from the field order. Variant
     * 0 expects a Y4.e_2 as state and a Y4.c_2 as callback. Variant 1 expects a D.A_2 as state and
     * a j5.C_2 as callback.
     */
    public PageListContent(List list, Object obj, Object obj2, int i) {
        super(4);
        this.classId = i;
        this.items = list;
        this.state = obj;
        this.callback = obj2;
    }

    /**
     * Always sets classId 2, so these arguments reach the default branch, which casts items to
     * Z2.d_2 and state to U0_2.
     */
    public PageListContent(Z2.d_2 pagingItems, Y4.c_2 function1, Y_2 mutableState) {
        super(4);
        this.classId = 2;
        this.items = pagingItems;
        this.callback = function1;
        this.state = mutableState;
    }

    @Override
    public final Object r(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.classId) {
            case 0: {
                B.b_2 lazyItemScope = (B.b_2) obj;
                int i = ((Number) obj2).intValue();
                P.p_2 composer = (P.p_2) obj3;
                int i2 = ((Number) obj4).intValue();
                int i3;
                // The flags are built in two steps. When bits 14 of i2 are clear, 4 or 2 is added
                // depending on composer.g(scope). When bits 112 are clear, 32 or 16 is added from
                // composer.e(i). For example, i2 = 128 with both checks false gives 128|2|16 =
                // 146, and 146 & 731 = 146, so U() runs if composer.G() is true.
                if ((i2 & 14) == 0) {
                    i3 = (composer.g(lazyItemScope) ? 4 : 2) | i2;
                } else {
                    i3 = i2;
                }
                // Skip when neither the scope nor the index changed
                if ((((i2 & 112) == 0 ? i3 | (composer.e(i) ? 32 : 16) : i3) & 731) == 146 && composer.G()) {
                    composer.U();
                } else {
                    // The index must lie inside the list, because List.get throws
                    // IndexOutOfBoundsException otherwise.
                    StreamerDevice streamerDevice = (StreamerDevice) ((List) this.items).get(i);
                    composer.Z(-1800603413);
                    b0.l_2 companion = b0.l_2.b;
                    composer.Z(1188870626);
                    Y4.e_2 function2 = (Y4.e_2) this.state;
                    // The value from composer.P() is reused unless function2 or the device reports
                    // a change or the value equals P.l_2.a. Only then is a new SelectionCallback
                    // stored with k0. Its classId 0 makes a click call function2 with the device
                    // and FALSE.
                    boolean changed = composer.g(function2) | composer.g(streamerDevice);
                    Object rememberedValue = composer.P();
                    if (changed || rememberedValue == P.l_2.a) {
                        rememberedValue = new SelectionCallback(function2, streamerDevice, 0);
                        composer.k0(rememberedValue);
                    }
                    Y4.a_2 function0 = (Y4.a_2) rememberedValue;
                    composer.t(false);
                    b0.o_2 modifier = androidx.compose.foundation.a_2.d(companion, function0);
                    // The same device feeds three lambdas: LabelContent2 variant 0 for the name,
                    // variant 1 for the ip, and I0_2 with the callback, the device and function2.
                    B0_2.a(X.f_2.b(composer, -281430582, new LabelContent2(streamerDevice, 0)), modifier, null,
                            X.f_2.b(composer, -2006447449, new LabelContent2(streamerDevice, 1)), null,
                            X.f_2.b(composer, -293147163, new I0_2((Y4.c_2) this.callback, streamerDevice, function2, 6)), null, 0.0f, 0.0f, composer,
                            199686, 468);
                    composer.t(false);
                }
                return L4.k.a;
            }
            case 1: {
                B.b_2 lazyItemScope = (B.b_2) obj;
                int i = ((Number) obj2).intValue();
                P.p_2 composer = (P.p_2) obj3;
                int i2 = ((Number) obj4).intValue();
                int i3;
                if ((i2 & 14) == 0) {
                    i3 = (composer.g(lazyItemScope) ? 4 : 2) | i2;
                } else {
                    i3 = i2;
                }
                if ((((i2 & 112) == 0 ? i3 | (composer.e(i) ? 32 : 16) : i3) & 731) == 146 && composer.G()) {
                    composer.U();
                } else {
                    // Each pair carries a String in t, used for both the icon lambda and
                    // CastButtonContent, and an l0.e_2 icon in u.
                    L4.f_2 pair = (L4.f_2) ((List) this.items).get(i);
                    composer.Z(48593959);
                    String str = (String) pair.t;
                    l0.e_2 icon = (l0.e_2) pair.u;
                    D.A_2 selectionHolder = (D.A_2) this.state;
                    // An entry counts as selected only when the int read through
                    // selectionHolder.e.c equals this index. LaunchAction receives the same index,
                    // so the click target matches the comparison.
                    Z0_2.b(((d0_2) selectionHolder.e.c).i() == i, new LaunchAction((j5.C_2) this.callback, selectionHolder, i, 0),
                            X.f_2.b(composer, -89303502, new C.E_2(icon, 17, str)), null, false,
                            X.f_2.b(composer, 1117839247, new CastButtonContent(str, 5)), false, null, null, composer, 1769856);
                    composer.t(false);
                }
                return L4.k.a;
            }
            default: {
                B.b_2 lazyItemScope = (B.b_2) obj;
                int i = ((Number) obj2).intValue();
                P.p_2 composer = (P.p_2) obj3;
                int i2 = ((Number) obj4).intValue();
                Z4.j_2.f("$this$items", lazyItemScope);
                // This variant never adds the scope bits, so it uses mask 721 and target 144. For
                // example, i2 = 128 with composer.e(i) false gives 144, and 144 & 721 = 144.
                if ((((i2 & 112) == 0 ? i2 | (composer.e(i) ? 32 : 16) : i2) & 721) == 144
                        && composer.G()) {
                    composer.U();
                } else {
                    // b(i) may return null for a position not yet available, which sends it to the
                    // placeholder branch.
                    TrackEntity trackEntity = (TrackEntity) ((Z2.d_2) this.items).b(i);
                    if (trackEntity != null) {
                        composer.Z(-233570511);
                        composer.Z(1793583717);
                        Y4.c_2 function1 = (Y4.c_2) this.callback;
                        // The click lambda is rebuilt only when function1 or the track reports a
                        // change, or when no value is stored yet.
                        boolean changed = composer.g(function1) | composer.g(trackEntity);
                        Object rememberedValue = composer.P();
                        if (changed || rememberedValue == P.l_2.a) {
                            rememberedValue = new B1.b_2(function1, 15, trackEntity);
                            composer.k0(rememberedValue);
                        }
                        Y4.a_2 function0 = (Y4.a_2) rememberedValue;
                        composer.t(false);
                        // The map is keyed by track id, and a missing entry falls back to
                        // DownloadStatus.NONE, so TrackRow never receives null.
                        DownloadStatus status = (DownloadStatus) ((Map) ((U0_2) this.state).getValue()).get(trackEntity.id);
                        TrackRow.trackRow(trackEntity, function0, null, status == null ? DownloadStatus.NONE : status, null, null, composer, 0, 52);
                        N.d0_2.g(null, 0.0f, 0L, composer, 0, 7);
                    } else {
                        // Placeholder while the item is not loaded yet
                        composer.Z(-233283947);
                        A.r_2.a(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a,
                                56), composer, 6);
                    }
                    // Runs after either branch, so loaded and placeholder rows end the same way.
                    composer.t(false);
                }
                return L4.k.a;
            }
        }
    }
}
