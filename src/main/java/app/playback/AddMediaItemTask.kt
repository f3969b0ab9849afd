package app.playback

import androidx.media3.common.MediaItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** SetMediaItemSuspend with a streamer: the device's playlist becomes [item], and plays it. */
class AddMediaItemTask(
    private val connection: PlaybackConnection,
    private val item: MediaItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        connection.client.importer.replaceQueue(0, listOf(item))
    }
}
