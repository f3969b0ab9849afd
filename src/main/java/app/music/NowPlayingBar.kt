/*
 * Draws a one-row mini player from the playback connection's state flow: artwork, the title, an
 * optional casting marker with the streamer's name, the artist, and play/pause and next buttons.
 * The whole bar is left out unless playback is running, the duration is positive and a title
 * exists. Tapping the row calls the caller's onOpenNowPlaying, and the buttons invoke two
 * remembered actions built on the same connection.
 */
package app.music

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cast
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.cast.ui.ViewModelAction
import app.navigation.AppLocals
import app.playback.PlaybackConnection
import app.remote.ArtworkImage

// The mini player (music/ResultKt.NowPlayingBar, its row diagnostics/ComposeContentLambda 5): shown only while
// playing, with a duration and a title. The row opens now playing; it shows the artwork, the title and, when
// casting, the streamer's name before the artist; play/pause (ViewModelAction 0) and next (ViewModelAction 1).
@Composable
fun NowPlayingBar(onOpenNowPlaying: () -> Unit) {
    // The `as` cast throws a ClassCastException if the local holds another type.
    val connection = AppLocals.playbackConnectionLocal.current as PlaybackConnection
    val state by connection.playbackStateFlow.collectAsState()
    // Copied to a local so the null check below smart-casts it to a non-null String for the Text.
    val title = state.title
    // The early return emits nothing. Example: a paused track, or one whose durationMs is 0 or
    // less, leaves the bar out entirely.
    if (!state.isPlaying || state.durationMs <= 0 || title.isNullOrBlank()) return
    // Remembered per connection, so recompositions reuse the same two actions until the connection
    // changes.
    val playPause = remember(connection) { ViewModelAction(connection, 0) }
    val next = remember(connection) { ViewModelAction(connection, 1) }
    Surface(Modifier.fillMaxWidth(), tonalElevation = 2.dp) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onOpenNowPlaying).padding(horizontal = 12.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ArtworkImage(state.artworkUri, Modifier.size(40.dp))
            Spacer(Modifier.width(12.dp))
            // The text column takes weight 1f, so long titles ellipsize rather than push the
            // buttons off the row.
            Column(Modifier.weight(1f)) {
                Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // In remote mode, the streamer's name, or "Streamer" when it is null, comes
                    // before a bullet separator.
                    if (state.isRemoteMode) {
                        Icon(Icons.Filled.Cast, null, Modifier.size(14.dp), MaterialTheme.colorScheme.primary)
                        Spacer(Modifier.width(4.dp))
                        Text(state.remoteStreamerName ?: "Streamer", maxLines = 1, color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.bodySmall)
                        Text(" • ", style = MaterialTheme.typography.bodySmall)
                    }
                    val artist = state.artist
                    // A missing or blank artist leaves only the cast part, or nothing at all, in
                    // the second line.
                    if (!artist.isNullOrBlank()) {
                        Text(artist, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
            IconButton(onClick = { playPause.invoke() }) {
                Icon(if (state.isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow, contentDescription = if (state.isPlaying) "Pause" else "Play")
            }
            // Next is disabled whenever state.hasNext is false.
            IconButton(onClick = { next.invoke() }, enabled = state.hasNext) {
                Icon(Icons.Filled.SkipNext, contentDescription = "Next")
            }
        }
    }
}
