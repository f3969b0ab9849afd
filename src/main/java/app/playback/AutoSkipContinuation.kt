package app.playback

import app.streamer.PlaybackCommand
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

/**
 * Через 2 с забирает сохранённую позицию и счётчик неудачных попыток.
 * Если попыток было не меньше двух, переходит на эту позицию и запускает воспроизведение в активной сессии.
 */
private suspend fun RemotePlayback.awaitAutoSkip() {
    val loadedTimeout = 2000L
    delay(loadedTimeout)
    val position: Int?
    val attempts = requestLock.withLock {
        position = pendingReplyId
        val count = loadAttempts
        pendingReplyId = null
        loadAttempts = 0
        loadJob = null
        count
    }
    if (attempts >= 2 && position != null) {
        lastActivityTime = System.currentTimeMillis()
        isBusy = true
        currentIndex = position.coerceIn(0, (playlistSize - 1).coerceAtLeast(0))
        positionMs = 0L
        stateReporter.report(isBusy, currentIndex, positionMs)
        getActiveSession()?.playTrack(index = currentIndex, command = PlaybackCommand.PLAY)
    }
}
