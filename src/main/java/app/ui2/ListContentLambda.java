/*
 * Fills the padded body of a column from observed state holders. When showSheet holds true, it
 * opens ComposeHelpers.itemsDialog over the current entries list, with a BooleanSetter action and
 * an ItemRowLambda for the rows. When emptyState holds a non-null list, it lays out B.l_2.a inside
 * the padding and fills it through a ReorderLazyListBuilder. That builder shares the navigator,
 * selection holders, data source, view model, duration and scaffold state.
 */
package app.ui2;

import java.util.List;
import app.cast.ui.BooleanSetter;
import app.compose.util.ComposeHelpers;
import app.di.AppContainer;
import app.diagnostics.ItemRowLambda;
import app.playback.PlaybackConnection;

public final class ListContentLambda extends Z4.k implements Y4.f_2 {
    public final B.H_2 scaffoldState;
    public final P.Y_2 showSheet;
    public final P.U0_2 entries;
    public final AppContainer callbacks;
    public final Z.q_2 navigator;
    public final PlaybackConnection viewModel;
    public final P.U0_2 emptyState;
    public final P.Y_2 selectedState;
    public final P.Y_2 onSelect;
    public final j5.C_2 dataSource;
    public final long durationMs;

    public ListContentLambda(B.H_2 scaffoldState, P.Y_2 showSheet, P.Y_2 entries, AppContainer callbacks, Z.q_2 navigator, PlaybackConnection viewModel, P.Y_2 emptyState, P.Y_2 selectedState, P.Y_2 onSelect, o5.e_2 dataSource, long durationMs) {
        super(3);
        this.scaffoldState = scaffoldState;
        this.showSheet = showSheet;
        this.entries = entries;
        this.callbacks = callbacks;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.emptyState = emptyState;
        this.selectedState = selectedState;
        this.onSelect = onSelect;
        this.dataSource = dataSource;
        this.durationMs = durationMs;
    }

    @Override // Y4.f_2
    public final Object i(Object obj, Object obj2, Object obj3) {
        A.U_2 columnScope = (A.U_2) obj;
        P.p_2 composer = (P.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        Z4.j_2.f("padding", columnScope);
        // Worked flags: changed 0 with composer.g(columnScope) false becomes 2, and 2 & 91 = 2, so
        // the body runs. changed 16 with g false becomes 18, which matches, so the body is skipped
        // through U() when composer.G() is also true.
        if ((((changed & 14) == 0 ? changed | (composer.g(columnScope) ? 4 : 2) : changed) & 91) != 18 || !composer.G()) {
            // Each composer.Z here is closed by a later t(false). This outer pair is opened and
            // closed whether showSheet is true or not, so keep the pair together when moving code.
            composer.Z(-2002824504);
            P.Y_2 showSheet = this.showSheet;
            if (((Boolean) showSheet.getValue()).booleanValue()) {
                List items = (List) entries.getValue();
                composer.Z(-2002821342);
                Object cached = composer.P();
                // A BooleanSetter is built and stored with k0 only when the slot read by P() holds
                // P.l_2.a; otherwise the stored object is reused as the action.
                if (cached == P.l_2.a) {
                    cached = new BooleanSetter(showSheet, 27);
                    composer.k0(cached);
                }
                Y4.a_2 action = (Y4.a_2) cached;
                composer.t(false);
                AppContainer callbacks = this.callbacks;
                Z.q_2 navigator = this.navigator;
                PlaybackConnection viewModel = this.viewModel;
                ComposeHelpers.itemsDialog(items, action, new ItemRowLambda(callbacks, showSheet, navigator, viewModel, 2), null, composer, 56, 8);
            }
            composer.t(false);
            // Only null is tested, so an empty list still lays out B.l_2.a.
            if (((List) emptyState.getValue()) != null) {
                b0.o_2 modifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c, columnScope);
                o5.e_2 context = (o5.e_2) dataSource;
                Z.q_2 navigator2 = this.navigator;
                P.Y_2 selectedState = this.selectedState;
                P.Y_2 onSelect = this.onSelect;
                PlaybackConnection viewModel2 = this.viewModel;
                long durationMs = this.durationMs;
                AppContainer callbacks2 = this.callbacks;
                B.H_2 scaffoldState = this.scaffoldState;
                B.l_2.a(modifier, scaffoldState, null, false, null, null, null, false, new ReorderLazyListBuilder(navigator2, selectedState, onSelect, context, viewModel2, durationMs, callbacks2, scaffoldState), composer, 0, 252);
            }
        } else {
            composer.U();
        }
        return L4.k.a;
    }
}
