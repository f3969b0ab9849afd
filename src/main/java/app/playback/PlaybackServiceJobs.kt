package app.playback

import app.di.AppContainer
import app.prefs.AppSettings
import app.storage.ActionViewModel
import com.talnevo.musicplayer.playback.PlaybackService
import kotlinx.coroutines.flow.StateFlow

/**
 * PlaybackService's two remote-session jobs under the names its onCreate launches them by
 * (`container.playbackServiceContinuation`; the compiled frame PlaybackServiceContinuation stays out).
 */
class PlaybackServiceJobs(private val container: AppContainer) {
    /** The streamer's status, queue sync and optimistic state → PlaybackService.updateRemoteSession. */
    suspend fun restoreParentActivity(service: PlaybackService) = PlaybackCommandJob(container, service).run()

    /** The session's route (the selected streamer) → PlaybackService.applyCollectedState. */
    suspend fun submitPendingCommands(service: PlaybackService): Nothing = SubmitCommandJob(container, service).run()
}

val AppContainer.playbackServiceContinuation: PlaybackServiceJobs get() = PlaybackServiceJobs(this)

/** Whether the device plays the queue last pushed to it (SYNCED, CONNECTED_NOT_SYNCED): the connection state. */
val RemotePlayback.queueFlow: StateFlow<ConnectionState> get() = connectionStateFlow

/** The settings, whose selected streamer is the session's remote device. */
internal val AppContainer.playbackCollector: ActionViewModel get() = storage

/** The session's route: the settings, whose selected streamer (or none) is the device the session plays on. */
internal val ActionViewModel.state: StateFlow<AppSettings> get() = settings
