/*
 * A callback taking a StreamerDevice and a Boolean flag. It sets the held MutableState to false,
 * then launches PageFetchCollector on the AppContainer's appScope, passing the device, the flag,
 * the PlaybackConnection, the held State and the continuation. Case 0 and the default case run
 * identical steps, so the variant value does not change behaviour. The launch returns at once, so
 * invoke yields Unit while the collector may still be running.
 */
package app.ui2;

import app.di.AppContainer;
import app.playback.PlaybackConnection;
import app.streamer.StreamerDevice;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class StreamerStartLambda extends Lambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final AppContainer bundle;
    public final MutableState cache;
    public final PlaybackConnection loadingState;
    public final State playingState;

    /**
     * Despite the names, loadingState receives the PlaybackConnection and playingState the
     * read-only State forwarded to PageFetchCollector. The last argument becomes the variant.
     */
    public StreamerStartLambda(AppContainer appContainer, MutableState mutableComposeState, PlaybackConnection playbackConnection, State mutableComposeState2, int i) {
        super(2);
        this.variant = i;
        this.bundle = appContainer;
        this.cache = mutableComposeState;
        this.loadingState = playbackConnection;
        this.playingState = mutableComposeState2;
    }

    @Override
    public final Object invoke(Object streamerArg, Object flagArg) {
        Unit unit = Unit.INSTANCE;
        PlaybackConnection playbackConnection = this.loadingState;
        MutableState mutableComposeState = this.cache;
        switch (this.variant) {
            case 0:
                StreamerDevice streamerDevice = (StreamerDevice) streamerArg;
                boolean booleanValue = ((Boolean) flagArg).booleanValue();
                // A null device fails here with an exception naming "streamer", before the state
                // is set to false or anything is launched.
                Intrinsics.checkNotNullParameter(streamerDevice, "streamer");
                ((MutableState) mutableComposeState).setValue(Boolean.FALSE);
                AppContainer appContainer = this.bundle;
                // Copying the fields into locals first gives the coroutine lambda fixed values to
                // capture. The coroutine lasts exactly as long as the single suspend call it
                // delegates to.
                BuildersKt.launch(appContainer.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PageFetchCollectorKt.PageFetchCollector(appContainer, streamerDevice, booleanValue, playbackConnection, this.playingState, (Continuation) continuation));
                return unit;
            default:
                StreamerDevice streamerDevice2 = (StreamerDevice) streamerArg;
                boolean booleanValue2 = ((Boolean) flagArg).booleanValue();
                Intrinsics.checkNotNullParameter(streamerDevice2, "streamer");
                ((MutableState) mutableComposeState).setValue(Boolean.FALSE);
                AppContainer appContainer2 = this.bundle;
                BuildersKt.launch(appContainer2.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PageFetchCollectorKt.PageFetchCollector(appContainer2, streamerDevice2, booleanValue2, playbackConnection, this.playingState, (Continuation) continuation));
                return unit;
        }
    }
}
