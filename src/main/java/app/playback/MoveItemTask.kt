package app.playback

import androidx.media3.common.MediaItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** SetPlaylistSuspend with a streamer: the device's playlist becomes [items] and plays from [startIndex]. */
class MoveItemTask(
    private val connection: PlaybackConnection,
    private val items: List<MediaItem>,
    private val startIndex: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        connection.client.importer.replaceQueue(startIndex, items)
    }
}
