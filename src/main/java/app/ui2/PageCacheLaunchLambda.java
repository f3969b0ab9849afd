package app.ui2;

import app.playback.PlaybackConnection;
import app.playback.PrepareRadioTask;
import app.playback.RemoveItemTask;

public final class PageCacheLaunchLambda extends Z4.k implements Y4.a_2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final PlaybackConnection cache;
    public final int index;

    public PageCacheLaunchLambda(PlaybackConnection playbackConnection, int index, int variant) {
        super(0);
        this.variant = variant;
        this.cache = playbackConnection;
        this.index = index;
    }

    @Override
    public final Object a() {
        int i = this.variant;
        PlaybackConnection playbackConnection = this.cache;
        switch (i) {
            case 0:
                j5.E_2.v(playbackConnection.scope, null, null, new PrepareRadioTask(playbackConnection, this.index, null), 3);
                return L4.k.a;
            default:
                j5.E_2.v(playbackConnection.scope, null, null, new RemoveItemTask(playbackConnection, this.index, null), 3);
                return L4.k.a;
        }
    }
}
