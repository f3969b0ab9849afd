package app.ui2

import androidx.compose.runtime.State
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import app.di.AppContainer
import app.playback.PlaybackConnection
import app.playback.PlaybackUiState
import app.playback.QueueItem
import app.streamer.StreamerDevice
import app.streamer.sendTracksJob

/**
 * "Play on..." for the current queue (StreamerStartLambda 0 and 1, whose callers name it PageSyncCollector and
 * PageFetchCollector): the selected streamer takes the queue's tracks through the session (appended when
 * [append]); another device gets the queue's items, tracks and radios, over the built sendTracksJob.
 */
suspend fun PageFetchCollector(
    container: AppContainer,
    device: StreamerDevice,
    append: Boolean,
    connection: PlaybackConnection,
    uiState: State<PlaybackUiState>,
) {
    val queue = uiState.value.queueItems.orEmpty().map { it as QueueItem }
    val selectedIp = container.storage.settings.value.selectedStreamerIp
    if (selectedIp != null && device.ip == selectedIp) {
        val ids = queue.mapNotNull { it.mediaId.removePrefix("track:").substringBefore(":").toIntOrNull() }
        if (append) connection.enqueue(ids) else connection.syncQueue(ids)
    } else {
        val mediaItems = queue.map {
            MediaItem.Builder().setMediaId(it.mediaId).setMediaMetadata(MediaMetadata.Builder().setTitle(it.title).build()).build()
        }
        sendTracksJob(container.artworkLoader, container.importer.streamerItems(mediaItems), append, device)
    }
}
