/*
 * Starts a radio station either locally or on a remote streamer. When the selected streamer ip
 * matches the device's ip, the playback connection loads the station if merge is set and plays it
 * otherwise; any other device gets one command carrying the station id, its name and a host
 * resolved from the importer's current settings.
 */
package app.ui2

import app.artist.RadioEntity
import app.di.AppContainer
import app.playback.PlaybackConnection
import app.streamer.StreamerCommand
import app.streamer.StreamerDevice
import app.util.LibraryHeaders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncTracksTask(private val session: AppContainer, private val playlist: StreamerDevice, private val merge: Boolean, private val store: PlaybackConnection, private val track: RadioEntity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val settings = session.storage.settingsFlow.value
        // A null selected ip never matches, so that case takes the remote branch.
        if (settings.selectedStreamerIp != null && settings.selectedStreamerIp == playlist.ip) {
            if (merge) {
                store.loadRadioItem(track.id)
            } else {
                store.playRadio(track.id)
            }
        } else {
            val importer = session.importer
            val host = LibraryHeaders.resolveAddress(importer.storage.settingsFlow.value)
            val commands = listOf(StreamerCommand(track.id, "r", host, track.name))
            // The send runs on the IO dispatcher, and invoke suspends until it completes.
            withContext(Dispatchers.IO) {
                importer.sendCommands(commands, merge, playlist)
            }
        }
    }
}
