/*
 * Seeks the PlaybackConnection to the current value of a float position state. invoke() truncates
 * the float to a long and launches a SeekPositionTask in the connection's own scope. Both kinds
 * run identical code.
 */
package app.ui2;

import app.playback.PlaybackConnection;
import app.playback.SeekPositionTask;
import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PositionSeeker extends Lambda implements Function0 {
    public final int kind;
    public final PlaybackConnection connection;
    /**
     * Read at invoke time, not at construction, so a seek uses whatever value the state holds when
     * the callback fires.
     */
    public final MutableFloatState position;

    public PositionSeeker(PlaybackConnection playbackConnection, MutableFloatState positionState, int kind) {
        super(0);
        this.kind = kind;
        this.connection = playbackConnection;
        this.position = positionState;
    }

    @Override
    public final Object invoke() {
        MutableFloatState positionState = this.position;
        switch (this.kind) {
            case 0:
                // The cast drops the fraction toward zero: 1234.9f becomes 1234 and -0.5f becomes
                // 0.
                long seekPosition = (long) positionState.getFloatValue();
                PlaybackConnection playbackConnection2 = this.connection;
                // getClass() throws NullPointerException here if the connection is null, before
                // any coroutine is launched.
                playbackConnection2.getClass();
                // Launches in the connection's scope rather than a caller's, so the seek's
                // lifetime follows that scope.
                BuildersKt.launch(playbackConnection2.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SeekPositionTask(playbackConnection2, seekPosition, null));
                return Unit.INSTANCE;
            default:
                long seekPosition2 = (long) positionState.getFloatValue();
                PlaybackConnection playbackConnection3 = this.connection;
                playbackConnection3.getClass();
                BuildersKt.launch(playbackConnection3.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SeekPositionTask(playbackConnection3, seekPosition2, null));
                return Unit.INSTANCE;
        }
    }
}
