package app.ui2;

import app.di.AppContainer;
import app.playback.PlaybackConnection;
import app.streamer.StreamerDevice;
import java.util.List;

public final class StreamerToggleLambda extends Z4.k implements Y4.e_2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final AppContainer bundle;
    public final PlaybackConnection cache;
    public final P.Y_2 loadingState;
    public final List tracks;

    public StreamerToggleLambda(AppContainer appContainer, P.Y_2 mutableComposeState, List list, PlaybackConnection playbackConnection, int i) {
        super(2);
        this.variant = i;
        this.bundle = appContainer;
        this.loadingState = mutableComposeState;
        this.tracks = list;
        this.cache = playbackConnection;
    }

    @Override
    public final Object k(Object streamerArg, Object flagArg) {
        L4.k unit = L4.k.a;
        P.Y_2 mutableComposeState = this.loadingState;
        List list = this.tracks;
        PlaybackConnection playbackConnection = this.cache;
        switch (this.variant) {
            case 0:
                StreamerDevice streamerDevice = (StreamerDevice) streamerArg;
                boolean booleanValue = ((Boolean) flagArg).booleanValue();
                Z4.j_2.f("streamer", streamerDevice);
                ((P.Y_2) mutableComposeState).setValue(Boolean.FALSE);
                AppContainer appContainer = this.bundle;
                j5.E_2.v(appContainer.appScope, null, null, new ItemFilterSync(appContainer, streamerDevice, (List) list, booleanValue, playbackConnection, null), 3);
                return unit;
            case 1:
                StreamerDevice streamerDevice2 = (StreamerDevice) streamerArg;
                boolean booleanValue2 = ((Boolean) flagArg).booleanValue();
                Z4.j_2.f("streamer", streamerDevice2);
                ((P.Y_2) mutableComposeState).setValue(Boolean.FALSE);
                AppContainer appContainer2 = this.bundle;
                j5.E_2.v(appContainer2.appScope, null, null, new LoadFilteredPagesTask(appContainer2, streamerDevice2, (List) list, booleanValue2, playbackConnection, null), 3);
                return unit;
            default:
                StreamerDevice streamerDevice3 = (StreamerDevice) streamerArg;
                boolean booleanValue3 = ((Boolean) flagArg).booleanValue();
                Z4.j_2.f("streamer", streamerDevice3);
                ((P.Y_2) mutableComposeState).setValue(Boolean.FALSE);
                AppContainer appContainer3 = this.bundle;
                j5.E_2.v(appContainer3.appScope, null, null, new TrackListSync(appContainer3, streamerDevice3, (List) list, booleanValue3, playbackConnection, null), 3);
                return unit;
        }
    }
}
