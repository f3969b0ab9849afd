package app.ui2;

import app.artist.TrackEntity;
import app.playback.PlaybackConnection;

public final class PlaySongAction extends Z4.k implements Y4.a_2 {
    public final int kind;
    public final j5.C_2 scope;
    public final PlaybackConnection player;
    public final TrackEntity song;

    public PlaySongAction(j5.C_2 coroutineScope, PlaybackConnection playbackConnection, TrackEntity trackEntity, int i) {
        super(0);
        this.kind = i;
        this.scope = coroutineScope;
        this.player = playbackConnection;
        this.song = trackEntity;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                LoadPageIndexTask loadPageIndexTask = new LoadPageIndexTask(this.player, this.song, null);
                j5.E_2.v(this.scope, null, null, loadPageIndexTask, 3);
                return L4.k.a;
            case 1:
                IdInserter idInserter = new IdInserter(this.player, this.song, null);
                j5.E_2.v(this.scope, null, null, idInserter, 3);
                return L4.k.a;
            default:
                InsertIdCoroutine insertIdCoroutine = new InsertIdCoroutine(this.player, this.song, null);
                j5.E_2.v(this.scope, null, null, insertIdCoroutine, 3);
                return L4.k.a;
        }
    }
}
