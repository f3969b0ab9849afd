/*
 * Supplies the show-more rows of the search list and their labels. An odd variant, or any value
 * outside 0 to 8 through default, runs as a lazy item. It remembers a StateSetter over the shared
 * counter, then draws a ListItem whose content is a new ShowMoreButtons over the same results and
 * counter, with the variant one lower. That even variant runs in a button scope and draws a Text
 * whose number is the full list size minus the counter. The pairs map as 1→0 radios, 3→2 tracks,
 * 5→4 albums, 7→6 artists, and default→8 genres.
 */
package app.ui2;

import Y4.ComposeFunction3;
import Z4.Intrinsics;
import Z4.KotlinLambda;
import P.Composer;
import P.ComposerEmpty;
import P.MutableComposeState;
import app.ui.lambda.ButtonScope;
import app.ui.lambda.ComposeFormat;
import app.diagnostics.LabeledButton;
import app.diagnostics.ListItemHelper;
import B.LazyItemScope;
import X.ComposableLambdas;
import Y4.Function0;
import L4.Unit;

public final class ShowMoreButtons extends KotlinLambda implements ComposeFunction3 {
    // Even variants draw the button label, odd variants the button item itself
    public final int variant;
    /**
     * Counter shared with LazyListContent; the labels read it, and each item's StateSetter is
     * built over it.
     */
    public final MutableComposeState countState;
    /**
     * Only the list that matches the variant is read, and only its size.
     */
    public final SearchResults itemSource;

    /**
     * Counter first, then results; LazyListContent builds items through this constructor.
     */
    public ShowMoreButtons(MutableComposeState mutableComposeState, SearchResults searchResults, int i) {
        super(3);
        this.variant = i;
        this.countState = mutableComposeState;
        this.itemSource = searchResults;
    }

    /**
     * Sets the same fields with the results first; the item branches use it to build their label
     * lambda.
     */
    public ShowMoreButtons(SearchResults searchResults, MutableComposeState mutableComposeState, int i) {
        super(3);
        this.variant = i;
        this.itemSource = searchResults;
        this.countState = mutableComposeState;
    }

