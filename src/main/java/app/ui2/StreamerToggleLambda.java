/*
 * A callback taking a StreamerDevice and a Boolean flag. It first sets the held MutableState to
 * false, then launches one task on the AppContainer's appScope with the device, the held track
 * list, the flag and the PlaybackConnection. Variant 0 launches SyncPlaylistTask, variant 1
 * launches LoadFilteredPagesTask, and any other variant calls TrackListSync. launch returns at
 * once, so the callback returns Unit before the chosen task completes.
 */
package app.ui2;

import app.di.AppContainer;
import app.playback.PlaybackConnection;
import app.streamer.StreamerDevice;
import java.util.List;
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

public final class StreamerToggleLambda extends Lambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final AppContainer bundle;
    public final PlaybackConnection cache;
    public final MutableState loadingState;
    public final List tracks;

    /**
     * Arguments arrive as container, state, list, connection, variant, an order that differs from
     * the field declarations. Swapping the list and connection would fail the casts in invoke.
     */
    public StreamerToggleLambda(AppContainer appContainer, MutableState mutableComposeState, List list, PlaybackConnection playbackConnection, int i) {
        super(2);
        this.variant = i;
        this.bundle = appContainer;
        this.loadingState = mutableComposeState;
        this.tracks = list;
        this.cache = playbackConnection;
    }

    @Override
    public final Object invoke(Object streamerArg, Object flagArg) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableComposeState = this.loadingState;
        List list = this.tracks;
        PlaybackConnection playbackConnection = this.cache;
        switch (this.variant) {
            case 0:
                StreamerDevice streamerDevice = (StreamerDevice) streamerArg;
                boolean booleanValue = ((Boolean) flagArg).booleanValue();
                // In every branch a null device is rejected with an exception naming "streamer",
                // before the state is touched or a coroutine is launched.
                Intrinsics.checkNotNullParameter(streamerDevice, "streamer");
                ((MutableState) mutableComposeState).setValue(Boolean.FALSE);
                AppContainer appContainer = this.bundle;
                // A new SyncPlaylistTask is made inside the coroutine and invoked with the launch
                // scope and continuation, so each call to the callback gets its own task instance.
                BuildersKt.launch(appContainer.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SyncPlaylistTask(appContainer, streamerDevice, (List) list, booleanValue, playbackConnection).invoke((CoroutineScope) scope, (Continuation) continuation));
                return unit;
            case 1:
                StreamerDevice streamerDevice2 = (StreamerDevice) streamerArg;
                boolean booleanValue2 = ((Boolean) flagArg).booleanValue();
                Intrinsics.checkNotNullParameter(streamerDevice2, "streamer");
                ((MutableState) mutableComposeState).setValue(Boolean.FALSE);
                AppContainer appContainer2 = this.bundle;
                // LoadFilteredPagesTask is run with only the continuation. The launch scope is not
                // handed on.
                BuildersKt.launch(appContainer2.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadFilteredPagesTask(appContainer2, streamerDevice2, (List) list, booleanValue2, playbackConnection).run((Continuation) continuation));
                return unit;
            default:
                StreamerDevice streamerDevice3 = (StreamerDevice) streamerArg;
                boolean booleanValue3 = ((Boolean) flagArg).booleanValue();
                Intrinsics.checkNotNullParameter(streamerDevice3, "streamer");
                ((MutableState) mutableComposeState).setValue(Boolean.FALSE);
                AppContainer appContainer3 = this.bundle;
                // The static TrackListSync call takes the continuation as its last argument, so
                // this branch creates no task object.
                BuildersKt.launch(appContainer3.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> TrackListSyncKt.TrackListSync(appContainer3, streamerDevice3, (List) list, booleanValue3, playbackConnection, (Continuation) continuation));
                return unit;
        }
    }
}
