/*
 * Draws one player page for a given padding, choosing a row-based layout or a single stacked
 * column from the fixed expanded flag. The instance only keeps state holders and collaborators
 * captured at construction. Each call to i reads their current values and first adds the settings
 * menu or the playback settings sheet when their boolean holders are true. It then lays out the
 * artwork, the title and subtitle, the position control with elapsed and total time, the chapter
 * counter and the transport buttons. Every user action goes out through callback objects built
 * from actions, pageState, pageData, density and selectedIndex; this class mutates none of them
 * directly.
 */
package app.ui2;

import N.I3_2;
import N.K3_2;
import N.L3_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import artwork.ArtworkImage;
import app.cast.ui.BooleanSetter;
import callbacks.FloatStateSetter;
import callbacks.PlayerAction;
import content.StateIconContent;
import app.di.AppContainer;
import menu.SettingsMenuWidget;
import outline.LayoutHelper;
import app.playback.PlaybackConnection;
import app.playback.PlaybackUiState;
import sheet.PlaybackSettingsSheet;
import spacer.SpacerHelper;

import java.util.List;

/**
 * Every field is final and set only by the constructor. Values such as the title or duration are
 * never copied into fields; i reads them from the holders on each call, so what is drawn follows
 * the holders' contents at call time.
 */
public final class ReaderPageContent extends Z4.k implements Y4.f_2 {
    /**
     * Read once per call to pick the branch. Because it is a plain boolean rather than a holder,
     * switching between the two layouts needs a new instance.
     */
    public final boolean expanded;
    /**
     * Its value alone decides whether SettingsMenuWidget is shown, whatever its name suggests. The
     * same holder also goes into BooleanSetter code 21, ItemSelectedCallback and the A.k0_2
     * callback.
     */
    public final P.Y_2 loading;
    /**
     * Declared as P.U0_2, but the constructor always stores a P.Y_2 here, and the cast when the
     * menu values are read relies on that.
     */
    public final P.U0_2 items;
    public final AppContainer actions;
    /**
     * Never read here directly; it only reaches ItemSelectedCallback, A.k0_2,
     * SettingsCallback-free paths such as SeekCallback and every PlayerAction.
     */
    public final PlaybackConnection pageState;
    /**
     * Each read casts the held value to PlaybackUiState, so a holder containing any other type
     * fails with ClassCastException on the first read.
     */
    public final P.U0_2 pageData;
    public final P.Y_2 showSheet;
    /**
     * Typed j5.C_2 but holds the o5.e_2 given to the constructor; i casts it back before building
     * the SettingsCallback instances.
     */
    public final j5.C_2 scope;
    /**
     * Its i() value serves twice: as the position argument of the k2_2.b call and, truncated to
     * long, as the elapsed time text. FloatStateSetter and SeekCallback receive the same holder.
     */
    public final P.c0_2 density;
    /**
     * Only handed to the menu button's BooleanSetter (code 22 in the wide layout, 23 in the
     * compact one); i never reads its value.
     */
    public final P.Y_2 selectedIndex;

    /**
     * Stores each argument unchanged and checks none of them for null, so a null holder only fails
     * when i first dereferences it.
     */
    public ReaderPageContent(boolean expanded, P.Y_2 loading, P.Y_2 items, AppContainer actions, PlaybackConnection pageState,
            P.Y_2 pageData, P.Y_2 showSheet, o5.e_2 scopevalue, P.c0_2 density, P.Y_2 selectedIndex2) {
        // The 3 matches the three arguments that i accepts.
        super(3);
        this.expanded = expanded;
        this.loading = loading;
        this.items = items;
        this.actions = actions;
        this.pageState = pageState;
        this.pageData = pageData;
        this.showSheet = showSheet;
        this.scope = scopevalue;
        this.density = density;
        this.selectedIndex = selectedIndex2;
    }

