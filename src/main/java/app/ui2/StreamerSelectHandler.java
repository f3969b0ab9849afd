/*
 * Handles the choice of a streamer for a radio entry, taking a StreamerDevice and a boolean. It
 * first clears the selected state, then launches work on the AppContainer's appScope with the IO
 * dispatcher. Variant 0 runs ArtistTrackReplacer, and any other value runs a new SyncTracksTask.
 * Both receive the container, device, boolean, connection and radio. Because appScope comes from
 * the container rather than from the caller, the job is not bound to any screen's scope.
 */
package app.ui2;

import app.di.AppContainer;
import app.streamer.StreamerDevice;
import app.artist.RadioEntity;
import app.playback.PlaybackConnection;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class StreamerSelectHandler extends Lambda implements Function2 {
    public final int variant;
    public final AppContainer viewModel;
    public final RadioEntity radio;
    public final MutableState selectedState;
    public final PlaybackConnection connection;

    public StreamerSelectHandler(AppContainer appContainer, MutableState mutableComposeState, PlaybackConnection playbackConnection, RadioEntity radioEntity, int i) {
        super(2);
        this.variant = i;
        this.viewModel = appContainer;
        this.selectedState = mutableComposeState;
        this.connection = playbackConnection;
        this.radio = radioEntity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                StreamerDevice streamerDevice = (StreamerDevice) obj;
                // The second argument must be a Boolean; anything else fails at this cast before
                // any state changes.
                boolean selected = ((Boolean) obj2).booleanValue();
                // A null streamer makes this check throw before the state is cleared or any job
                // starts.
                Intrinsics.checkNotNullParameter(streamerDevice, "streamer");
                // The selection is cleared synchronously before launching, so it changes even if
                // the launched work later fails.
                this.selectedState.setValue(null);
                AppContainer appContainer = this.viewModel;
                BuildersKt.launch(appContainer.appScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> ArtistTrackReplacerKt.ArtistTrackReplacer(appContainer, streamerDevice, selected, this.connection, this.radio, (Continuation) continuation));
                return Unit.INSTANCE;
            default:
                StreamerDevice streamerDevice2 = (StreamerDevice) obj;
                boolean selected2 = ((Boolean) obj2).booleanValue();
                Intrinsics.checkNotNullParameter(streamerDevice2, "streamer");
                this.selectedState.setValue(null);
                AppContainer appContainer2 = this.viewModel;
                // A new SyncTracksTask is built for each launch, and its invoke receives the
                // launched scope and continuation.
                BuildersKt.launch(appContainer2.appScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new SyncTracksTask(appContainer2, streamerDevice2, selected2, this.connection, this.radio).invoke((CoroutineScope) scope, (Continuation) continuation));
                return Unit.INSTANCE;
        }
    }
}
