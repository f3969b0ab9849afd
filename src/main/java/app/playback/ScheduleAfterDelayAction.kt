package app.playback

import kotlinx.coroutines.delay

/** Waits [delayMs], then syncs the queue with the reason "scheduled". */
suspend fun scheduleAfterDelayAction(delayMs: Long, reporter: QueueSync) {
    // If the coroutine is cancelled during the wait, no sync is sent.
    delay(delayMs)
    reporter.syncQueue(reason = "scheduled")
}
