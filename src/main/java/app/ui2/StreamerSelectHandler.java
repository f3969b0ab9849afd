package app.ui2;

import app.di.AppContainer;
import app.streamer.StreamerDevice;
import app.artist.RadioEntity;
import app.playback.PlaybackConnection;

public final class StreamerSelectHandler extends Z4.k implements Y4.e_2 {
    public final int variant;
    public final AppContainer viewModel;
    public final RadioEntity radio;
    public final P.Y_2 selectedState;
    public final PlaybackConnection connection;

    public StreamerSelectHandler(AppContainer appContainer, P.Y_2 mutableComposeState, PlaybackConnection playbackConnection, RadioEntity radioEntity, int i) {
        super(2);
        this.variant = i;
        this.viewModel = appContainer;
        this.selectedState = mutableComposeState;
        this.connection = playbackConnection;
        this.radio = radioEntity;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                StreamerDevice streamerDevice = (StreamerDevice) obj;
                boolean selected = ((Boolean) obj2).booleanValue();
                Z4.j_2.f("streamer", streamerDevice);
                this.selectedState.setValue(null);
                AppContainer appContainer = this.viewModel;
                j5.E_2.v(appContainer.appScope, j5.M_2.b, null, new ArtistTrackReplacer(appContainer, streamerDevice, selected, this.connection, this.radio, null), 2);
                return L4.k.a;
            default:
                StreamerDevice streamerDevice2 = (StreamerDevice) obj;
                boolean selected2 = ((Boolean) obj2).booleanValue();
                Z4.j_2.f("streamer", streamerDevice2);
                this.selectedState.setValue(null);
                AppContainer appContainer2 = this.viewModel;
                j5.E_2.v(appContainer2.appScope, j5.M_2.b, null, new SyncTracksTask(appContainer2, streamerDevice2, selected2, this.connection, this.radio, null), 2);
                return L4.k.a;
        }
    }
}
