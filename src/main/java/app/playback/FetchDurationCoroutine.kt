package app.playback

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchDurationCoroutine(holder: PlaybackConnection, trackId: Int) {
    try {
        // Prefer the stored duration; otherwise take it from the track details and store it.
        var duration = holder.container.database.trackDao()
            .getTrackById(trackId)
            ?.trackNum
        if (duration == null || duration <= 0) {
            val detailed = holder.container.api.getTrackDetails(trackId)
            duration = detailed?.durationMs
            if (duration != null && duration > 0) {
                holder.container.database.trackDao().cache(duration, trackId)
            }
        }

        if (duration != null && duration > 0) {
            holder.durationMs = duration
            Log.d("PlaybackConnection", "Fetched durationMs=$duration for trackId=$trackId")
            withContext(Dispatchers.Main.immediate) {
                holder.updateState()
            }
        } else {
            Log.w("PlaybackConnection", "No duration from trackDetails for trackId=$trackId")
        }
    } catch (e: Exception) {
        Log.w("PlaybackConnection", "Failed to fetch duration for trackId=$trackId: ${e.message}")
    }
}
