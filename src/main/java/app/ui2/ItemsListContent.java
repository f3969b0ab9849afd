/*
 * Draws one entry of a paged lazy list, given the item scope, an index, a composer and change
 * flags. Variant 0 draws albums through UiHelpers.AlbumItem; any other variant draws artists as an
 * N.B0_2.a row whose headline comes from ArtistNameContent. Each loaded item is followed by
 * N.d0_2.g. A null slot gets a placeholder built with size 72 for albums and 56 for artists. The
 * click callbacks wrap onItemClick with the item and are kept in composer slots keyed on both.
 */
package app.ui2;

import androidx.compose.foundation.layout.FillElement;
import app.artist.AlbumWithCover;
import app.artist.ArtistEntity;
import app.ui.util.UiHelpers;

public final class ItemsListContent extends Z4.k implements Y4.g_2 {
    public final int variant;
    public final Y4.c_2 onItemClick;
    public final Z2.d_2 pagingItems;

    public ItemsListContent(Z2.d_2 lazyPagingItems, Y4.c_2 function1, int i) {
        super(4);
        this.variant = i;
        this.pagingItems = lazyPagingItems;
        this.onItemClick = function1;
    }

    @Override
    public final Object r(Object obj, Object obj2, Object obj3, Object obj4) {
        B.b_2 lazyItemScope = (B.b_2) obj;
        int index = ((Number) obj2).intValue();
        P.p_2 composer = (P.p_2) obj3;
        int changed = ((Number) obj4).intValue();
        switch (this.variant) {
            case 0:
                Z4.j_2.f("$this$items", lazyItemScope);
                // When the 0x70 bits of changed are zero, composer.e(index) folds in 32 or 16. The
                // result masked with 0x2d1 must equal 144 for U() to be called, and composer.G()
                // must also be true. For example, changed 128 with e false gives 144, which can
                // skip, while changed 0 gives 16, which draws.
                if ((((changed & 0x70) == 0 ? changed | (composer.e(index) ? 32 : 16) : changed) & 0x2d1) == 144 && composer.G()) {
                    composer.U();
                } else {
                    // A null result from b(index) selects the placeholder branch.
                    AlbumWithCover albumWithCover = (AlbumWithCover) this.pagingItems.b(index);
                    if (albumWithCover != null) {
                        composer.Z(93253154);
                        composer.Z(1942672493);
                        Y4.c_2 callback = this.onItemClick;
                        // The action is rebuilt when g reports a change for either the callback or
                        // the album, or when the slot holds the empty marker; otherwise the stored
                        // action is reused.
                        boolean inputsChanged = composer.g(callback) | composer.g(albumWithCover);
                        Object remembered = composer.P();
                        if (inputsChanged || remembered == P.l_2.a) {
                            remembered = new AlbumCallbackAction(callback, albumWithCover, 2);
                            composer.k0(remembered);
                        }
                        Y4.a_2 onClick = (Y4.a_2) remembered;
                        composer.t(false);
                        UiHelpers.AlbumItem(albumWithCover, onClick, composer, 0);
                        N.d0_2.g(null, 0.0f, 0L, composer, 0, 7);
                    } else {
                        composer.Z(93399133);
                        // The placeholder is built by passing the fill element and 72 to c_2.d.
                        A.r_2.a(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, 72), composer, 6);
                    }
                    // This runs after either branch; each branch opened its own group with a Z
                    // call carrying a different key.
                    composer.t(false);
                }
                return L4.k.a;
            default:
                Z4.j_2.f("$this$items", lazyItemScope);
                if ((((changed & 0x70) == 0 ? changed | (composer.e(index) ? 32 : 16) : changed) & 0x2d1) == 144 && composer.G()) {
                    composer.U();
                } else {
                    ArtistEntity artistEntity = (ArtistEntity) this.pagingItems.b(index);
                    if (artistEntity != null) {
                        composer.Z(-847508262);
                        // ArtistNameContent variant 0 supplies the headline, and the click is
                        // attached through foundation.a_2.d on the fill element rather than passed
                        // to the row directly.
                        X.a_2 headline = X.f_2.b(composer, -571429569, new ArtistNameContent(artistEntity, 0));
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                        composer.Z(249762830);
                        Y4.c_2 callback2 = this.onItemClick;
                        boolean inputsChanged2 = composer.g(callback2) | composer.g(artistEntity);
                        Object remembered2 = composer.P();
                        if (inputsChanged2 || remembered2 == P.l_2.a) {
                            remembered2 = new ArtistCallbackAction(callback2, artistEntity, 0);
                            composer.k0(remembered2);
                        }
                        Y4.a_2 onClick2 = (Y4.a_2) remembered2;
                        composer.t(false);
                        N.B0_2.a(headline, androidx.compose.foundation.a_2.d(fillElement, onClick2), null, null, null, null, null, 0.0f, 0.0f, composer, 6, 508);
                        N.d0_2.g(null, 0.0f, 0L, composer, 0, 7);
                    } else {
                        composer.Z(-847176531);
                        // The artist placeholder uses 56, while the album placeholder uses 72.
                        A.r_2.a(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, 56), composer, 6);
                    }
                    composer.t(false);
                }
                return L4.k.a;
        }
    }
}