    @Override
    public final Object i(Object o, Object o1, Object o2) {
        // A wrong argument type throws ClassCastException here, before anything is emitted.
        A.U_2 padding = (A.U_2) o;
        P.p_2 $composer = (P.p_2) o1;
        int intValue = ((Number) o2).intValue();
        Z4.j_2.f("padding", padding);
        // The low bits are filled in only when bits 1 to 3 are clear, using 4 or 2 from
        // g(padding). Example: intValue 18 keeps 18 because 18 & 0xe is 2. Then 18 & 0x5b is 18,
        // so if G() is also true only U() runs and nothing is drawn. Example: intValue 0 with g
        // false becomes 2, and 2 & 0x5b is 2, so the whole body runs.
        if ((((intValue & 0xe) == 0 ? intValue | ($composer.g(padding) ? 4 : 2) : intValue) & 0x5b) == 18 && $composer.G()) {
            $composer.U();
        } else {
            $composer.Z(-566594801);
            P.Y_2 loading = this.loading;
            boolean showList = (Boolean) loading.getValue();
            // Marker compared with the result of P() throughout; a new callback object is built
            // only when P() returns exactly this instance.
            P.T_2 empty = P.l_2.a;
            AppContainer actions = this.actions;
            PlaybackConnection pageState = this.pageState;
            P.U0_2 pageData = this.pageData;
            // A false value skips the menu entirely, but the t(false) below still runs, so the Z
            // call above is balanced on both paths.
            if (showList) {
                // Relies on the constructor having stored a P.Y_2 in items; the list goes to the
                // menu as is, with no null or empty check here.
                List values = (List) ((P.Y_2) this.items).getValue();
                $composer.Z(-566591818);
                Object cached = $composer.P();
                // BooleanSetter code 21 is built only on this match. Otherwise the object P()
                // returned is reused, with no check for whether loading has changed.
                if (cached == empty) {
                    cached = new BooleanSetter(loading, 21);
                    $composer.k0(cached);
                }
                Y4.a_2 onDismiss = (Y4.a_2) cached;
                $composer.t(false);
                // The menu gets three callbacks: the cached dismiss setter, an
                // ItemSelectedCallback (code 0) holding actions, loading, pageState and pageData,
                // and an A.k0_2 built from pageState and loading.
                SettingsMenuWidget.show(values, onDismiss, new ItemSelectedCallback(actions, loading, pageState, (P.Y_2) pageData, 0),
                        new A.k0_2(pageState, 20, loading), $composer, 56, 0);
            }
            $composer.t(false);
            $composer.Z(-566544155);
            P.Y_2 showSheet = this.showSheet;
            // The sheet appears only while showSheet holds true; its dismiss setter (code 24) uses
            // the same build-once pattern as the menu's.
            if ((Boolean) showSheet.getValue()) {
                $composer.Z(-566542027);
                Object cached = $composer.P();
                if (cached == empty) {
                    cached = new BooleanSetter(showSheet, 24);
                    $composer.k0(cached);
                }
                Y4.a_2 onDismiss = (Y4.a_2) cached;
                $composer.t(false);
                o5.e_2 sheetScope;
                // The seven SettingsCallbacks differ only in their integer (10 to 14, then 8 and
                // 9). PlaybackSettingsSheet.show matches them to its parameters by position alone,
                // so reordering them changes which code each sheet slot receives.
                PlaybackSettingsSheet.show(onDismiss, ((PlaybackUiState) pageData.getValue()).settings,
                        new SettingsCallback(sheetScope = (o5.e_2) scope, actions, 10), new SettingsCallback(sheetScope, actions, 11),
                        new SettingsCallback(sheetScope, actions, 12), new SettingsCallback(sheetScope, actions, 13),
                        new SettingsCallback(sheetScope, actions, 14), new SettingsCallback(sheetScope, actions, 8),
                        new SettingsCallback(sheetScope, actions, 9), $composer, 6);
            }
            $composer.t(false);
            // These locals are read once and shared by both layout branches below, so changing any
            // of them affects both layouts.
            b0.f_2 top = b0.b_2.B;
            b0.l_2 fillMaxSize = b0.l_2.b;
            b0.f_2 bottom = b0.b_2.A;
            b0.e_2 center = b0.b_2.E;
            P.d_2 applier = $composer.a;
            String emptyText = "";
            boolean expanded = this.expanded;
            P.Y_2 selectedIndex = this.selectedIndex;
            P.c0_2 density = this.density;
            // Each container below follows the same fixed order: Z, capture the hash and locals,
            // check the applier, c0, then o or n0, then U for the policy and the locals, then the
            // hash step, then the content. Moving any step breaks the pairing that the closing
            // calls expect.
            if (expanded) {
                // Wide layout: artwork beside the details column
                $composer.Z(-381915983);
                b0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c, padding);
                // Both sizes are reused: large is the horizontal row padding and also the height
                // given to the position control, and small is the vertical padding, the artwork
                // padding and two spacer heights.
                float large = 32;
                float small = 8;
                b0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.i(paddedModifier, large, small);
                A.e_2 arrangement = A.j_2.e;
                $composer.Z(693286680);
                t0.H_2 rowPolicy = A.b0_2.a(arrangement, top, $composer);
                $composer.Z(-1323940314);
                int hash = $composer.P_3;
                P.k0_2 locals = $composer.p();
                v0.k.q.getClass();
                v0.i_2 constructor = v0.j_2.b;
                X.a_2 rowContent = t0.W_2.i(rowModifier);
                // applier is declared as P.d_2, so this test fails only when applier is null. In
                // that case H() runs, and if it returns, throw null raises a NullPointerException.
                if (!(applier instanceof P.d_2)) {
                    P.q_2.H();
                    throw null;
                }
                $composer.c0();
                // Which of o(constructor) or n0() runs depends only on O; the other container
                // openings below branch on O the same way.
                if ($composer.O) {
                    $composer.o(constructor);
                } else {
                    $composer.n0();
                }
                v0.h setPolicy = v0.j_2.f;
                P.q_2.U($composer, setPolicy, rowPolicy);
                v0.h setLocals = v0.j_2.e;
                P.q_2.U($composer, setLocals, locals);
                v0.h setHash = v0.j_2.g;
                // The hash update is skipped only when O is false and the value from P() already
                // equals hash.
                if ($composer.O || !Z4.j_2.a($composer.P(), hash)) {
                    LayoutHelper.updateCompositeKeyHash(hash, $composer, hash, setHash);
                }
                LayoutHelper.startContent(0, rowContent, new P.A0_2($composer), $composer, 2058660585);
                A.d0_2 rowScope = A.d0_2.a;
                // The artwork box and the details column get identical rowScope.a arguments, so
                // they are treated alike within the row.
                b0.o_2 artworkBoxModifier = rowScope.a(fillMaxSize, true);
                b0.g_2 boxAlignment = b0.b_2.w;
                $composer.Z(733328855);
                t0.H_2 boxPolicy = A.r_2.c(boxAlignment, false, $composer);
                $composer.Z(-1323940314);
                int boxHash = $composer.P_3;
                P.k0_2 boxLocals = $composer.p();
                X.a_2 boxContent = t0.W_2.i(artworkBoxModifier);
                if (!(applier instanceof P.d_2)) {
                    P.q_2.H();
                    throw null;
                }
                $composer.c0();
                if ($composer.O) {
                    $composer.o(constructor);
                } else {
                    $composer.n0();
                }
                P.q_2.U($composer, setPolicy, boxPolicy);
                P.q_2.U($composer, setLocals, boxLocals);
                if ($composer.O || !Z4.j_2.a($composer.P(), boxHash)) {
                    LayoutHelper.updateCompositeKeyHash(boxHash, $composer, boxHash, setHash);
                }
                LayoutHelper.startContent(0, boxContent, new P.A0_2($composer), $composer, 2058660585);
                ArtworkImage.show(((PlaybackUiState) pageData.getValue()).artworkUrl,
                        androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.b),
                        small), $composer, 440);
                // Closes the artwork box, so the spacer and the details column that follow are
                // placed in the outer row.
                LayoutHelper.endLayout($composer, false, true, false, false);
                // Fixed 24-unit spacer between the artwork box and the details column.
                SpacerHelper.spacer($composer, androidx.compose.foundation.layout.c_2.m(fillMaxSize, 24));
                b0.o_2 infoModifier = rowScope.a(fillMaxSize, true);
                $composer.Z(-483455358);
                t0.H_2 columnPolicy = A.v_2.a(arrangement, center, $composer);
                $composer.Z(-1323940314);
                int infoHash = $composer.P_3;
                P.k0_2 infoLocals = $composer.p();
                X.a_2 infoContent = t0.W_2.i(infoModifier);
                if (!(applier instanceof P.d_2)) {
                    P.q_2.H();
                    throw null;
                }
                $composer.c0();
                if ($composer.O) {
                    $composer.o(constructor);
                } else {
                    $composer.n0();
                }
                P.q_2.U($composer, setPolicy, columnPolicy);
                P.q_2.U($composer, setLocals, infoLocals);
                if ($composer.O || !Z4.j_2.a($composer.P(), infoHash)) {
                    LayoutHelper.updateCompositeKeyHash(infoHash, $composer, infoHash, setHash);
                }
                LayoutHelper.startContent(0, infoContent, new P.A0_2($composer), $composer, 2058660585);
                String title = ((PlaybackUiState) pageData.getValue()).title;
                // A null title shows "-" rather than being skipped, so the title line is present
                // even when no title is known.
                String titleText = title == null ? "-" : title;
                P.V0_2 localTypography = L3_2.a;
                I3_2.b(titleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        ((K3_2) $composer.m(localTypography)).h, $composer, 0, 3072, 57342);
                $composer.Z(1236847047);
                String subtitle = ((PlaybackUiState) pageData.getValue()).subtitle;
                // The subtitle line is drawn only when the subtitle is non-null and p0 returns
                // false for it; otherwise neither the text nor its spacing appears.
                if (subtitle != null && !h5.e_2.p0(subtitle)) {
                    String subtitleValue = ((PlaybackUiState) pageData.getValue()).subtitle;
                    // The value is read again here, and the fallback covers a null on this second
                    // read.
                    String subtitleText = subtitleValue != null ? subtitleValue : emptyText;
                    I3_2.b(subtitleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                            ((K3_2) $composer.m(localTypography)).l, $composer, 0, 3072, 57342);
                }
                $composer.t(false);
                SpacerHelper.spacer($composer, androidx.compose.foundation.layout.c_2.d(fillMaxSize, small));
                $composer.Z(1236856332);
                PlaybackConnection player;
                // When duration is 0 or negative, neither the position control nor the time row is
                // drawn, but player is still set in the else branch.
                if (((PlaybackUiState) pageData.getValue()).duration > 0L) {
                    float position = density.i();
                    // The long duration becomes a float for the range. Java's long-to-float
                    // conversion rounds values above 2^24 (16,777,216), so the range end can
                    // differ slightly from the exact duration.
                    float durationValue = ((PlaybackUiState) pageData.getValue()).duration;
                    e5.a_2 range = new e5.a_2(0.0F, durationValue);
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    b0.o_2 sliderModifier = androidx.compose.foundation.layout.c_2.d(fillWidth, large);
                    $composer.Z(1236860426);
                    // Unlike the BooleanSetters, this FloatStateSetter is rebuilt whenever
                    // g(density) reports a change, not only when P() returns the empty marker.
                    boolean changed = $composer.g(density);
                    Object cached = $composer.P();
                    if (changed || cached == empty) {
                        cached = new FloatStateSetter(density, 1);
                        $composer.k0(cached);
                    }
                    Y4.c_2 onValueChange = (Y4.c_2) cached;
                    $composer.t(false);
                    // player is assigned inside the argument list. SeekCallback code 0 here and
                    // code 1 in the compact branch both receive pageState and density.
                    N.k2_2.b(position, onValueChange, sliderModifier, false, range, 0, new SeekCallback(player = pageState, density, 0), null, null, $composer, 384);
                    A.e_2 spaceBetween = A.j_2.g;
                    $composer.Z(693286680);
                    t0.H_2 timePolicy = A.b0_2.a(spaceBetween, bottom, $composer);
                    $composer.Z(-1323940314);
                    int timeHash = $composer.P_3;
                    P.k0_2 timeLocals = $composer.p();
                    X.a_2 timeContent = t0.W_2.i(fillWidth);
                    if (!(applier instanceof P.d_2)) {
                        P.q_2.H();
                        throw null;
                    }
                    $composer.c0();
                    if ($composer.O) {
                        $composer.o(constructor);
                    } else {
                        $composer.n0();
                    }
                    P.q_2.U($composer, setPolicy, timePolicy);
                    P.q_2.U($composer, setLocals, timeLocals);
                    if ($composer.O || !Z4.j_2.a($composer.P(), timeHash)) {
                        LayoutHelper.updateCompositeKeyHash(timeHash, $composer, timeHash, setHash);
                    }
                    LayoutHelper.startContent(0, timeContent, new P.A0_2($composer), $composer, 2058660585);
                    // The float cast to long truncates toward zero; for example, a position of
                    // 1234.9 is formatted as 1234.
                    I3_2.b(PlaybackSettingsSheet.formatTime((long) density.i()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, ((K3_2) $composer.m(localTypography)).o, $composer, 0, 0, 65534);
                    I3_2.b(PlaybackSettingsSheet.formatTime(((PlaybackUiState) pageData.getValue()).duration), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, ((K3_2) $composer.m(localTypography)).o, $composer, 0, 0, 65534);
                    // Closes the time row. This row exists only inside the duration check, so its
                    // closing call must stay inside the check as well.
                    LayoutHelper.endLayout($composer, false, true, false, false);
                } else {
                    // Java's definite-assignment rule needs player set on both paths before the
                    // buttons use it; removing this assignment stops the class from compiling.
                    player = pageState;
                }
                $composer.t(false);
                // Integer addition happens before string concatenation, so chapterIndex 4 with
                // chapterCount 12 gives "5 / 12" rather than "41 / 12".
                I3_2.b(((PlaybackUiState) pageData.getValue()).chapterIndex + 1 + " / " + ((PlaybackUiState) pageData.getValue()).chapterCount, null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K3_2) $composer.m(localTypography)).o, $composer, 0, 0, 65534);
                SpacerHelper.spacer($composer, androidx.compose.foundation.layout.c_2.d(fillMaxSize, small));
                A.e_2 centered = A.j_2.f;
                FillElement rowWidth = androidx.compose.foundation.layout.c_2.a;
                $composer.Z(693286680);
                t0.H_2 controlsPolicy = A.b0_2.a(centered, top, $composer);
                $composer.Z(-1323940314);
                int controlsHash = $composer.P_3;
                P.k0_2 controlsLocals = $composer.p();
                X.a_2 controlsContent = t0.W_2.i(rowWidth);
                if (!(applier instanceof P.d_2)) {
                    P.q_2.H();
                    throw null;
                }
                $composer.c0();
                if ($composer.O) {
                    $composer.o(constructor);
                } else {
                    $composer.n0();
                }
                P.q_2.U($composer, setPolicy, controlsPolicy);
                P.q_2.U($composer, setLocals, controlsLocals);
                if ($composer.O || !Z4.j_2.a($composer.P(), controlsHash)) {
                    LayoutHelper.updateCompositeKeyHash(controlsHash, $composer, controlsHash, setHash);
                }
                // Unlike the earlier containers, the content lambda is called directly here, and Z
                // then receives the same 2058660585 that startContent takes elsewhere.
                controlsContent.i(new P.A0_2($composer), $composer, 0);
                $composer.Z(2058660585);
                PlaybackConnection controls;
                P.Y_2 state;
                // Five buttons with PlayerAction codes 3 to 7. Only the skip buttons pass
                // hasPrevious or hasNext as the third argument; the others pass the literal false.
                N.d0_2.h(new PlayerAction(controls = player, 3), null, false, null, null,
                        X.f_2.b($composer, 44548867, new StateIconContent(state = (P.Y_2) pageData, 4)), $composer, 196608, 30);
                N.d0_2.h(new PlayerAction(controls, 4), null, ((PlaybackUiState) pageData.getValue()).hasPrevious, null, null, PlayerButtonIcons.previousExpanded, $composer, 196608, 26);
                // The middle button alone gets an explicit size of 64 and a different trailing
                // flag value (196656 rather than 196608).
                N.d0_2.h(new PlayerAction(controls, 5), androidx.compose.foundation.layout.c_2.j(fillMaxSize, 64), false, null, null,
                        X.f_2.b($composer, 1863429435, new StateIconContent(state, 5)), $composer, 196656, 28);
                N.d0_2.h(new PlayerAction(controls, 6), null, ((PlaybackUiState) pageData.getValue()).hasNext, null, null, PlayerButtonIcons.nextExpanded, $composer, 196608, 26);
                N.d0_2.h(new PlayerAction(controls, 7), null, false, null, null, X.f_2.b($composer, -1119049283, new StateIconContent(state, 6)), $composer,
                        196608, 30);
                $composer.Z(-169424279);
                Object menuCached = $composer.P();
                // The menu setter, code 22, is built once per slot and never rebuilt, even though
                // selectedIndex could be replaced.
                if (menuCached == empty) {
                    menuCached = new BooleanSetter(selectedIndex, 22);
                    $composer.k0(menuCached);
                }
                Y4.a_2 onMenu = (Y4.a_2) menuCached;
                $composer.t(false);
                N.d0_2.h(onMenu, null, false, null, null, PlayerButtonIcons.menuExpanded, $composer, 196614, 30);
                // These three calls close, in order, the controls row, the details column and the
                // outer row; the innermost container must close first.
                LayoutHelper.endLayout($composer, false, true, false, false);
                LayoutHelper.endLayout($composer, false, true, false, false);
                LayoutHelper.endLayout($composer, false, true, false, false);
                $composer.t(false);
            } else {
                // Compact layout: everything stacked in one column
                $composer.Z(-376165297);
                b0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c, padding);
                // gap is both the column's padding and the spacer height after the subtitle.
                float gap = 16;
                b0.o_2 columnModifier = androidx.compose.foundation.layout.a_2.h(paddedModifier, gap);
                $composer.Z(-483455358);
                t0.H_2 columnPolicy = A.v_2.a(A.j_2.c, center, $composer);
                $composer.Z(-1323940314);
                int hash = $composer.P_3;
                P.k0_2 locals = $composer.p();
                v0.k.q.getClass();
                v0.i_2 constructor = v0.j_2.b;
                X.a_2 columnContent = t0.W_2.i(columnModifier);
                if (!(applier instanceof P.d_2)) {
                    P.q_2.H();
                    throw null;
                }
                $composer.c0();
                if ($composer.O) {
                    $composer.o(constructor);
                } else {
                    $composer.n0();
                }
                P.q_2.U($composer, v0.j_2.f, columnPolicy);
                P.q_2.U($composer, v0.j_2.e, locals);
                v0.h setHash = v0.j_2.g;
                if ($composer.O || !Z4.j_2.a($composer.P(), hash)) {
                    LayoutHelper.updateCompositeKeyHash(hash, $composer, hash, setHash);
                }
                LayoutHelper.startContent(0, columnContent, new P.A0_2($composer), $composer, 2058660585);
                Object artwork = ((PlaybackUiState) pageData.getValue()).artworkUrl;
                // The artwork is given a fixed size of 260, unlike the wide layout, where it fills
                // the box and the box shares the row.
                b0.o_2 artworkModifier = androidx.compose.foundation.layout.c_2.j(fillMaxSize, 260);
                float small = 8;
                ArtworkImage.show(artwork, androidx.compose.foundation.layout.a_2.h(artworkModifier, small), $composer, 440);
                String title = ((PlaybackUiState) pageData.getValue()).title;
                String titleText = title == null ? "-" : title;
                P.V0_2 localTypography = L3_2.a;
                I3_2.b(titleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        ((K3_2) $composer.m(localTypography)).g, $composer, 0, 3072, 57342);
                $composer.Z(-1644882079);
                String subtitle = ((PlaybackUiState) pageData.getValue()).subtitle;
                // Same subtitle rule as the wide layout, but styled with k instead of l.
                if (subtitle != null && !h5.e_2.p0(subtitle)) {
                    String subtitleValue = ((PlaybackUiState) pageData.getValue()).subtitle;
                    I3_2.b(subtitleValue == null ? "" : subtitleValue, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                            null, ((K3_2) $composer.m(localTypography)).k, $composer, 0, 3072, 57342);
                }
                $composer.t(false);
                SpacerHelper.spacer($composer, androidx.compose.foundation.layout.c_2.d(fillMaxSize, gap));
                $composer.Z(-1644873335);
                PlaybackConnection player;
                // The gate still uses duration, while the range end and the total time text below
                // come from stateOf(pageData).totalDuration().
                if (((PlaybackUiState) pageData.getValue()).duration > 0L) {
                    float position = density.i();
                    float maxValue = PlaybackSettingsSheet.stateOf(pageData).totalDuration();
                    e5.a_2 range = new e5.a_2(0.0F, maxValue);
                    b0.o_2 sliderModifier = androidx.compose.foundation.layout.c_2.c(fillMaxSize);
                    $composer.Z(-1644869525);
                    boolean changed = $composer.g(density);
                    Object cached = $composer.P();
                    if (changed || cached == empty) {
                        // Code 2 here and code 1 in the wide layout are the only difference
                        // between the two FloatStateSetters.
                        cached = new FloatStateSetter(density, 2);
                        $composer.k0(cached);
                    }
                    Y4.c_2 onValueChange = (Y4.c_2) cached;
                    $composer.w();
                    N.k2_2.b(position, onValueChange, sliderModifier, false, range, 0, new SeekCallback(player = pageState, density, 1), null, null, $composer, 384);
                    b0.o_2 timeModifier = androidx.compose.foundation.layout.c_2.c(fillMaxSize);
                    A.e_2 spaceBetween = A.j_2.g;
                    $composer.Z(693286680);
                    t0.H_2 timePolicy = A.b0_2.a(spaceBetween, bottom, $composer);
                    $composer.Z(-1323940314);
                    int timeHash = P.q_2.F($composer);
                    P.k0_2 timeLocals = $composer.C();
                    v0.i_2 timeConstructor = v0.j_2.a();
                    X.a_2 timeContent = t0.W_2.i(timeModifier);
                    // Here the applier is fetched through B() on each opening rather than from the
                    // local captured earlier.
                    if (!($composer.B() instanceof P.d_2)) {
                        P.q_2.H();
                        throw null;
                    }
                    $composer.c0();
                    if ($composer.F()) {
                        $composer.o(timeConstructor);
                    } else {
                        $composer.n0();
                    }
                    P.q_2.U($composer, v0.j_2.c(), timePolicy);
                    P.q_2.U($composer, v0.j_2.d(), timeLocals);
                    v0.h timeSetHash = v0.j_2.b();
                    if ($composer.F() || !Z4.j_2.a($composer.P(), timeHash)) {
                        LayoutHelper.updateCompositeKeyHash(timeHash, $composer, timeHash, timeSetHash);
                    }
                    LayoutHelper.startContent(0, timeContent, P.A0_2.a($composer), $composer, 2058660585);
                    I3_2.b(PlaybackSettingsSheet.formatTime((long) density.i()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, ((K3_2) $composer.m(localTypography)).l, $composer, 0, 0, 65534);
                    I3_2.b(PlaybackSettingsSheet.formatTime(PlaybackSettingsSheet.stateOf(pageData).totalDuration()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, ((K3_2) $composer.m(localTypography)).l, $composer, 0, 0, 65534);
                    // Four calls close the time row, matching the sequence after the controls row
                    // and the bottom row.
                    $composer.w();
                    $composer.v();
                    $composer.w();
                    $composer.w();
                } else {
                    // Same definite-assignment rule as in the wide branch: the buttons below need
                    // player set on both paths.
                    player = pageState;
                }
                $composer.w();
                // Same "index + 1 / count" text as the wide layout, read through stateOf;
                // chapterIndex 0 with chapterCount 3 shows "1 / 3".
                I3_2.b(PlaybackSettingsSheet.stateOf(pageData).chapterIndex + 1 + " / " + PlaybackSettingsSheet.stateOf(pageData).chapterCount, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, ((K3_2) $composer.m(localTypography)).l, $composer, 0, 0, 65534);
                SpacerHelper.spacer($composer, androidx.compose.foundation.layout.c_2.d(fillMaxSize, small));
                $composer.Z(693286680);
                t0.H_2 controlsPolicy = A.b0_2.a(A.j_2.a, top, $composer);
                $composer.Z(-1323940314);
                int controlsHash = P.q_2.F($composer);
                P.k0_2 controlsLocals = $composer.C();
                v0.i_2 controlsConstructor = v0.j_2.a();
                X.a_2 controlsContent = t0.W_2.i(fillMaxSize);
                if (!($composer.B() instanceof P.d_2)) {
                    P.q_2.H();
                    throw null;
                }
                $composer.c0();
                if ($composer.F()) {
                    $composer.o(controlsConstructor);
                } else {
                    $composer.n0();
                }
                P.q_2.U($composer, v0.j_2.c(), controlsPolicy);
                P.q_2.U($composer, v0.j_2.d(), controlsLocals);
                v0.h controlsSetHash = v0.j_2.b();
                if ($composer.F() || !Z4.j_2.a($composer.P(), controlsHash)) {
                    LayoutHelper.updateCompositeKeyHash(controlsHash, $composer, controlsHash, controlsSetHash);
                }
                controlsContent.i(P.A0_2.a($composer), $composer, 0);
                $composer.Z(2058660585);
                PlaybackConnection controls;
                // Three buttons with PlayerAction codes 8 to 10; the middle one is sized 72, while
                // the skip buttons are gated by hasPrevious and hasNext.
                N.d0_2.h(new PlayerAction(controls = player, 8), null, PlaybackSettingsSheet.stateOf(pageData).hasPrevious, null, null, PlayerButtonIcons.previousCompact, $composer, 196608, 26);
                P.Y_2 state;
                N.d0_2.h(new PlayerAction(controls, 9), androidx.compose.foundation.layout.c_2.j(fillMaxSize, 72), false, null, null,
                        X.f_2.b($composer, -1246874849, new StateIconContent(state = (P.Y_2) pageData, 7)), $composer, 196656, 28);
                N.d0_2.h(new PlayerAction(controls, 10), null, PlaybackSettingsSheet.stateOf(pageData).hasNext, null, null, PlayerButtonIcons.nextCompact, $composer, 196608, 26);
                $composer.w();
                $composer.v();
                $composer.w();
                $composer.w();
                // The literal 1.0 always passes this check; changing the weight to zero or a
                // negative number would throw IllegalArgumentException here.
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                }
                // LayoutWeightElement's fill flag is true, so this spacer takes the column's
                // remaining height and pushes the bottom row to the end.
                SpacerHelper.spacer($composer, new LayoutWeightElement(A5.e_2.s(1.0F, Float.MAX_VALUE), true));
                // Full-width row whose children are spread with A.j_2.g and aligned by bottom,
                // like the time row.
                b0.o_2 bottomRowModifier = b0.a_2.b(androidx.compose.foundation.layout.c_2.c(fillMaxSize), new A.L(3, 9));
                A.e_2 bottomArrangement = A.j_2.g;
                $composer.Z(693286680);
                t0.H_2 bottomPolicy = A.b0_2.a(bottomArrangement, bottom, $composer);
                $composer.Z(-1323940314);
                int bottomHash = P.q_2.F($composer);
                P.k0_2 bottomLocals = $composer.C();
                v0.i_2 bottomConstructor = v0.j_2.a();
                X.a_2 bottomContent = t0.W_2.i(bottomRowModifier);
                if (!($composer.B() instanceof P.d_2)) {
                    P.q_2.H();
                    throw null;
                }
                $composer.c0();
                if ($composer.F()) {
                    $composer.o(bottomConstructor);
                } else {
                    $composer.n0();
                }
                P.q_2.U($composer, v0.j_2.c(), bottomPolicy);
                P.q_2.U($composer, v0.j_2.d(), bottomLocals);
                v0.h bottomSetHash = v0.j_2.b();
                if ($composer.F() || !Z4.j_2.a($composer.P(), bottomHash)) {
                    LayoutHelper.updateCompositeKeyHash(bottomHash, $composer, bottomHash, bottomSetHash);
                }
                bottomContent.i(P.A0_2.a($composer), $composer, 0);
                $composer.Z(2058660585);
                // Codes 11 and 12 differ from every code used in the wide layout, so each action
                // code belongs to one layout only.
                N.d0_2.h(new PlayerAction(controls, 11), null, false, null, null, X.f_2.b($composer, 741106271, new StateIconContent(state, 8)), $composer,
                        196608, 30);
                N.d0_2.h(new PlayerAction(controls, 12), null, false, null, null, X.f_2.b($composer, -1942645098, new StateIconContent(state, 9)),
                        $composer, 196608, 30);
                $composer.Z(1237142986);
                Object menuCached = $composer.P();
                if (menuCached == empty) {
                    // Code 23 here versus 22 in the wide layout; both setters wrap the same
                    // selectedIndex holder.
                    menuCached = new BooleanSetter(selectedIndex, 23);
                    $composer.k0(menuCached);
                }
                Y4.a_2 onMenu = (Y4.a_2) menuCached;
                $composer.w();
                N.d0_2.h(onMenu, null, false, null, null, PlayerButtonIcons.menuCompact, $composer, 196614, 30);
                $composer.w();
                $composer.v();
                $composer.w();
                $composer.w();
                // The calls after the bottom row's run close the enclosing column and the branch;
                // they must stay matched to the openings made above.
                $composer.w();
                $composer.v();
                $composer.w();
                $composer.w();
                $composer.w();
            }
        }
        // Returned on every path, including the one where only U() ran.
        return L4.k.a;
    }
}
