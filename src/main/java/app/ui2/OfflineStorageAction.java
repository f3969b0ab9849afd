package app.ui2;

import app.playback.PlaybackConnection;
import app.artist.RadioEntity;

public final class OfflineStorageAction extends Z4.k implements Y4.a_2 {
    public final int variant;
    public final RadioEntity radio;
    public final PlaybackConnection connection;
    public final j5.C_2 scope;

    public OfflineStorageAction(j5.C_2 coroutineScope, PlaybackConnection playbackConnection, RadioEntity radioEntity, int i) {
        super(0);
        this.variant = i;
        this.scope = coroutineScope;
        this.connection = playbackConnection;
        this.radio = radioEntity;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                j5.E_2.v(this.scope, null, null, new CountSyncer(this.connection, this.radio, null), 3);
                return L4.k.a;
            default:
                j5.E_2.v(this.scope, null, null, new DeleteTrackCoroutine(this.connection, this.radio, null), 3);
                return L4.k.a;
        }
    }
}
