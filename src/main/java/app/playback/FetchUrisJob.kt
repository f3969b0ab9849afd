/*
 * Starts one concurrent load per URI in the given scope, then suspends until all finish and
 * returns the results in the URIs' order.
 */
package app.playback

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class FetchUrisJob(
    private val resolver: PlaybackConnection,
    private val uris: List<Uri>
) {
    suspend fun fetch(scope: CoroutineScope) =
        uris.map {
            scope.async {
                resolver.loadUri(it)
            }
        }.awaitAll()
}
