package app.playback

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

// PlaybackConnection's actions under the names the screens and the view-intent handler call.

/** Plays one track now: the queue becomes that track. */
suspend fun PlaybackConnection.playTrack(trackId: Int) = syncQueue(listOf(trackId))

/** Appends tracks to the queue. */
suspend fun PlaybackConnection.enqueue(trackIds: List<Int>) = queueMediaItems(trackIds)

/** One external Uri as a playable item (LoadUriSuspend / SourceLoader). */
suspend fun PlaybackConnection.loadUri(uri: Uri): MediaItem =
    withContext(Dispatchers.IO) { MediaItemResolver.resolveUriItem(context, client, uri) }

/** External Uris (ACTION_VIEW) become the queue, loaded in parallel (FetchUrisJob), and play. */
suspend fun PlaybackConnection.replaceQueue(uris: List<Uri>) {
    if (uris.isEmpty()) return
    val mediaItems = coroutineScope { FetchUrisJob(this@replaceQueue, uris).fetch(this) }
    val controller = controllerState.value ?: controllerState.filterNotNull().first()
    withContext(Dispatchers.Main) {
        controller.setMediaItems(mediaItems, 0, C.TIME_UNSET)
        controller.prepare()
        controller.play()
    }
}
