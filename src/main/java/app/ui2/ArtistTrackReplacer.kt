/*
 * Plays a radio either through the local playback connection, when the target is the selected
 * streamer, or by sending a command to another streamer.
 */
package app.ui2

import app.artist.RadioEntity
import app.di.AppContainer
import app.util.LibraryHeaders
import app.playback.PlaybackConnection
import app.streamer.StreamerCommand
import app.streamer.StreamerDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ArtistTrackReplacer(
    app: AppContainer,
    request: StreamerDevice,
    replace: Boolean,
    repository: PlaybackConnection,
    item: RadioEntity
) {
    val selectedStreamerIp = app.storage.settings.value.selectedStreamerIp
    // A null selected IP means no streamer counts as selected, so every request goes the command
    // route.
    val isSelectedStreamer = selectedStreamerIp != null && request.ip == selectedStreamerIp
    
    if (isSelectedStreamer) {
        // With replace set, prepareRadio is called, otherwise playRadio.
        if (replace) repository.prepareRadio(item.id)
        else repository.playRadio(item.id)
    } else {
        // Another streamer is targeted: send the radio to it as a command
        val loader = app.importer
        val headers = LibraryHeaders.resolveAddress(loader.storage.settings.value)
        val commands = listOf(StreamerCommand(item.id, "r", headers, item.name))
        withContext(Dispatchers.IO) {
            loader.sendCommands(commands, replace, request)
        }
    }
}
