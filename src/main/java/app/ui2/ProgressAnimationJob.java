/*
 * This coroutine body reads the current PlaybackUiState from a state holder and pushes the
 * position, clamped to the duration, into a ProgressSetter. Calling invoke builds a fresh job
 * through create and runs invokeSuspend once, then returns Unit whatever invokeSuspend gives back.
 */
package app.ui2;

import app.continuation.Continuation;
import app.core.Unit;
import app.coroutines.ContinuationImpl2;
import app.functions.Function2;
import app.math.RangeMath;
import app.playback.PlaybackUiState;
import app.runtime.MutableComposeState;
import app.runtime.ProgressSetter;
import app.runtime.StateFlowRef;
import app.scope.CoroutineScope;
import app.support.Support;

public final class ProgressAnimationJob extends ContinuationImpl2 implements Function2 {
    public final StateFlowRef progressState;
    public final ProgressSetter progressHolder;

    public ProgressAnimationJob(MutableComposeState progressState, ProgressSetter progressHolder, Continuation completion) {
        super(2, completion);
        this.progressState = progressState;
        this.progressHolder = progressHolder;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ProgressAnimationJob job = (ProgressAnimationJob) create((Continuation) continuation, (CoroutineScope) coroutineScope);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object t) {
        ProgressSetter setter = progressHolder;
        return new ProgressAnimationJob((MutableComposeState) progressState, setter, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is handed to Support.throwOnFailure before any state is read.
        Support.throwOnFailure(result);
        StateFlowRef state = progressState;
        // Nothing is updated while the duration is 0 or negative. Example: position 7000 with
        // duration 5000 gives 5000.0, and position -20 gives 0.0.
        if (((PlaybackUiState) state.getValue()).durationMs > 0L) {
            // position clamped to the track duration
            float percent = RangeMath.coerceIn(((PlaybackUiState) state.getValue()).positionMs, 0L, ((PlaybackUiState) state.getValue()).durationMs);
            progressHolder.update(percent);
        }
        return Unit.INSTANCE;
    }
}
