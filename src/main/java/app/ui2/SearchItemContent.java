/*
 * Draws one row of a lazily built search list, and type decides what the items list holds and how
 * each row looks. Types 0, 1 and 4 read AlbumWithCover values drawn by UiHelpers.albumItem with an
 * AlbumClickAction. Types 2 and 3 read Genre values drawn through N.B0_2.a with a TextContent
 * headline and a ClickAction. Every other type reads ArtistEntity values with an ArtistNameContent
 * headline and an ArtistClickAction. Each branch casts items.get(index), so the list's element
 * type must match the type chosen at construction or a ClassCastException follows.
 */
package app.ui2;

import app.artist.AlbumWithCover;
import app.artist.ArtistEntity;
import app.artist.Genre;
import app.ui.util.UiHelpers;

import java.util.List;

public final class SearchItemContent extends Z4.k implements Y4.g_2 {
    /**
     * Fixed at construction; r switches on it into one of six branches: 0, 1, 2, 3, 4, or the
     * default for every other value.
     */
    public final int type;
    public final List items;
    /**
     * Passed unchanged into every click action built in r, and it is one of the two inputs whose
     * check decides whether a new action object is made.
     */
    public final Y4.c_2 onItemClick;

    public SearchItemContent(List items, Y4.c_2 onItemClick, int type) {
        // Four arguments: r casts them, in order, to the item scope, an index Number, a P.p_2
        // value and an int bit set.
        super(4);
        this.type = type;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object r(Object obj, Object obj2, Object obj3, Object obj4) {
        // dirty and dirty6 are used only by case 0 and the default branch; the other branches OR
        // the new bits straight into their copy of changed, which ends with the same value.
        int dirty;
        int dirty6;
        switch (this.type) {
            case 0:
                B.b_2 lazyItemScope = (B.b_2) obj;
                final int index = ((Number) obj2).intValue();
                P.p_2 composer = (P.p_2) obj3;
                int changed = ((Number) obj4).intValue();
                // The bits in 14 form the scope slot: only when none is set does the branch ask
                // composer.g, adding 4 for true or 2 for false.
                if ((changed & 14) == 0) {
                    dirty = (composer.g(lazyItemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // The bits in 112 form the index slot: when it is empty, 32 or 16 is added from
                // composer.e(index). Testing changed instead of dirty gives the same answer,
                // because the step above only adds 2 or 4.
                if ((changed & 112) == 0) {
                    dirty |= composer.e(index) ? 32 : 16;
                }
                // Mask 731 keeps bits 1, 2, 8, 16, 64, 128 and 512, and the row is skipped only
                // when the masked value is exactly 146 (128, 16 and 2) and composer.G() is true.
                // Example: changed 128 with both checks false gives 128|2|16 = 146, so G()
                // decides; changed 0 gives 18, 20, 34 or 36 and always draws.
                if ((dirty & 731) != 146 || !composer.G()) {
                    // index must lie in 0 to items.size()-1, or get throws
                    // IndexOutOfBoundsException.
                    final AlbumWithCover albumWithCover = (AlbumWithCover) this.items.get(index);
                    // Both Z calls here have matching t(false) calls later in the branch, one once
                    // the click action is settled and one after N.d0_2.g.
                    composer.Z(-421468592);
                    composer.Z(124952460);
                    final Y4.c_2 callback = this.onItemClick;
                    // The | operator, not ||, calls composer.g for both inputs every time, even
                    // when the first returns true.
                    boolean changedInputs = composer.g(callback) | composer.g(albumWithCover);
                    Object remembered = composer.P();
                    // A new AlbumClickAction is built and handed to k0 only when an input check
                    // reports true or P() returns the P.l_2.a value; otherwise the object from P()
                    // is used as the click action.
                    if (changedInputs || remembered == P.l_2.a) {
                        // AlbumClickAction gets type 0 here, 1 in case 1 and 3 in case 4.
                        remembered = new AlbumClickAction(callback, albumWithCover, 0);
                        composer.k0(remembered);
                    }
                    Y4.a_2 onClick = (Y4.a_2) remembered;
                    composer.t(false);
                    UiHelpers.albumItem(albumWithCover, onClick, composer, 0);
                    N.d0_2.g(null, 0.0f, 0L, composer, 0, 7);
                    composer.t(false);
                } else {
                    // Skip path: U() is called and no element is read from items.
                    composer.U();
                }
                return L4.k.a;
            // Same steps as case 0, with other Z keys and AlbumClickAction type 1.
            case 1:
                B.b_2 lazyItemScope2 = (B.b_2) obj;
                final int index2 = ((Number) obj2).intValue();
                P.p_2 composer2 = (P.p_2) obj3;
                int changed2 = ((Number) obj4).intValue();
                if ((changed2 & 14) == 0) {
                    changed2 |= composer2.g(lazyItemScope2) ? 4 : 2;
                }
                if ((changed2 & 112) == 0) {
                    changed2 |= composer2.e(index2) ? 32 : 16;
                }
                if ((changed2 & 731) != 146 || !composer2.G()) {
                    final AlbumWithCover albumWithCover2 = (AlbumWithCover) this.items.get(index2);
                    composer2.Z(-174288320);
                    composer2.Z(-1113999972);
                    final Y4.c_2 callback2 = this.onItemClick;
                    boolean changedInputs2 = composer2.g(callback2) | composer2.g(albumWithCover2);
                    Object remembered2 = composer2.P();
                    if (changedInputs2 || remembered2 == P.l_2.a) {
                        remembered2 = new AlbumClickAction(callback2, albumWithCover2, 1);
                        composer2.k0(remembered2);
                    }
                    Y4.a_2 onClick2 = (Y4.a_2) remembered2;
                    composer2.t(false);
                    UiHelpers.albumItem(albumWithCover2, onClick2, composer2, 0);
                    N.d0_2.g(null, 0.0f, 0L, composer2, 0, 7);
                    composer2.t(false);
                } else {
                    composer2.U();
                }
                return L4.k.a;
            // Genre rows: X.f_2.b wraps a TextContent of type 0 as the headline, and the
            // ClickAction of type 0 is rebuilt under the same input-check rule as the album rows.
            case 2:
                B.b_2 lazyItemScope3 = (B.b_2) obj;
                final int index3 = ((Number) obj2).intValue();
                P.p_2 composer3 = (P.p_2) obj3;
                int changed3 = ((Number) obj4).intValue();
                if ((changed3 & 14) == 0) {
                    changed3 |= composer3.g(lazyItemScope3) ? 4 : 2;
                }
                if ((changed3 & 112) == 0) {
                    changed3 |= composer3.e(index3) ? 32 : 16;
                }
                if ((changed3 & 731) != 146 || !composer3.G()) {
                    final Genre genre = (Genre) this.items.get(index3);
                    composer3.Z(-119966227);
                    X.a_2 headline = X.f_2.b(composer3, 392552811, new TextContent(genre, 0));
                    composer3.Z(411778108);
                    final Y4.c_2 callback3 = this.onItemClick;
                    boolean changedInputs3 = composer3.g(callback3) | composer3.g(genre);
                    Object remembered3 = composer3.P();
                    if (changedInputs3 || remembered3 == P.l_2.a) {
                        remembered3 = new ClickAction(callback3, genre, 0);
                        composer3.k0(remembered3);
                    }
                    Y4.a_2 onClick3 = (Y4.a_2) remembered3;
                    composer3.t(false);
                    // The click action goes through androidx.compose.foundation.a_2.d together
                    // with layout.c_2.a, and that result is the second argument to N.B0_2.a.
                    N.B0_2.a(headline, androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.a, onClick3), null, null, null, null, null, 0.0f, 0.0f, composer3, 6, 508);
                    N.d0_2.g(null, 0.0f, 0L, composer3, 0, 7);
                    composer3.t(false);
                } else {
                    composer3.U();
                }
                return L4.k.a;
            // Differs from case 2 only in its keys and in type 1 for both TextContent and
            // ClickAction, which sends TextContent into its default branch.
            case 3:
                B.b_2 lazyItemScope4 = (B.b_2) obj;
                final int index4 = ((Number) obj2).intValue();
                P.p_2 composer4 = (P.p_2) obj3;
                int changed4 = ((Number) obj4).intValue();
                if ((changed4 & 14) == 0) {
                    changed4 |= composer4.g(lazyItemScope4) ? 4 : 2;
                }
                if ((changed4 & 112) == 0) {
                    changed4 |= composer4.e(index4) ? 32 : 16;
                }
                if ((changed4 & 731) != 146 || !composer4.G()) {
                    final Genre genre2 = (Genre) this.items.get(index4);
                    composer4.Z(-1773500540);
                    X.a_2 headline2 = X.f_2.b(composer4, 737764598, new TextContent(genre2, 1));
                    composer4.Z(2021006944);
                    final Y4.c_2 callback4 = this.onItemClick;
                    boolean changedInputs4 = composer4.g(callback4) | composer4.g(genre2);
                    Object remembered4 = composer4.P();
                    if (changedInputs4 || remembered4 == P.l_2.a) {
                        remembered4 = new ClickAction(callback4, genre2, 1);
                        composer4.k0(remembered4);
                    }
                    Y4.a_2 onClick4 = (Y4.a_2) remembered4;
                    composer4.t(false);
                    N.B0_2.a(headline2, androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.a, onClick4), null, null, null, null, null, 0.0f, 0.0f, composer4, 6, 508);
                    N.d0_2.g(null, 0.0f, 0L, composer4, 0, 7);
                    composer4.t(false);
                } else {
                    composer4.U();
                }
                return L4.k.a;
            // Album rows again, with their own Z keys and AlbumClickAction type 3.
            case 4:
                B.b_2 lazyItemScope5 = (B.b_2) obj;
                final int index5 = ((Number) obj2).intValue();
                P.p_2 composer5 = (P.p_2) obj3;
                int changed5 = ((Number) obj4).intValue();
                if ((changed5 & 14) == 0) {
                    changed5 |= composer5.g(lazyItemScope5) ? 4 : 2;
                }
                if ((changed5 & 112) == 0) {
                    changed5 |= composer5.e(index5) ? 32 : 16;
                }
                if ((changed5 & 731) != 146 || !composer5.G()) {
                    final AlbumWithCover albumWithCover3 = (AlbumWithCover) this.items.get(index5);
                    composer5.Z(-1775494956);
                    composer5.Z(2020936960);
                    final Y4.c_2 callback5 = this.onItemClick;
                    boolean changedInputs5 = composer5.g(callback5) | composer5.g(albumWithCover3);
                    Object remembered5 = composer5.P();
                    if (changedInputs5 || remembered5 == P.l_2.a) {
                        remembered5 = new AlbumClickAction(callback5, albumWithCover3, 3);
                        composer5.k0(remembered5);
                    }
                    Y4.a_2 onClick5 = (Y4.a_2) remembered5;
                    composer5.t(false);
                    UiHelpers.albumItem(albumWithCover3, onClick5, composer5, 0);
                    N.d0_2.g(null, 0.0f, 0L, composer5, 0, 7);
                    composer5.t(false);
                } else {
                    composer5.U();
                }
                return L4.k.a;
            // Artist rows for any type other than 0 to 4: the headline comes from
            // ArtistNameContent type 1 and clicks from ArtistClickAction type 1.
            default:
                B.b_2 lazyItemScope6 = (B.b_2) obj;
                final int index6 = ((Number) obj2).intValue();
                P.p_2 composer6 = (P.p_2) obj3;
                int changed6 = ((Number) obj4).intValue();
                if ((changed6 & 14) == 0) {
                    dirty6 = changed6 | (composer6.g(lazyItemScope6) ? 4 : 2);
                } else {
                    dirty6 = changed6;
                }
                if ((changed6 & 112) == 0) {
                    dirty6 |= composer6.e(index6) ? 32 : 16;
                }
                if ((dirty6 & 731) != 146 || !composer6.G()) {
                    final ArtistEntity artistEntity = (ArtistEntity) this.items.get(index6);
                    composer6.Z(-1774597599);
                    X.a_2 headline3 = X.f_2.b(composer6, 25759029, new ArtistNameContent(artistEntity, 1));
                    composer6.Z(2020971586);
                    final Y4.c_2 callback6 = this.onItemClick;
                    boolean changedInputs6 = composer6.g(callback6) | composer6.g(artistEntity);
                    Object remembered6 = composer6.P();
                    if (changedInputs6 || remembered6 == P.l_2.a) {
                        remembered6 = new ArtistClickAction(callback6, artistEntity, 1);
                        composer6.k0(remembered6);
                    }
                    Y4.a_2 onClick6 = (Y4.a_2) remembered6;
                    composer6.t(false);
                    N.B0_2.a(headline3, androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.a, onClick6), null, null, null, null, null, 0.0f, 0.0f, composer6, 6, 508);
                    N.d0_2.g(null, 0.0f, 0L, composer6, 0, 7);
                    composer6.t(false);
                } else {
                    composer6.U();
                }
                return L4.k.a;
        }
    }
}
