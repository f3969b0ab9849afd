/*
 * Starts one coroutine in the captured scope for a radio entry. Variant 0 runs CountSyncer, and
 * any other value runs deleteTrackCoroutine, each given the playback connection and the radio.
 * invoke returns Unit as soon as the job is launched.
 */
package app.ui2;

import app.playback.PlaybackConnection;
import app.artist.RadioEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class OfflineStorageAction extends Lambda implements Function0 {
    public final int variant;
    public final RadioEntity radio;
    public final PlaybackConnection connection;
    public final CoroutineScope scope;

    public OfflineStorageAction(CoroutineScope coroutineScope, PlaybackConnection playbackConnection, RadioEntity radioEntity, int i) {
        super(0);
        this.variant = i;
        this.scope = coroutineScope;
        this.connection = playbackConnection;
        this.radio = radioEntity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // EmptyCoroutineContext adds nothing, so the job keeps the scope's own dispatcher,
                // unlike PlayOnAction and RandomAlbumAction, which pass Dispatchers.IO.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CountSyncerKt.CountSyncer(this.connection, this.radio, (Continuation) continuation));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DeleteTrackCoroutineKt.deleteTrackCoroutine(this.connection, this.radio, (Continuation) continuation));
                return Unit.INSTANCE;
        }
    }
}
