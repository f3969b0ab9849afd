/*
 * Looks up a track's duration, preferring the value stored in the database and otherwise fetching
 * track details and storing the result, then records it on the connection and republishes state on
 * the main thread.
 */
package app.playback

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchDurationCoroutine(holder: PlaybackConnection, trackId: Int) {
    try {
        // Prefer the stored duration; otherwise take it from the track details and store it.
        var duration = holder.client.database.trackDao()
            .getTrackById(trackId)
            ?.durationMs
        if (duration == null || duration <= 0) {
            val detailed = holder.client.repository.getTrackDetails(trackId)
            // The details value is multiplied by 1000 before it is stored, so a details durationMs
            // of 215 becomes 215000.
            duration = detailed?.durationMs?.let { it * 1000 }
            if (duration != null && duration > 0) {
                holder.client.database.trackDao().updateDuration(duration, trackId)
            }
        }

        if (duration != null && duration > 0) {
            holder.durationMs = duration.toLong()
            Log.d("PlaybackConnection", "Fetched durationMs=$duration for trackId=$trackId")
            withContext(Dispatchers.Main.immediate) {
                holder.publishState()
            }
        } else {
            Log.w("PlaybackConnection", "No duration from trackDetails for trackId=$trackId")
        }
    } catch (e: Exception) {
        // Failures are only logged, and durationMs keeps its previous value.
        Log.w("PlaybackConnection", "Failed to fetch duration for trackId=$trackId: ${e.message}")
    }
}
