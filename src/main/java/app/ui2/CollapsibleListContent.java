/*
 * Renders the padded body of a screen as a three-argument composable lambda that takes the
 * padding, the composer and a changed-flags int. When the padding is unchanged and the composer is
 * skipping, it does nothing. Otherwise, if the expanded state holds true, it draws a section over
 * the current items list with a remembered BooleanSetter and a PlayAllLambda. Then, only when both
 * the header and the footer states hold non-null lists, it draws a ButtonLayout.Button bound to
 * the list state, with a SearchListBuilder as its content. The two variants take the same path and
 * differ only in group keys and in the variant numbers they give to BooleanSetter, PlayAllLambda
 * and SearchListBuilder.
 */
package app.ui2;

import B.ButtonLayout;
import B.LazyListState;
import P.Composer;
import P.ComposerEmpty;
import P.MutableComposeState;
import P.StateFlowRef;
import Y4.ComposeFunction3;
import Y4.Function0;
import Y4.Function1;
import Z4.Intrinsics;
import Z4.KotlinLambda;
import W2.ActionHandler;
import app.cast.ui.BooleanSetter;
import app.compose.util.ComposeHelpers;
import app.di.AppContainer;
import app.playback.PlaybackConnection;
import app.ui.lambda.PaddingValues;
import j5.CoroutineScope;
import L4.Unit;
import java.util.List;

public final class CollapsibleListContent extends KotlinLambda implements ComposeFunction3 {
    // Selects which of the two bodies in invokeContent runs
    public final int variant;
    /**
     * Handed to ButtonLayout.Button in both variants; this class never reads it.
     */
    public final LazyListState listState;
    /**
     * Read as a Boolean on each pass, and also captured by the remembered BooleanSetter and by
     * each PlayAllLambda.
     */
    public final MutableComposeState expandedState;
    /**
     * Its value is cast to List and passed as the section's entries, and it is read only while
     * expandedState is true.
     */
    public final StateFlowRef itemsState;
    /**
     * Passed only to PlayAllLambda.
     */
    public final AppContainer repository;
    /**
     * Shared by PlayAllLambda and SearchListBuilder.
     */
    public final List pages;
    /**
     * Passed to both PlayAllLambda and SearchListBuilder.
     */
    public final PlaybackConnection themeRef;
    /**
     * Only nullness is checked, together with footerState, so an empty list still lets the button
     * be drawn.
     */
    public final StateFlowRef headerState;
    public final StateFlowRef footerState;
    /**
     * Passed only to SearchListBuilder.
     */
    public final List visibleItems;
    /**
     * Stored as Function1 but cast to ActionHandler when SearchListBuilder is built, so the lambda
     * must also be an ActionHandler or that cast throws ClassCastException on that pass.
     */
    public final Function1 onItemClick;
    /**
     * Cast back to o5.e_2 for SearchListBuilder; the constructor accepts only that type, so the
     * cast holds.
     */
    public final CoroutineScope coroutineScope;

    public CollapsibleListContent(LazyListState lazyListState, MutableComposeState mutableComposeState, MutableComposeState itemsMutableState, AppContainer appContainer, List list, PlaybackConnection playbackConnection, MutableComposeState headerMutableState, MutableComposeState footerMutableState, List list2, KotlinLambda kotlinLambda, o5.e_2 scope, int i) {
        // Arity 3 matches the three arguments that invokeContent receives.
        super(3);
        this.variant = i;
        this.listState = lazyListState;
        this.expandedState = mutableComposeState;
        this.itemsState = itemsMutableState;
        this.repository = appContainer;
        this.pages = list;
        this.themeRef = playbackConnection;
        this.headerState = headerMutableState;
        this.footerState = footerMutableState;
        this.visibleItems = list2;
        // A lambda that is not a Function1 throws ClassCastException here, at construction.
        this.onItemClick = (Function1) kotlinLambda;
        this.coroutineScope = scope;
    }

    @Override
    public final Object invokeContent(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Variant 0 takes the first branch, and every other value falls to default.
        switch (i) {
            case 0:
                Intrinsics.f("padding", paddingValues);
                // Skip when the padding is unchanged and the composer allows skipping
                if ((((intValue & 14) == 0 ? intValue | (composer.changed(paddingValues) ? 4 : 2) : intValue) & 91) == 18 && composer.getSkipping()) {
                    // Reached only when the masked flags equal 18. Incoming 16 with unchanged
                    // padding becomes 16 | 2 = 18 and skips. With changed padding it becomes 16 |
                    // 4 = 20, and 20 & 91 = 16, so the body runs. When the caller already set any
                    // of bits 14, the padding is not compared at all.
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(-738907684);
                    MutableComposeState mutableComposeState = this.expandedState;
                    // When this is false, neither the section nor its setter is composed, but the
                    // button check below still runs.
                    if (((Boolean) mutableComposeState.getValue()).booleanValue()) {
                        List list = (List) this.itemsState.getValue();
                        composer.startReplaceableGroup(-738904521);
                        // The setter is created only on first composition and then reused; no key
                        // is compared, so it keeps the expandedState it was first built with.
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == ComposerEmpty.Empty) {
                            rememberedValue = new BooleanSetter(mutableComposeState, 10);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 function0 = (Function0) rememberedValue;
                        composer.t(false);
                        // Receives the items list, the remembered setter and a new PlayAllLambda
                        // with variant 1.
                        ComposeHelpers.renderSection(list, function0, new PlayAllLambda(this.repository, mutableComposeState, this.pages, this.themeRef, 1), null, composer, 56, 8);
                    }
                    composer.t(false);
                    // Both states are read on every pass, so the button appears or disappears as
                    // either one switches between null and a list.
                    if (((List) this.headerState.getValue()) != null && ((List) this.footerState.getValue()) != null) {
                        // A new SearchListBuilder with variant 0 is built on every pass that
                        // reaches this call.
                        ButtonLayout.Button(androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c, paddingValues), this.listState, null, false, null, null, null, false, new SearchListBuilder(this.visibleItems, this.pages, (ActionHandler) this.onItemClick, (o5.e_2) this.coroutineScope, this.themeRef, 0), composer, 0, 252);
                    }
                }
                return Unit.INSTANCE;
            // Same flow as case 0, but with other group keys, BooleanSetter 14, PlayAllLambda 2
            // and SearchListBuilder 1.
            default:
                Intrinsics.f("padding", paddingValues);
                if ((((intValue & 14) == 0 ? intValue | (composer.changed(paddingValues) ? 4 : 2) : intValue) & 91) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(1556198540);
                    MutableComposeState mutableComposeState2 = this.expandedState;
                    if (((Boolean) mutableComposeState2.getValue()).booleanValue()) {
                        List list2 = (List) this.itemsState.getValue();
                        composer.startReplaceableGroup(1556201703);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (rememberedValue2 == ComposerEmpty.Empty) {
                            rememberedValue2 = new BooleanSetter(mutableComposeState2, 14);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Function0 function02 = (Function0) rememberedValue2;
                        composer.t(false);
                        ComposeHelpers.renderSection(list2, function02, new PlayAllLambda(this.repository, mutableComposeState2, this.pages, this.themeRef, 2), null, composer, 56, 8);
                    }
                    composer.t(false);
                    if (((List) this.headerState.getValue()) != null && ((List) this.footerState.getValue()) != null) {
                        ButtonLayout.Button(androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c, paddingValues), this.listState, null, false, null, null, null, false, new SearchListBuilder(this.visibleItems, this.pages, (ActionHandler) this.onItemClick, (o5.e_2) this.coroutineScope, this.themeRef, 1), composer, 0, 252);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
