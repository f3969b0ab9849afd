package app.ui2;

import app.artist.AlbumWithCover;
import app.artist.ArtistEntity;
import app.artist.TrackEntity;
import java.io.File;
import java.util.Locale;

public final class SortKeySelector extends Z4.k implements Y4.c_2 {
    public static final SortKeySelector NOT_DIRECTORY;
    public static final SortKeySelector LOWERCASE_NAME;
    public static final SortKeySelector ALBUM_KEY;
    public static final SortKeySelector ALBUM_LABEL;
    public static final SortKeySelector ARTIST_KEY;
    public static final SortKeySelector ARTIST_LABEL;
    public static final SortKeySelector TRACK_KEY;
    public static final SortKeySelector TRACK_LABEL;
    public final int selector;

    static {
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
    public final Object c(Object obj) {
        int i = this.selector;
        switch (i) {
            case 0:
                return Boolean.valueOf(!((File) obj).isDirectory());
            case 1:
                String name = ((File) obj).getName();
                Z4.j_2.e("getName(...)", name);
                String lowerCase = name.toLowerCase(Locale.ROOT);
                Z4.j_2.e("toLowerCase(...)", lowerCase);
                return lowerCase;
            case 2:
                AlbumWithCover albumWithCover = (AlbumWithCover) obj;
                Z4.j_2.f("it", albumWithCover);
                return albumWithCover.album;
            case 3:
                Z4.j_2.f("it", (AlbumWithCover) obj);
                return "album";
            case 4:
                ArtistEntity artistEntity = (ArtistEntity) obj;
                Z4.j_2.f("it", artistEntity);
                return artistEntity.id;
            case 5:
                Z4.j_2.f("it", (ArtistEntity) obj);
                return "artist";
            case 6:
                TrackEntity trackEntity = (TrackEntity) obj;
                Z4.j_2.f("it", trackEntity);
                return trackEntity.id;
            default:
                Z4.j_2.f("it", (TrackEntity) obj);
                return "track";
        }
    }
}
