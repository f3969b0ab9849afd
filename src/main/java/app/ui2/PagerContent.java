/*
 * Supplies the content lambdas for two horizontal pagers and for one lazy playlist list, and the
 * variant field fixed at construction picks the behavior. Variants 0 and 1 map a page index to one
 * page composable and feed each page one of four stored callbacks. They differ only in their group
 * keys and in the number given to ScopeLaunchLambda. The remaining variant, built by the list
 * constructor, renders the playlist at a given index as a track item and marks it selected when
 * its id matches the stored id. Fields serve different roles, so what each holds depends on which
 * constructor built the instance.
 */
package app.ui2;

import app.artist.PlaylistEntity;
import app.artist.PlaylistSummary;
import app.compose.Composer;
import app.compose.ComposerEmpty;
import app.compose.functions.ComposeFunction4;
import app.compose.functions.Function0;
import app.compose.functions.Function1;
import app.coroutines.CoroutineScope;
import app.coroutines.scope.ContextScope;
import app.di.AppContainer;
import app.diagnostics.ListItemHelper;
import app.items.ItemListData;
import app.jvm.Intrinsics;
import app.jvm.KotlinLambda;
import app.lang.Unit;
import app.pages.InfoPage;
import app.playback.PlaybackConnection;
import app.ui.CoroutineAction;
import app.ui.EffectAction;
import app.ui.binding.StateBinding;
import app.ui.lazy.LazyItemScope;
import app.ui.lazy.StateTransform;
import app.ui.pager.PagerScope;
import app.ui.util.UiHelpers;
import app.util.ResultKt;
import app.widgets.Cached;
import java.util.List;

public final class PagerContent extends KotlinLambda implements ComposeFunction4 {
    /**
     * Selects the branch in invoke: 0 and 1 are pager pages, and any other value renders a list
     * item. The list constructor always sets 2.
     */
    public final int variant;
    /**
     * In the list branch this is a List of PlaylistSummary. In the pager branches it is the page 1
     * callback, cast to Function1.
     */
    public final Object items;
    public final Function1 onSelect;
    /**
     * In the list branch this is the nullable Long id of the selected playlist. In the pager
     * branches it is the callback for page 3.
     */
    public final Object selectedId;
    public final PlaybackConnection uiState;
    /**
     * In the list branch this is an AppContainer handed to each item's actions. In the pager
     * branches it is the callback for page 4's action button.
     */
    public final Object onTest;
    public final CoroutineScope scope;

    /**
     * Builds the list-item variant. The list and the possibly null selected id are read on each
     * invoke, so the list must hold PlaylistSummary elements and cover every index asked for.
     */
    public PagerContent(List list, Long l, Function1 function1, ContextScope contextScope, PlaybackConnection playbackConnection, AppContainer appContainer) {
        super(4);
        this.variant = 2;
        this.items = list;
        this.selectedId = l;
        this.onSelect = function1;
        this.scope = contextScope;
        this.uiState = playbackConnection;
        this.onTest = appContainer;
    }

    /**
     * Builds a pager variant, and i should be 0 or 1. The four ItemListData values are later cast
     * to Function1 and used, in parameter order, for pages 0, 1, 3 and 4.
     */
    public PagerContent(ItemListData selectAction, ItemListData titleAction, ItemListData playlistAction, ItemListData testAction, ContextScope contextScope, PlaybackConnection playbackConnection, int i) {
        super(4);
        this.variant = i;
        this.onSelect = selectAction;
        this.items = titleAction;
        this.selectedId = playlistAction;
        this.onTest = testAction;
        this.scope = contextScope;
        this.uiState = playbackConnection;
    }

