package app.playback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Пока с последней активности прошло не больше 500 мс, не чаще раза в 1200 мс передаёт значение обработчику.
 */
internal suspend fun DebouncedJob.pollLoop(value: Int) {
    val idleTimeoutMs = 500L
    while (true) {
        val now = System.currentTimeMillis()
        if (now - lastActivityTime > idleTimeoutMs) {
            return
        }
        val delayMs = maxOf(lastStatusEmitTime + 1200L - now, 0L)
        if (delayMs > 0L) {
            delay(delayMs)
        }
        if (System.currentTimeMillis() - lastActivityTime > idleTimeoutMs) {
            return
        }
        withContext(Dispatchers.IO) { emitValues(value) }
        lastStatusEmitTime = System.currentTimeMillis()
    }
}