    @Override
    public final Object invokeContent(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        // Each branch casts the three arguments itself, because label branches receive a
        // ButtonScope and item branches a LazyItemScope.
        switch (i) {
            case 0:
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.f("$this$TextButton", buttonScope);
                // Draws unless the masked flags equal 16 while the composer is skipping. Flags 16
                // skip, flags 17 give 17 & 81 = 17 and draw, and flags 0 draw as well.
                if ((intValue & 81) != 16 || !composer.getSkipping()) {
                    // With 9 radios and the counter at 5, the count is 4. LazyListContent adds
                    // this row only when the size exceeds the counter, so there the count is
                    // positive.
                    LabeledButton.Text(ComposeFormat.format(this.itemSource.radios.size() - ((Number) this.countState.getValue()).intValue(), "Show more (", " remaining)"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.f("$this$item", lazyItemScope);
                if ((intValue2 & 81) != 16 || !composer2.getSkipping()) {
                    composer2.startReplaceableGroup(2021093723);
                    MutableComposeState mutableComposeState = this.countState;
                    // A StateSetter is rebuilt whenever the composer reports a different counter
                    // object, and also on first composition, so it targets the counter this row
                    // was given.
                    boolean changed = composer2.changed(mutableComposeState);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changed || rememberedValue == ComposerEmpty.Empty) {
                        rememberedValue = new StateSetter(mutableComposeState, 12);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composer2.t(false);
                    // Receives the remembered setter first; its content is a variant-0 label over
                    // the same results and counter, so the label and the item read the radios
                    // list.
                    ListItemHelper.ListItem(function0, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null, null, null, ComposableLambdas.composableLambda(composer2, 89449297, new ShowMoreButtons(this.itemSource, mutableComposeState, 0)), composer2, 805306416, 508);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ButtonScope buttonScope2 = (ButtonScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.f("$this$TextButton", buttonScope2);
                if ((intValue3 & 81) != 16 || !composer3.getSkipping()) {
                    // Remaining count for tracks, e.g. 30 tracks with the counter at 10 gives 20.
                    LabeledButton.Text(ComposeFormat.format(this.itemSource.tracks.size() - ((Number) this.countState.getValue()).intValue(), "Show more (", " remaining)"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.f("$this$item", lazyItemScope2);
                if ((intValue4 & 81) != 16 || !composer4.getSkipping()) {
                    composer4.startReplaceableGroup(2021131003);
                    MutableComposeState mutableComposeState2 = this.countState;
                    boolean changed2 = composer4.changed(mutableComposeState2);
                    Object rememberedValue2 = composer4.rememberedValue();
                    if (changed2 || rememberedValue2 == ComposerEmpty.Empty) {
                        // Each item branch uses its own StateSetter variant, 12 to 16 across the
                        // five lists.
                        rememberedValue2 = new StateSetter(mutableComposeState2, 13);
                        composer4.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function02 = (Function0) rememberedValue2;
                    composer4.t(false);
                    // Uses a variant-2 label, so the item shows the remaining tracks.
                    ListItemHelper.ListItem(function02, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null, null, null, ComposableLambdas.composableLambda(composer4, -911606574, new ShowMoreButtons(this.itemSource, mutableComposeState2, 2)), composer4, 805306416, 508);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                ButtonScope buttonScope3 = (ButtonScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.f("$this$TextButton", buttonScope3);
                if ((intValue5 & 81) != 16 || !composer5.getSkipping()) {
                    // Remaining count for albums.
                    LabeledButton.Text(ComposeFormat.format(this.itemSource.albums.size() - ((Number) this.countState.getValue()).intValue(), "Show more (", " remaining)"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.f("$this$item", lazyItemScope3);
                if ((intValue6 & 81) != 16 || !composer6.getSkipping()) {
                    composer6.startReplaceableGroup(2020945467);
                    MutableComposeState mutableComposeState3 = this.countState;
                    boolean changed3 = composer6.changed(mutableComposeState3);
                    Object rememberedValue3 = composer6.rememberedValue();
                    if (changed3 || rememberedValue3 == ComposerEmpty.Empty) {
                        rememberedValue3 = new StateSetter(mutableComposeState3, 14);
                        composer6.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function03 = (Function0) rememberedValue3;
                    composer6.t(false);
                    // Uses a variant-4 label, so the item shows the remaining albums.
                    ListItemHelper.ListItem(function03, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null, null, null, ComposableLambdas.composableLambda(composer6, 499166040, new ShowMoreButtons(this.itemSource, mutableComposeState3, 4)), composer6, 805306416, 508);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                ButtonScope buttonScope4 = (ButtonScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                Intrinsics.f("$this$TextButton", buttonScope4);
                if ((intValue7 & 81) != 16 || !composer7.getSkipping()) {
                    // Remaining count for artists.
                    LabeledButton.Text(ComposeFormat.format(this.itemSource.artists.size() - ((Number) this.countState.getValue()).intValue(), "Show more (", " remaining)"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                LazyItemScope lazyItemScope4 = (LazyItemScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                Intrinsics.f("$this$item", lazyItemScope4);
                if ((intValue8 & 81) != 16 || !composer8.getSkipping()) {
                    composer8.startReplaceableGroup(2020981020);
                    MutableComposeState mutableComposeState4 = this.countState;
                    boolean changed4 = composer8.changed(mutableComposeState4);
                    Object rememberedValue4 = composer8.rememberedValue();
                    if (changed4 || rememberedValue4 == ComposerEmpty.Empty) {
                        rememberedValue4 = new StateSetter(mutableComposeState4, 15);
                        composer8.updateRememberedValue(rememberedValue4);
                    }
                    Function0 function04 = (Function0) rememberedValue4;
                    composer8.t(false);
                    // Uses a variant-6 label, so the item shows the remaining artists.
                    ListItemHelper.ListItem(function04, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null, null, null, ComposableLambdas.composableLambda(composer8, 2091561039, new ShowMoreButtons(this.itemSource, mutableComposeState4, 6)), composer8, 805306416, 508);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                ButtonScope buttonScope5 = (ButtonScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                Intrinsics.f("$this$TextButton", buttonScope5);
                if ((intValue9 & 81) != 16 || !composer9.getSkipping()) {
                    // Remaining count for genres.
                    LabeledButton.Text(ComposeFormat.format(this.itemSource.genres.size() - ((Number) this.countState.getValue()).intValue(), "Show more (", " remaining)"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Any variant outside 0 to 8 lands here, as 9 does from LazyListContent.
                LazyItemScope lazyItemScope5 = (LazyItemScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                Intrinsics.f("$this$item", lazyItemScope5);
                if ((intValue10 & 81) != 16 || !composer10.getSkipping()) {
                    composer10.startReplaceableGroup(2021016251);
                    MutableComposeState mutableComposeState5 = this.countState;
                    boolean changed5 = composer10.changed(mutableComposeState5);
                    Object rememberedValue5 = composer10.rememberedValue();
                    if (changed5 || rememberedValue5 == ComposerEmpty.Empty) {
                        rememberedValue5 = new StateSetter(mutableComposeState5, 16);
                        composer10.updateRememberedValue(rememberedValue5);
                    }
                    Function0 function05 = (Function0) rememberedValue5;
                    composer10.t(false);
                    // Uses a variant-8 label, so the item shows the remaining genres.
                    ListItemHelper.ListItem(function05, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null, null, null, ComposableLambdas.composableLambda(composer10, 1090505168, new ShowMoreButtons(this.itemSource, mutableComposeState5, 8)), composer10, 805306416, 508);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
