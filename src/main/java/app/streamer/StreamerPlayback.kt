/*
 * Builds a playlist from the entries and sends it to a streamer. An empty playlist returns
 * quietly, and a missing ack becomes an exception. Every error is logged and shown in a short
 * Toast.
 */
package app.streamer

import android.util.Log
import android.widget.Toast
import app.artist.ActivityHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun streamerPlayback(
    player: ActivityHolder,
    entries: List<String>,
    shuffle: Boolean,
    streamer: StreamerDevice
) {
    try {
        val files = player.buildPlaylist(entries, shuffle)
        if (files.isEmpty()) {
            return
        }
        val acked = player.playOnStreamer(streamer.ip, files)
        if (!acked) {
            throw Exception("No ack from streamer")
        }
    } catch (e: Exception) {
        Log.e("StreamerPlayback", "Error playing on streamer ${streamer.name} (${streamer.ip})", e)
        // Moves to the main dispatcher before showing the Toast.
        withContext(Dispatchers.Main) {
            Toast.makeText(
                player,
                "Error playing on ${streamer.name}: ${e.message}",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
