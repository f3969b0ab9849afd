/*
 * Draws the body of a cache-inspector screen inside a column scope. On each run that is not
 * skipped, it launches a remembered ClearQueryEffect tied to the cache state. When a selected item
 * is present, it also lays out a lazy column filled by LazyListContent. The constructor captures
 * fifteen values: the scope holder and cache state feed only the effect, and the sheet state
 * drives the lazy column. The selected-item state supplies the current selected value, and that
 * value plus the remaining eleven fields go to LazyListContent. While the selected value is null,
 * only the effect runs and no list is drawn.
 */
package app.ui2;

import A.ColumnScope;
import B.ButtonLayout;
import B.SheetState;
import P.Composer;
import P.ComposerEmpty;
import P.ComposerUtils;
import P.MutableComposeState;
import P.StateFlowRef;
import Y4.Function2;
import Y4.ComposeFunction3;
import Y4.Function1;
import Z4.Intrinsics;
import Z4.KotlinLambda;
import L4.Unit;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import d4.ItemListData;
import j5.CoroutineScope;
import o5.ContextScope;
import app.playback.PlaybackConnection;
import b0.Modifier;
import f0.ScopeHolder;

/**
 * Arity 3: invoke takes the column scope, the Composer and the changed flags, and returns Unit.
 */
public final class CacheInspectorContent extends KotlinLambda implements ComposeFunction3 {
    /**
     * The three Function1 fields and $onDismiss are cast back to ItemListData and ContextScope
     * before use, so they must hold the concrete types the constructor received.
     */
    public final MutableComposeState $cacheState;
    public final SheetState $listOptions;
    public final ScopeHolder $scope;
    public final StateFlowRef $selectedItemState;
    public final MutableComposeState $sortState;
    public final Function1 $onItemClick;
    public final MutableComposeState $filterState;
    public final Function1 $onItemRemove;
    public final MutableComposeState $expandedState;
    public final Function1 $onItemPlay;
    public final MutableComposeState $trackState;
    public final CoroutineScope $onDismiss;
    public final PlaybackConnection $contentColor;
    public final MutableComposeState $countState;
    public final MutableComposeState $titleState;

    public CacheInspectorContent(MutableComposeState mutableComposeState, SheetState sheetState, 
                          ScopeHolder scopeHolder, StateFlowRef stateFlowRef, 
                          MutableComposeState mutableComposeState2, ItemListData itemListData, 
                          MutableComposeState mutableComposeState3, ItemListData itemListData2, 
                          MutableComposeState mutableComposeState4, ItemListData itemListData3, 
                          MutableComposeState mutableComposeState5, ContextScope contextScope, 
                          PlaybackConnection playbackConnection, MutableComposeState mutableComposeState6, 
                          MutableComposeState mutableComposeState7) {
        super(3);
        this.$cacheState = mutableComposeState;
        this.$listOptions = sheetState;
        this.$scope = scopeHolder;
        this.$selectedItemState = stateFlowRef;
        this.$sortState = mutableComposeState2;
        this.$onItemClick = itemListData;
        this.$filterState = mutableComposeState3;
        this.$onItemRemove = itemListData2;
        this.$expandedState = mutableComposeState4;
        this.$onItemPlay = itemListData3;
        this.$trackState = mutableComposeState5;
        this.$onDismiss = contextScope;
        this.$contentColor = playbackConnection;
        this.$countState = mutableComposeState6;
        this.$titleState = mutableComposeState7;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        ColumnScope columnScope = (ColumnScope) arg1;
        Composer composer = (Composer) arg2;
        int changed = ((Number) arg3).intValue();
        // Throws at once if the column scope is null; the failure reports the parameter under the
        // name "padding".
        Intrinsics.checkNotNullParameter("padding", columnScope);
        
        // When bits 14 of changed are all zero, the caller gave no verdict on the scope, so the
        // composer compares it itself and ORs in 4 if it changed or 2 if it is the same.
        int changed1 = changed;
        if ((changed & 14) == 0) {
            changed1 = changed | (composer.changed(columnScope) ? 4 : 2);
        }
        
        // Skips only when the masked flags equal 18 and skipping is allowed. For example, changed
        // 16 with an unchanged scope becomes 16 | 2 = 18, and 18 & 91 = 18, so the group is
        // skipped.
        if ((changed1 & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The remember lookup is wrapped in a replaceable group with this fixed key, which
            // end(false) closes before the effect is launched.
            composer.startReplaceableGroup(-861141517);

            MutableComposeState mutableComposeState = this.$cacheState;
            // A change in the cache state object forces a new ClearQueryEffect instead of reusing
            // the remembered one.
            boolean invalid1 = composer.changed(mutableComposeState);

            Object rememberedValue1 = composer.rememberedValue();
            // ComposerEmpty.EMPTY marks the case where nothing has been remembered at this slot
            // yet.
            if (invalid1 || rememberedValue1 == ComposerEmpty.EMPTY) {
                ScopeHolder scopeHolder = this.$scope;
                MutableComposeState mutableComposeState2 = this.$cacheState;
                rememberedValue1 = new ClearQueryEffect(scopeHolder, mutableComposeState2, null);
                composer.updateRememberedValue(rememberedValue1);
            }

            Function2 function2 = (Function2) rememberedValue1;
            composer.end(false);
            // The effect is launched with Unit.INSTANCE as its key.
            ComposerUtils.launchedEffect(composer, function2, Unit.INSTANCE);

            StateFlowRef selectedItemState = this.$selectedItemState;
            // The selected value is read here only to test it for null; it is read again below and
            // checked non-null before use.
            if ((ShowMoreItems) selectedItemState.getValue() != null) {
                ShowMoreItems showMoreItems = (ShowMoreItems) this.$selectedItemState.getValue();
                Intrinsics.checkNotNull(showMoreItems);

                // Starts from a modifier that fills the whole available size and pads it using the
                // column scope argument.
                Modifier modifier = PaddingKt.padding(SizeKt.FillWholeMaxSize, columnScope);

                SheetState sheetState = this.$listOptions;

                ItemListData onItemClick = (ItemListData) this.$onItemClick;
                ItemListData onItemRemove = (ItemListData) this.$onItemRemove;
                ItemListData onItemPlay = (ItemListData) this.$onItemPlay;
                ContextScope onDismiss = (ContextScope) this.$onDismiss;
                MutableComposeState sortState = this.$sortState;
                MutableComposeState filterState = this.$filterState;
                MutableComposeState expandedState = this.$expandedState;
                MutableComposeState trackState = this.$trackState;
                PlaybackConnection contentColor = this.$contentColor;
                MutableComposeState countState = this.$countState;
                MutableComposeState titleState = this.$titleState;

                // LazyListContent receives the selected value first, then the captured states and
                // handlers in this fixed order.
                LazyListContent content = new LazyListContent(
                        showMoreItems,
                        sortState,
                        onItemClick,
                        filterState,
                        onItemRemove,
                        expandedState,
                        onItemPlay,
                        trackState,
                        onDismiss,
                        contentColor,
                        countState,
                        titleState
                );

                // The sheet state goes to lazyColumn alongside the padded modifier and the
                // content. The other slots stay null or false, and 0 and 252 are passed as the
                // final flags.
                ButtonLayout.lazyColumn(
                        modifier,
                        sheetState,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        content,
                        composer,
                        0,
                        252
                );
            }
        }

        return Unit.INSTANCE;
    }
}
