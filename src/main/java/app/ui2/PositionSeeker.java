package app.ui2;

import app.playback.PlaybackConnection;
import app.playback.SeekPositionTask;

public final class PositionSeeker extends Z4.k implements Y4.a_2 {
    public final int kind;
    public final PlaybackConnection connection;
    public final P.c0_2 position;

    public PositionSeeker(PlaybackConnection playbackConnection, P.c0_2 positionState, int kind) {
        super(0);
        this.kind = kind;
        this.connection = playbackConnection;
        this.position = positionState;
    }

    @Override
    public final Object a() {
        P.c0_2 positionState = this.position;
        switch (this.kind) {
            case 0:
                long seekPosition = (long) positionState.i();
                PlaybackConnection playbackConnection2 = this.connection;
                playbackConnection2.getClass();
                j5.E_2.v(playbackConnection2.scope, null, null, new SeekPositionTask(playbackConnection2, seekPosition, null), 3);
                return L4.k.a;
            default:
                long seekPosition2 = (long) positionState.i();
                PlaybackConnection playbackConnection3 = this.connection;
                playbackConnection3.getClass();
                j5.E_2.v(playbackConnection3.scope, null, null, new SeekPositionTask(playbackConnection3, seekPosition2, null), 3);
                return L4.k.a;
        }
    }
}
