package app.compose.util

import androidx.compose.runtime.Composable
import app.streamer.StreamerDevice

// The "Play on..." streamer picker (ComposeHelpers.streamersDialog): written with the streamer screens.
// onSelect(device, addToQueue); extraAction, when given, is a row's extra button.
@Composable
fun streamersDialog(
    streamers: List<StreamerDevice>,
    onDismiss: () -> Unit,
    onSelect: (StreamerDevice, Boolean) -> Unit,
    extraAction: ((StreamerDevice) -> Unit)? = null,
) {
}
