/*
 * Fills a lazy column with two sections, albums then tracks, each preceded by a header. Type 0
 * uses SearchHeaders headers, TrackListOp codes 8 to 11 and content type 0. Every other type uses
 * FocusVisitor headers, codes 14 to 17 and content type 1. Each section passes its list's size to
 * f0 along with two TrackListOp values over the same list and an X.a_2 that wraps the row content:
 * SearchItemContent for albums and SearchSectionContent for tracks.
 */
package app.ui2;

import app.actions.ActionHandler;
import app.core.TrackListOp;
import app.playback.PlaybackConnection;

import java.util.List;

public final class SearchListBuilder extends Z4.k implements Y4.c_2 {
    public final int type;
    public final List albums;
    public final List tracks;
    public final Y4.c_2 onAlbumClick;
    public final j5.C_2 scope;
    public final PlaybackConnection connection;

    /**
     * onAlbumClick is cast to Y4.c_2 here and to ActionHandler in c, so the argument must be both
     * or a ClassCastException follows. scope arrives as o5.e_2, so the cast back in c always
     * succeeds.
     */
    public SearchListBuilder(List albums, List tracks, Z4.k onAlbumClick, o5.e_2 scope, PlaybackConnection playbackConnection, int type) {
        super(1);
        this.type = type;
        this.albums = albums;
        this.tracks = tracks;
        this.onAlbumClick = (Y4.c_2) onAlbumClick;
        this.scope = scope;
        this.connection = playbackConnection;
    }

    @Override
    public final Object c(Object obj) {
        int i = this.type;
        B.h listScope = (B.h) obj;
        switch (i) {
            case 0:
                Z4.j_2.f("$this$LazyColumn", listScope);
                A.w_2.k(listScope, SearchHeaders.albumsHeader);
                List list = this.albums;
                // The size, both TrackListOp values and the row content are all built over the
                // same albums reference.
                listScope.f0(list.size(), new TrackListOp(8, list), new TrackListOp(9, list), new X.a_2(-632812321, new SearchItemContent(list, (ActionHandler) this.onAlbumClick, 0), true));
                A.w_2.k(listScope, SearchHeaders.tracksHeader);
                List list2 = this.tracks;
                listScope.f0(list2.size(), new TrackListOp(10, list2), new TrackListOp(11, list2), new X.a_2(-632812321, new SearchSectionContent(0, this.connection, list2, (o5.e_2) this.scope), true));
                return L4.k.a;
            default:
                Z4.j_2.f("$this$LazyColumn", listScope);
                A.w_2.k(listScope, FocusVisitor.albumsHeader);
                List list3 = this.albums;
                listScope.f0(list3.size(), new TrackListOp(14, list3), new TrackListOp(15, list3), new X.a_2(-632812321, new SearchItemContent(list3, (ActionHandler) this.onAlbumClick, 1), true));
                A.w_2.k(listScope, FocusVisitor.tracksHeader);
                List list4 = this.tracks;
                listScope.f0(list4.size(), new TrackListOp(16, list4), new TrackListOp(17, list4), new X.a_2(-632812321, new SearchSectionContent(1, this.connection, list4, (o5.e_2) this.scope), true));
                return L4.k.a;
        }
    }
}
