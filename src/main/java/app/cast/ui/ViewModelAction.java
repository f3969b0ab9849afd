/*
 * Turns one PlaybackConnection into a parameterless callback whose id, fixed at construction,
 * selects a playback request. Every id except 2 starts a coroutine in the connection's scope and
 * returns Unit at once, without waiting for the task. Id 2 instead calls select(null, null)
 * directly on the calling thread. Several ids start the same task type, so distinct instances can
 * behave alike.
 */
package app.cast.ui;

import app.playback.PlaybackConnection;
import app.playback.PlaybackRequestTask;
import app.playback.PlaybackSyncTask;
import app.playback.SkipTrackTask;
import app.playback.ToggleShuffleContinuation;
import app.playback.TogglePlaybackContinuation;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelAction extends Lambda implements Function0 {
    public final int id;
    /**
     * Every branch reads it, and its scope field is where the coroutines are launched.
     */
    public final PlaybackConnection viewModel;

    public ViewModelAction(PlaybackConnection playbackConnection, int i) {
        super(0);
        this.id = i;
        this.viewModel = playbackConnection;
    }

    @Override
    public final Object invoke() {
        // Ids 0, 5 and 9 start PlaybackSyncTask; 1, 6 and 10 start PlaybackRequestTask; 3 and 11
        // start TogglePlaybackContinuation; 4 and 8 start SkipTrackTask; 7, 12 and any other id
        // start ToggleShuffleContinuation.
        switch (this.id) {
            case 0:
                // Launches with an empty extra context and the default start, so the task is
                // scheduled in the scope's own context. The returned Job is not kept, leaving
                // cancellation to the scope.
                BuildersKt.launch(this.viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaybackSyncTask(this.viewModel, null));
                return Unit.INSTANCE;
            case 1:
                BuildersKt.launch(this.viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaybackRequestTask(this.viewModel, null));
                return Unit.INSTANCE;
            case 2:
                // The only synchronous branch: nothing is launched, and select runs before invoke
                // returns.
                this.viewModel.select(null, null);
                return Unit.INSTANCE;
            case 3:
                BuildersKt.launch(this.viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TogglePlaybackContinuation(this.viewModel, null));
                return Unit.INSTANCE;
            case 4:
                BuildersKt.launch(this.viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SkipTrackTask(this.viewModel, null));
                return Unit.INSTANCE;
            case 5:
                BuildersKt.launch(this.viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaybackSyncTask(this.viewModel, null));
                return Unit.INSTANCE;
            case 6:
                BuildersKt.launch(this.viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaybackRequestTask(this.viewModel, null));
                return Unit.INSTANCE;
            case 7:
                BuildersKt.launch(this.viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleShuffleContinuation(this.viewModel, null));
                return Unit.INSTANCE;
            case 8:
                BuildersKt.launch(this.viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SkipTrackTask(this.viewModel, null));
                return Unit.INSTANCE;
            case 9:
                BuildersKt.launch(this.viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaybackSyncTask(this.viewModel, null));
                return Unit.INSTANCE;
            case 10:
                BuildersKt.launch(this.viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaybackRequestTask(this.viewModel, null));
                return Unit.INSTANCE;
            case 11:
                BuildersKt.launch(this.viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TogglePlaybackContinuation(this.viewModel, null));
                return Unit.INSTANCE;
            // The default covers id 12 and any larger or negative id.
            default:
                BuildersKt.launch(this.viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleShuffleContinuation(this.viewModel, null));
                return Unit.INSTANCE;
        }
    }
}
