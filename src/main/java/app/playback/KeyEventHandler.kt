/*
 * Turns one media key event into a playback command sent to the importer reached through the
 * callback's source. Play, pause, toggle and stop go straight to the importer. Next and previous
 * first move the local player on the main thread, if it has an item in that direction, and then
 * tell the importer to skip.
 */
package app.playback

import android.view.KeyEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class KeyEventHandler(
    private val event: KeyEvent,
    private val context: MediaLibraryCallback
) {

    suspend operator fun invoke() {
        val remote = context.source.importer

        // Key codes not listed here match no branch, so the event is ignored.
        when (event.keyCode) {
            //Play & Pause
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_HEADSETHOOK ->
                remote.playPause2()

            //Play
            KeyEvent.KEYCODE_MEDIA_PLAY ->
                remote.play2()

            //Pause
            KeyEvent.KEYCODE_MEDIA_PAUSE ->
                remote.pause()

            //Stop
            KeyEvent.KEYCODE_MEDIA_STOP ->
                remote.pausePlayback()

            //Next
            KeyEvent.KEYCODE_MEDIA_NEXT, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD, KeyEvent.KEYCODE_MEDIA_SKIP_FORWARD, KeyEvent.KEYCODE_MEDIA_STEP_FORWARD ->
                withContext(Dispatchers.Main.immediate) { handleNext(context) }.also {
                    // This runs after the main-thread block returns, so the importer skips even
                    // when the player had no next item.
                    remote.skipNext()
                }

            //Previous
            KeyEvent.KEYCODE_MEDIA_PREVIOUS, KeyEvent.KEYCODE_MEDIA_REWIND, KeyEvent.KEYCODE_MEDIA_SKIP_BACKWARD, KeyEvent.KEYCODE_MEDIA_STEP_BACKWARD ->
                withContext(Dispatchers.Main.immediate) { handlePrevious(context) }.also {
                    remote.skipPrevious()
                }
        }
    }
}

// The local player follows the key before the streamer does (the bodies of the compiled lambdas
// PauseIfPlayingContinuation and ResumeIfPausedContinuation, which stay out of the build).
private fun handleNext(callback: MediaLibraryCallback) {
    if (callback.player.hasNextMediaItem()) {
        callback.player.seekToNext()
    }
}

private fun handlePrevious(callback: MediaLibraryCallback) {
    if (callback.player.hasPreviousMediaItem()) {
        callback.player.seekToPrevious()
    }
}
