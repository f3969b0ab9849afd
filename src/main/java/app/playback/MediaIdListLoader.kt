/*
 * Turns "a:" and "r:" prefixed id strings into StreamerMediaItem entries tagged with the given
 * parent id, looking each one up in the track or radio table for its display title.
 */
package app.playback

import app.streamer.StreamerMediaItem

class MediaIdListLoader(
    private val mediaIds: List<String>,
    private val registry: RemotePlayback,
    private val parentId: String
) {
    suspend fun load(): List<StreamerMediaItem> {
        // Ids with another prefix or a non-numeric number are dropped, so the result can be
        // shorter than mediaIds while keeping input order.
        return mediaIds.mapNotNull { id ->
            when {
                id.startsWith("a:") -> {
                    // "a:42" yields 42, while "a:x" yields null and that id is skipped.
                    val trackId = id.removePrefix("a:").toIntOrNull()
                    if (trackId == null) return@mapNotNull null
                    val track = registry.container.database.trackDao().getTrackById(trackId)
                    // A missing row still produces an item, titled for example "Track 42".
                    val title = track?.title ?: "Track $trackId"
                    StreamerMediaItem(
                        trackId,
                        "a",
                        parentId,
                        title
                    )
                }
                id.startsWith("r:") -> {
                    val radioId = id.removePrefix("r:").toIntOrNull()
                    if (radioId == null) return@mapNotNull null
                    val radio = registry.container.database.radioDao().getRadioById(radioId)
                    val name = radio?.name ?: "Radio $radioId"
                    StreamerMediaItem(
                        radioId,
                        "r",
                        parentId,
                        name
                    )
                }
                else -> null
            }
        }
    }
}
