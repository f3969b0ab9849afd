/*
 * Single-instance key extractors for compareBy; each instance's selector number decides which
 * value invoke() returns for its argument. Files are keyed by "is not a directory" and by
 * lower-cased name. Albums, artists and tracks each have one selector that returns the id and one
 * that returns a fixed word. The argument must be of the type the selector casts to, or
 * ClassCastException is thrown.
 */
package app.ui2;

import app.artist.AlbumWithCover;
import app.artist.ArtistEntity;
import app.artist.TrackEntity;
import java.io.File;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SortKeySelector extends Lambda implements Function1 {
    /**
     * Returns true for non-directories, and false sorts before true, so compareBy with this key
     * puts directories first.
     */
    public static final SortKeySelector NOT_DIRECTORY;
    public static final SortKeySelector LOWERCASE_NAME;
    public static final SortKeySelector ALBUM_KEY;
    public static final SortKeySelector ALBUM_LABEL;
    public static final SortKeySelector ARTIST_KEY;
    public static final SortKeySelector ARTIST_LABEL;
    public static final SortKeySelector TRACK_KEY;
    public static final SortKeySelector TRACK_LABEL;
    /**
     * Values 0 to 6 pick the matching case; 7 and any other value return "track".
     */
    public final int selector;

    static {
        // Arity 1 matches Function1. Only these eight instances are built, one per selector 0 to
        // 7.
        NOT_DIRECTORY = new SortKeySelector(1, 0);
        LOWERCASE_NAME = new SortKeySelector(1, 1);
        ALBUM_KEY = new SortKeySelector(1, 2);
        ALBUM_LABEL = new SortKeySelector(1, 3);
        ARTIST_KEY = new SortKeySelector(1, 4);
        ARTIST_LABEL = new SortKeySelector(1, 5);
        TRACK_KEY = new SortKeySelector(1, 6);
        TRACK_LABEL = new SortKeySelector(1, 7);
    }

    public SortKeySelector(int arity, int selector) {
        super(arity);
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        switch (i) {
            case 0:
                return Boolean.valueOf(!((File) obj).isDirectory());
            case 1:
                String name = ((File) obj).getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // Locale.ROOT makes the lowering the same on every default locale. "Beta" and
                // "beta" both give "beta", so they tie on this key.
                String lowerCase = name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                return lowerCase;
            case 2:
                AlbumWithCover albumWithCover = (AlbumWithCover) obj;
                Intrinsics.checkNotNullParameter(albumWithCover, "it");
                return albumWithCover.id;
            case 3:
                Intrinsics.checkNotNullParameter((AlbumWithCover) obj, "it");
                // The word selectors ignore the object's contents and only check that it is
                // non-null.
                return "album";
            case 4:
                ArtistEntity artistEntity = (ArtistEntity) obj;
                Intrinsics.checkNotNullParameter(artistEntity, "it");
                return artistEntity.id;
            case 5:
                Intrinsics.checkNotNullParameter((ArtistEntity) obj, "it");
                return "artist";
            case 6:
                TrackEntity trackEntity = (TrackEntity) obj;
                Intrinsics.checkNotNullParameter(trackEntity, "it");
                return trackEntity.id;
            default:
                Intrinsics.checkNotNullParameter((TrackEntity) obj, "it");
                return "track";
        }
    }
}
