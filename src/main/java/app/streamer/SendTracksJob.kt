package app.streamer

import android.content.Context
import android.util.Log
import android.widget.Toast
import app.artist.ActivityHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * "Play on <device>": sends [items] to the device over TCP (bopen unless [append], then badd_pl_multi
 * in batches of 20); every reply must be "ack", else a toast names the device and the error.
 */
suspend fun sendTracksJob(
    holder: ActivityHolder,
    items: List<StreamerMediaItem>,
    append: Boolean,
    device: StreamerDevice,
) = withContext(Dispatchers.IO) {
    try {
        val commands = ActivityHolder.buildPlaylistCommands(holder, items, append) as List<String>
        if (!ActivityHolder.sendTcpCommands(holder, device.ip, commands)) {
            throw Exception("No ack from streamer")
        }
    } catch (e: Exception) {
        Log.e("StreamerPlayback", "Error playing on streamer ${device.name} (${device.ip})", e)
        withContext(Dispatchers.Main) {
            Toast.makeText(holder.source as Context, "Error playing on ${device.name}: ${e.message}", Toast.LENGTH_LONG).show()
        }
    }
}
