package app.playback

import app.di.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * RemotePlayer's streamer commands, launched on the service scope: ServiceCallContinuation (role
 * 0 pause, 1 play, 2 next, 3 previous, else stop) and PositionUpdateContinuation inside safeRun on IO;
 * the local skips of StopIfPlayingContinuation / SkipPreviousContinuation on the main thread.
 */
object RemotePlayerCommands {
    @JvmStatic
    fun launchServiceCall(player: RemotePlayer, role: Int) {
        player.service.serviceScope.launch(Dispatchers.IO) { safeRun { serviceCall(player, role) } }
    }

    @JvmStatic
    fun launchPositionUpdate(player: RemotePlayer, positionMs: Long, durationMs: Long?) {
        player.service.serviceScope.launch(Dispatchers.IO) { safeRun { positionUpdate(player, positionMs, durationMs) } }
    }

    @JvmStatic
    fun skipNextLocally(player: RemotePlayer) {
        player.service.serviceScope.launch(Dispatchers.Main.immediate) {
            if (player.wrappedPlayer.hasNextMediaItem()) RemotePlayer.invokeSuperSkipNext(player)
        }
    }

    @JvmStatic
    fun skipPreviousLocally(player: RemotePlayer) {
        player.service.serviceScope.launch(Dispatchers.Main.immediate) {
            if (player.wrappedPlayer.hasPreviousMediaItem()) RemotePlayer.invokeSuperSkipPrevious(player)
        }
    }

    /** DebouncedJob.schedule's loop (PollLoopContinuation). */
    @JvmStatic
    fun launchPollLoop(job: DebouncedJob, value: Int): Job = job.scope.launch { job.pollLoop(value) }
}

/** The remote playback the streamer commands go to (AppContainer.importer). */
val AppContainer.playback: RemotePlayback get() = importer

val AppContainer.remotePlayback: RemotePlayback get() = importer

/** The service's volume scheduler: DebouncedJob over the remote volume step action (SeekRetryCoroutine). */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun MomentumCommandScheduler(scope: CoroutineScope, action: suspend (Int) -> Unit): DebouncedJob =
    DebouncedJob(scope, action as Function2<Any?, Any?, Any?>)

// DebouncedJob's members under the names PollLoopContinuation's loop uses.
internal val DebouncedJob.lastActivityTime: Long get() = lastRunMillis

internal var DebouncedJob.lastStatusEmitTime: Long
    get() = deadlineMillis
    set(value) { deadlineMillis = value }

@Suppress("UNCHECKED_CAST")
internal suspend fun DebouncedJob.emitValues(value: Int) = (action as suspend (Int) -> Unit)(value)