    @Override // app.compose.functions.ComposeFunction4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                final PagerScope pagerScope = (PagerScope) obj;
                final int page = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                // Throws if the pager scope receiver is null, before any group is opened.
                Intrinsics.checkNotNullParameter("$this$HorizontalPager", pagerScope);
                Unit unit = Unit.INSTANCE;
                // Each case opens exactly one group, and the single end after the switch closes
                // it. Even an out-of-range page such as 7 opens an empty group, which keeps the
                // composer balanced.
                switch (page) {
                    case 0:
                        composer.startGroup(1110025699);
                        ResultKt.albumsPage(this.onSelect, composer, 0);
                        break;
                    case 1:
                        composer.startGroup(1110027493);
                        ResultKt.titlesPage((Function1) this.items, composer, 0);
                        break;
                    case 2:
                        composer.startGroup(1110029581);
                        // Page 2 gets a fresh ScopeLaunchLambda on every composition, built from
                        // the shared coroutine scope and playback connection. Variant 0 passes 0
                        // here and variant 1 passes 1.
                        ScopeLaunchLambda scopeLaunchLambda = new ScopeLaunchLambda(this.scope, this.uiState, 0);
                        ResultKt.tracksPage(scopeLaunchLambda, composer, 0);
                        break;
                    case 3:
                        composer.startGroup(1110038627);
                        ResultKt.playlistsPage((Function1) this.selectedId, composer, 0);
                        break;
                    case 4:
                        composer.startGroup(1110040464);
                        // Page 4 shows the action button with its boolean argument fixed to true.
                        Cached.actionButton((Function1) this.onTest, true, composer, 48);
                        break;
                    case 5:
                        composer.startGroup(1110043659);
                        InfoPage.show(6, composer, true);
                        break;
                    case 6:
                        composer.startGroup(1110045690);
                        UiHelpers.loadingIndicator(0, composer);
                        break;
                    default:
                        composer.startGroup(51716309);
                        break;
                }
                composer.end(false);
                return unit;
            case 1:
                final PagerScope pagerScope2 = (PagerScope) obj;
                final int page2 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter("$this$HorizontalPager", pagerScope2);
                Unit unit2 = Unit.INSTANCE;
                // Uses the same page mapping as variant 0, and only the group keys and the
                // ScopeLaunchLambda number differ. A change to one page table generally needs the
                // same change here.
                switch (page2) {
                    case 0:
                        composer2.startGroup(-1913860956);
                        ResultKt.albumsPage(this.onSelect, composer2, 0);
                        break;
                    case 1:
                        composer2.startGroup(-1913859290);
                        ResultKt.titlesPage((Function1) this.items, composer2, 0);
                        break;
                    case 2:
                        composer2.startGroup(-1913857346);
                        ScopeLaunchLambda scopeLaunchLambda2 = new ScopeLaunchLambda(this.scope, this.uiState, 1);
                        ResultKt.tracksPage(scopeLaunchLambda2, composer2, 0);
                        break;
                    case 3:
                        composer2.startGroup(-1913848924);
                        ResultKt.playlistsPage((Function1) this.selectedId, composer2, 0);
                        break;
                    case 4:
                        composer2.startGroup(-1913847215);
                        Cached.actionButton((Function1) this.onTest, true, composer2, 48);
                        break;
                    case 5:
                        composer2.startGroup(-1913844148);
                        InfoPage.show(6, composer2, true);
                        break;
                    case 6:
                        composer2.startGroup(-1913842245);
                        UiHelpers.loadingIndicator(0, composer2);
                        break;
                    default:
                        composer2.startGroup(800466868);
                        break;
                }
                composer2.end(false);
                return unit2;
            default:
                final LazyItemScope itemScope = (LazyItemScope) obj;
                final int index = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                // When the caller left the scope bits under mask 14 unset, the composer compares
                // the item scope. It records 4 for a change and 2 for none.
                if ((changedFlags & 14) == 0) {
                    changedFlags |= composer3.changed(itemScope) ? 4 : 2;
                }
                // Likewise for the index in the bits under mask 112, with 32 for changed and 16
                // for unchanged.
                if ((changedFlags & 112) == 0) {
                    changedFlags |= composer3.changed(index) ? 32 : 16;
                }
                // Skip the item when neither the scope nor the index changed.
                if ((changedFlags & 731) != 146 || !composer3.getSkipping()) {
                    // Throws IndexOutOfBoundsException if index is outside the list, and
                    // ClassCastException if the element is not a PlaylistSummary.
                    final PlaylistSummary playlistSummary = (PlaylistSummary) ((List) this.items).get(index);
                    composer3.startGroup(-2135361014);
                    final PlaylistEntity playlistEntity = playlistSummary.playlist;
                    long playlistId = playlistEntity.id;
                    Long l = (Long) this.selectedId;
                    // Selected only for a non-null id equal to the playlist's. A selectedId of 42
                    // with playlist id 42 gives true, and a null selectedId gives false for every
                    // item.
                    boolean z = l != null && l.longValue() == playlistId;
                    composer3.startGroup(-1731444162);
                    Function1 function1 = this.onSelect;
                    // The bitwise OR makes both changed calls always run. The click handler is
                    // rebuilt only when the callback or the summary changed, or when nothing was
                    // remembered yet.
                    boolean changed = composer3.changed(function1) | composer3.changed(playlistSummary);
                    Object remembered = composer3.rememberedValue();
                    if (changed || remembered == ComposerEmpty.Empty) {
                        remembered = new StateBinding(function1, 16, playlistSummary);
                        composer3.updateRememberedValue(remembered);
                    }
                    Function0 function0 = (Function0) remembered;
                    composer3.end(false);
                    CoroutineScope coroutineScope = this.scope;
                    final Long l2 = (Long) this.selectedId;
                    final PlaybackConnection playbackConnection = this.uiState;
                    final PlaylistSummary playlistSummary2 = playlistSummary;
                    final AppContainer appContainer = (AppContainer) this.onTest;
                    // Unlike the click handler, these three actions are built anew on every
                    // composition of the item. Each captures the scope, the summary and the
                    // container.
                    EffectAction effectAction = new EffectAction(coroutineScope, l2, playlistSummary2, playbackConnection, appContainer, 3);
                    CoroutineAction coroutineAction = new CoroutineAction(coroutineScope, playbackConnection, playlistSummary2, appContainer, 3);
                    StateTransform stateTransform = new StateTransform(coroutineScope, appContainer, playlistSummary2, 10);
                    String str = playlistSummary.name;
                    final boolean z2 = playlistSummary.isActive;
                    // In that order, the item receives the playlist entity, its name, its active
                    // flag, the computed selected flag, the remembered click handler and the three
                    // actions.
                    Cached.trackItem(playlistEntity, str, z2, z, function0, effectAction, coroutineAction, stateTransform, composer3, 0);
                    // Rendered once after each composed item, inside the same item group.
                    ListItemHelper.render(null, 0.0f, 0L, composer3, 0, 7);
                    composer3.end(false);
                } else {
                    // A skipped item does no list lookup and builds no handlers.
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
