package app.cast.ui

import androidx.compose.runtime.Composable

// The player picker of the top bars ("Select Player"): written with the streamer screens.
@Composable
fun CastButtonContent() {
}
