package app.ui2;

import app.di.AppContainer;
import app.playback.PlaybackConnection;
import app.streamer.StreamerDevice;

public final class StreamerStartLambda extends Z4.k implements Y4.e_2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final AppContainer bundle;
    public final P.Y_2 cache;
    public final PlaybackConnection loadingState;
    public final P.U0_2 playingState;

    public StreamerStartLambda(AppContainer appContainer, P.Y_2 mutableComposeState, PlaybackConnection playbackConnection, P.Y_2 mutableComposeState2, int i) {
        super(2);
        this.variant = i;
        this.bundle = appContainer;
        this.cache = mutableComposeState;
        this.loadingState = playbackConnection;
        this.playingState = mutableComposeState2;
    }

    @Override
    public final Object k(Object streamerArg, Object flagArg) {
        L4.k unit = L4.k.a;
        PlaybackConnection playbackConnection = this.loadingState;
        P.Y_2 mutableComposeState = this.cache;
        switch (this.variant) {
            case 0:
                StreamerDevice streamerDevice = (StreamerDevice) streamerArg;
                boolean booleanValue = ((Boolean) flagArg).booleanValue();
                Z4.j_2.f("streamer", streamerDevice);
                ((P.Y_2) mutableComposeState).setValue(Boolean.FALSE);
                AppContainer appContainer = this.bundle;
                j5.E_2.v(appContainer.appScope, null, null, new PageSyncCollector(appContainer, streamerDevice, booleanValue, playbackConnection, (P.Y_2) this.playingState, null), 3);
                return unit;
            default:
                StreamerDevice streamerDevice2 = (StreamerDevice) streamerArg;
                boolean booleanValue2 = ((Boolean) flagArg).booleanValue();
                Z4.j_2.f("streamer", streamerDevice2);
                ((P.Y_2) mutableComposeState).setValue(Boolean.FALSE);
                AppContainer appContainer2 = this.bundle;
                j5.E_2.v(appContainer2.appScope, null, null, new PageFetchCollector(appContainer2, streamerDevice2, booleanValue2, playbackConnection, (P.Y_2) this.playingState, null), 3);
                return unit;
        }
    }
}
