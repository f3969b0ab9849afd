package app.music

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.navigation.AppLocals
import app.playback.PlaybackConnection
import kotlinx.coroutines.launch

// The mini player (music/ResultKt.NowPlayingBar, its row diagnostics/ComposeContentLambda 5): shown only while
// playing, with a duration and a title; the row opens now playing; play/pause and next.
@Composable
fun NowPlayingBar(onOpenNowPlaying: () -> Unit) {
    val connection = AppLocals.playbackConnectionLocal.current as PlaybackConnection
    val state by connection.playbackStateFlow.collectAsState()
    val title = state.title
    if (!state.isPlaying || state.durationMs <= 0 || title.isNullOrBlank()) return
    Surface(Modifier.fillMaxWidth(), tonalElevation = 2.dp) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onOpenNowPlaying).padding(horizontal = 12.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
                val artist = state.artist
                if (!artist.isNullOrBlank()) {
                    Text(artist, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
                }
            }
            IconButton(onClick = {
                connection.scope.launch {
                    connection.controllerState.value?.let { if (it.isPlaying) it.pause() else it.play() }
                    connection.publishState()
                }
            }) {
                Icon(if (state.isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow, contentDescription = if (state.isPlaying) "Pause" else "Play")
            }
            IconButton(onClick = {
                connection.scope.launch { connection.controllerState.value?.seekToNextMediaItem(); connection.publishState() }
            }, enabled = state.hasNext) {
                Icon(Icons.Filled.SkipNext, contentDescription = "Next")
            }
        }
    }
}
