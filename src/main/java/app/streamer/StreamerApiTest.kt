package app.streamer

import app.artist.ActivityHolder
import app.di.AppContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The streamer API test whose steps the "API Test Results" dialog lists: [device]'s status (jstatus) and playlist
 * (jpl_items) over a StreamerConnection of its own, and the "play on" port (20000) that ActivityHolder sends to;
 * each step with the device's answer, or what failed.
 */
suspend fun runStreamerApiTest(container: AppContainer, device: StreamerDevice): List<TestStep> {
    val connection = StreamerConnection(container.appContext, device.ip)
    val steps = mutableListOf<TestStep>()
    try {
        val status = connection.fetchStatus()
        steps += if (status == null) TestStep("Status (jstatus)", "No answer from ${device.ip}", false)
        else TestStep("Status (jstatus)", "${status.state}, input ${status.input}, ${status.plSize} tracks", true)
        if (status != null) {
            val playlist = connection.fetchPlaylist(status.plSize)
            steps += if (playlist == null) TestStep("Playlist (jpl_items)", "No answer", false)
            else TestStep("Playlist (jpl_items)", "${playlist.tracks.size} of ${status.plSize} tracks", playlist.tracks.size == status.plSize)
        }
    } finally {
        connection.disconnect()
    }
    val port = withContext(Dispatchers.IO) {
        runCatching { ActivityHolder.sendTcpCommands(container.artworkLoader, device.ip, listOf("jstatus")) }
    }
    steps += TestStep(
        "Play on (port 20000)",
        port.fold({ if (it) "ack" else "No ack" }, { it.message ?: it.toString() }),
        port.getOrDefault(false),
    )
    return steps
}
