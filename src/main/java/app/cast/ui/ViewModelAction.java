package app.cast.ui;

import app.playback.PlaybackConnection;
import app.playback.PlaybackRequestTask;
import app.playback.PlaybackSyncTask;
import app.playback.SkipTrackTask;
import app.playback.ToggleShuffleContinuation;
import app.playback.TogglePlaybackContinuation;

import core.Unit;

import coroutines.CoroutineBuilders;

import functions.Function0;

import intrinsics.Lambda;

public final class ViewModelAction extends Lambda implements Function0 {
    public final int id;
    public final PlaybackConnection viewModel;

    public ViewModelAction(PlaybackConnection playbackConnection, int i) {
        super(0);
        this.id = i;
        this.viewModel = playbackConnection;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                CoroutineBuilders.launch(this.viewModel.scope, null, null, new PlaybackSyncTask(this.viewModel, null), 3);
                return Unit.INSTANCE;
            case 1:
                CoroutineBuilders.launch(this.viewModel.scope, null, null, new PlaybackRequestTask(this.viewModel, null), 3);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.select(null, null);
                return Unit.INSTANCE;
            case 3:
                CoroutineBuilders.launch(this.viewModel.scope, null, null, new TogglePlaybackContinuation(this.viewModel, null), 3);
                return Unit.INSTANCE;
            case 4:
                CoroutineBuilders.launch(this.viewModel.scope, null, null, new SkipTrackTask(this.viewModel, null), 3);
                return Unit.INSTANCE;
            case 5:
                CoroutineBuilders.launch(this.viewModel.scope, null, null, new PlaybackSyncTask(this.viewModel, null), 3);
                return Unit.INSTANCE;
            case 6:
                CoroutineBuilders.launch(this.viewModel.scope, null, null, new PlaybackRequestTask(this.viewModel, null), 3);
                return Unit.INSTANCE;
            case 7:
                CoroutineBuilders.launch(this.viewModel.scope, null, null, new ToggleShuffleContinuation(this.viewModel, null), 3);
                return Unit.INSTANCE;
            case 8:
                CoroutineBuilders.launch(this.viewModel.scope, null, null, new SkipTrackTask(this.viewModel, null), 3);
                return Unit.INSTANCE;
            case 9:
                CoroutineBuilders.launch(this.viewModel.scope, null, null, new PlaybackSyncTask(this.viewModel, null), 3);
                return Unit.INSTANCE;
            case 10:
                CoroutineBuilders.launch(this.viewModel.scope, null, null, new PlaybackRequestTask(this.viewModel, null), 3);
                return Unit.INSTANCE;
            case 11:
                CoroutineBuilders.launch(this.viewModel.scope, null, null, new TogglePlaybackContinuation(this.viewModel, null), 3);
                return Unit.INSTANCE;
            default:
                CoroutineBuilders.launch(this.viewModel.scope, null, null, new ToggleShuffleContinuation(this.viewModel, null), 3);
                return Unit.INSTANCE;
        }
    }
}
