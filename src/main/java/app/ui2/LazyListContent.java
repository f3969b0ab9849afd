/*
 * Fills a LazyColumn scope with search results in a fixed order: albums, artists, genres, radios,
 * tracks. For each list it reads that section's counter state and takes at most that many entries.
 * When any entries remain, it adds a header item, one row per entry, and a ShowMoreButtons item if
 * the full list is longer than the counter. Album, artist and genre rows use SearchItemContent
 * with their ItemListData, radio rows use TrackListContent, and track rows use
 * SearchSectionContent. The counters are shared with ShowMoreButtons, so changing one changes how
 * many entries its section shows.
 */
package app.ui2;

import B.LazyListScope;
import P.MutableComposeState;
import Y4.Function1;
import Z4.Intrinsics;
import Z4.KotlinLambda;
import app.playback.PlaybackConnection;
import app.ui.lambda.ComposeFormat;
import M4.CollectionsKt2;
import d4.ItemListData;
import j5.CoroutineScope;
import L4.Unit;
import java.util.List;

public final class LazyListContent extends KotlinLambda implements Function1 {
    /**
     * Source of all five lists, and also handed to each ShowMoreButtons so that it can compute the
     * remaining count.
     */
    public final SearchResults shared;
    /**
     * Limit for albums; countB limits artists, countC genres, countD radios and countF tracks.
     */
    public final MutableComposeState countA;
    /**
     * Stored as Function1 but cast back to ItemListData when rows are built; the constructor
     * accepts only ItemListData, so the cast holds.
     */
    public final Function1 builderA;
    public final MutableComposeState countB;
    public final Function1 builderB;
    public final MutableComposeState countC;
    public final Function1 builderC;
    public final MutableComposeState countD;
    public final CoroutineScope scope;
    public final PlaybackConnection theme;
    /**
     * Not a section limit: it is only passed to TrackListContent for radio rows.
     */
    public final MutableComposeState countE;
    public final MutableComposeState countF;

    public LazyListContent(SearchResults searchResults, MutableComposeState mutableComposeState, ItemListData itemListData, MutableComposeState mutableComposeState2, ItemListData itemListData2, MutableComposeState mutableComposeState3, ItemListData itemListData3, MutableComposeState mutableComposeState4, o5.e_2 coroutineScope, PlaybackConnection playbackConnection, MutableComposeState mutableComposeState5, MutableComposeState mutableComposeState6) {
        // Arity 1 matches the single LazyListScope argument.
        super(1);
        this.shared = searchResults;
        this.countA = mutableComposeState;
        this.builderA = itemListData;
        this.countB = mutableComposeState2;
        this.builderB = itemListData2;
        this.countC = mutableComposeState3;
        this.builderC = itemListData3;
        this.countD = mutableComposeState4;
        this.scope = coroutineScope;
        this.theme = playbackConnection;
        this.countE = mutableComposeState5;
        this.countF = mutableComposeState6;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.f("$this$LazyColumn", lazyListScope);
        // Each section shows at most its counter's number of entries, followed by a "show more" item when truncated
        List list = this.shared.albums;
        // With 12 albums and countA at 5, take yields 5 entries; with countA at 20, it yields all
        // 12.
        List take = CollectionsKt2.take(list, ((Number) this.countA.getValue()).intValue());
        // An empty result skips the whole section, header and show-more row included, even when
        // the full list has entries but the counter admits none.
        if (!take.isEmpty()) {
            ComposeFormat.addHeader(lazyListScope, IconLambdas.leadingLambda);
            // The row count is the truncated size, so rows are built only for taken entries.
            lazyListScope.items(take.size(), new ItemKeyProvider(8, take), new ItemKeyProvider(9, take), new X.a_2(-632812321, new SearchItemContent(take, (ItemListData) this.builderA, 4), true));
            // Compared against the full list: 12 > 5 adds the row, but 12 > 20 does not.
            // ShowMoreButtons variant 5 draws the album item.
            if (list.size() > ((Number) this.countA.getValue()).intValue()) {
                ComposeFormat.addHeader(lazyListScope, new X.a_2(1010232283, new ShowMoreButtons(this.countA, this.shared, 5), true));
            }
        }
        List list2 = this.shared.artists;
        List take2 = CollectionsKt2.take(list2, ((Number) this.countB.getValue()).intValue());
        if (!take2.isEmpty()) {
            ComposeFormat.addHeader(lazyListScope, IconLambdas.dividerLambda);
            lazyListScope.items(take2.size(), new ItemKeyProvider(10, take2), new ItemKeyProvider(11, take2), new X.a_2(-632812321, new SearchItemContent(take2, (ItemListData) this.builderB, 5), true));
            if (list2.size() > ((Number) this.countB.getValue()).intValue()) {
                // Variant 7 draws the artist item.
                ComposeFormat.addHeader(lazyListScope, new X.a_2(-695018478, new ShowMoreButtons(this.countB, this.shared, 7), true));
            }
        }
        List list3 = this.shared.genres;
        List take3 = CollectionsKt2.take(list3, ((Number) this.countC.getValue()).intValue());
        if (!take3.isEmpty()) {
            ComposeFormat.addHeader(lazyListScope, IconLambdas.buttonLambda);
            lazyListScope.items(take3.size(), new ItemKeyProvider(2, take3), new ItemKeyProvider(3, take3), new X.a_2(-632812321, new SearchItemContent(take3, (ItemListData) this.builderC, 3), true));
            if (list3.size() > ((Number) this.countC.getValue()).intValue()) {
                // Variant 9 falls to the default branch of ShowMoreButtons, which draws the genre
                // item.
                ComposeFormat.addHeader(lazyListScope, new X.a_2(-1696074349, new ShowMoreButtons(this.countC, this.shared, 9), true));
            }
        }
        List list4 = this.shared.radios;
        List take4 = CollectionsKt2.take(list4, ((Number) this.countD.getValue()).intValue());
        if (!take4.isEmpty()) {
            ComposeFormat.addHeader(lazyListScope, IconLambdas.dialogLambda);
            // Radio rows receive the scope, the connection and countE instead of an ItemListData.
            lazyListScope.items(take4.size(), new ItemKeyProvider(4, take4), new ItemKeyProvider(5, take4), new X.a_2(-632812321, new TrackListContent(take4, (o5.e_2) this.scope, this.theme, this.countE, 1), true));
            if (list4.size() > ((Number) this.countD.getValue()).intValue()) {
                ComposeFormat.addHeader(lazyListScope, new X.a_2(1597837076, new ShowMoreButtons(this.countD, this.shared, 1), true));
            }
        }
        List list5 = this.shared.tracks;
        // Tracks are limited by countF, not by countE.
        List take5 = CollectionsKt2.take(list5, ((Number) this.countF.getValue()).intValue());
        if (!take5.isEmpty()) {
            ComposeFormat.addHeader(lazyListScope, IconLambdas.fabLambda);
            lazyListScope.items(take5.size(), new ItemKeyProvider(6, take5), new ItemKeyProvider(7, take5), new X.a_2(-632812321, new SearchSectionContent(2, this.theme, take5, (o5.e_2) this.scope), true));
            if (list5.size() > ((Number) this.countF.getValue()).intValue()) {
                // Variant 3 draws the track item.
                ComposeFormat.addHeader(lazyListScope, new X.a_2(596781205, new ShowMoreButtons(this.countF, this.shared, 3), true));
            }
        }
        return Unit.INSTANCE;
    }
}
