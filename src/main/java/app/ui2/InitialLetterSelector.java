/*
 * Maps an index in a paged list to an upper-cased string taken from that item's text: the album
 * name for variant 0, the artist name for 1, and the track title for any other value. It reads the
 * current snapshot from pagingItems.c, casts the item at the index, and passes 1 and the text to
 * h5.e_2.C0. It returns null when the item or its text is null.
 */
package app.ui2;

import java.util.Locale;
import app.artist.AlbumWithCover;
import app.artist.ArtistEntity;
import app.artist.TrackEntity;

public final class InitialLetterSelector extends Z4.k implements Y4.c_2 {
    public final int variant;
    public final Z2.d_2 pagingItems;

    public InitialLetterSelector(Z2.d_2 lazyPagingItems, int i) {
        super(1);
        this.variant = i;
        this.pagingItems = lazyPagingItems;
    }

    @Override
    public final Object c(Object obj) {
        String str;
        String firstLetter;
        switch (this.variant) {
            case 0:
                int index = ((Number) obj).intValue();
                // The index is not range-checked here, so get on the snapshot decides what happens
                // when it is out of range; a null slot returns null.
                AlbumWithCover albumWithCover = (AlbumWithCover) ((Y2.C_2) this.pagingItems.c.getValue()).get(index);
                if (albumWithCover == null || (str = albumWithCover.name) == null) {
                    return null;
                }
                firstLetter = h5.e_2.C0(1, str);
                break;
            case 1:
                int index2 = ((Number) obj).intValue();
                ArtistEntity artistEntity = (ArtistEntity) ((Y2.C_2) this.pagingItems.c.getValue()).get(index2);
                if (artistEntity == null || (str = artistEntity.name) == null) {
                    return null;
                }
                firstLetter = h5.e_2.C0(1, str);
                break;
            default:
                int index3 = ((Number) obj).intValue();
                TrackEntity trackEntity = (TrackEntity) ((Y2.C_2) this.pagingItems.c.getValue()).get(index3);
                if (trackEntity == null || (str = trackEntity.title) == null) {
                    return null;
                }
                firstLetter = h5.e_2.C0(1, str);
                break;
        }
        String upperCase = firstLetter.toUpperCase(Locale.ROOT);
        Z4.j_2.e("toUpperCase(...)", upperCase);
        return upperCase;
    }
}
