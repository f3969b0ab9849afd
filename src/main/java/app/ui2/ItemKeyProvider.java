/*
 * One-argument lambda over a list, whose kind picks the behaviour. Even kinds 0 to 10 read the
 * argument as an index and return a key for the item there: the raw RadioEntity id for 0, or an id
 * with a type prefix for 2, 4, 6, 8 and 10. Odd kinds 1 to 11 fetch the item but return null. Kind
 * 12 and the default read the argument as a t0.P_2 and hand every element, cast to t0.Q_2, to h or
 * d respectively.
 */
package app.ui2;

import app.artist.AlbumWithCover;
import app.artist.ArtistEntity;
import app.artist.Genre;
import app.artist.RadioEntity;
import app.artist.TrackEntity;
import java.util.List;

public final class ItemKeyProvider extends Z4.k implements Y4.c_2 {
    public final int kind;
    public final List items;

    public ItemKeyProvider(int i, List list) {
        super(1);
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object c(Object obj) {
        // Even cases up to 10 map an index to an item key; 12 and the default place every child at the origin
        switch (this.kind) {
            case 0:
                int iIntValue = ((Number) obj).intValue();
                // get throws for an index outside 0 until size, and the cast throws if the list
                // holds another type, so the list contents must match the kind.
                RadioEntity radioEntity = (RadioEntity) this.items.get(iIntValue);
                Z4.j_2.f("it", radioEntity);
                // Only kind 0 returns the id without a prefix. Kind 4 uses the same RadioEntity
                // type but adds "radio_", so id 7 gives 7 here and "radio_7" there.
                return radioEntity.id;
            case 1:
                int iIntValue7 = ((Number) obj).intValue();
                // Odd kinds still call get, so a bad index throws just as in the even kinds, but
                // the item is ignored and null is returned.
                this.items.get(iIntValue7);
                return null;
            case 2:
                int iIntValue2 = ((Number) obj).intValue();
                Genre genre = (Genre) this.items.get(iIntValue2);
                Z4.j_2.f("it", genre);
                // This is plain string concatenation, so a genre with id 12 gives "genre_12".
                return "genre_" + genre.id;
            case 3:
                int iIntValue8 = ((Number) obj).intValue();
                this.items.get(iIntValue8);
                return null;
            case 4:
                int iIntValue3 = ((Number) obj).intValue();
                RadioEntity radioEntity2 = (RadioEntity) this.items.get(iIntValue3);
                Z4.j_2.f("it", radioEntity2);
                return "radio_" + radioEntity2.id;
            case 5:
                int iIntValue9 = ((Number) obj).intValue();
                this.items.get(iIntValue9);
                return null;
            case 6:
                int iIntValue4 = ((Number) obj).intValue();
                TrackEntity trackEntity = (TrackEntity) this.items.get(iIntValue4);
                Z4.j_2.f("it", trackEntity);
                return "track_" + trackEntity.id;
            case 7:
                int iIntValue10 = ((Number) obj).intValue();
                this.items.get(iIntValue10);
                return null;
            case 8:
                int iIntValue5 = ((Number) obj).intValue();
                AlbumWithCover albumWithCover = (AlbumWithCover) this.items.get(iIntValue5);
                Z4.j_2.f("it", albumWithCover);
                return "album_" + albumWithCover.id;
            case 9:
                int iIntValue11 = ((Number) obj).intValue();
                this.items.get(iIntValue11);
                return null;
            case 10:
                int iIntValue6 = ((Number) obj).intValue();
                ArtistEntity artistEntity = (ArtistEntity) this.items.get(iIntValue6);
                Z4.j_2.f("it", artistEntity);
                return "artist_" + artistEntity.id;
            case 11:
                int iIntValue12 = ((Number) obj).intValue();
                this.items.get(iIntValue12);
                return null;
            case 12:
                t0.P_2 placement = (t0.P_2) obj;
                List list = this.items;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    // Elements are visited by index in list order. An empty list passes nothing
                    // and still returns L4.k.a.
                    t0.P_2.h(placement, (t0.Q_2) list.get(i), 0, 0);
                }
                return L4.k.a;
            default:
                t0.P_2 placement2 = (t0.P_2) obj;
                List list2 = this.items;
                int size2 = list2.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    // This is the same loop as kind 12 but calls d instead of h.
                    t0.P_2.d(placement2, (t0.Q_2) list2.get(i2), 0, 0);
                }
                return L4.k.a;
        }
    }
}
