package app.sync

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.playback.SyncState

// The streamer's sync badge of the now-playing bar (DecorationFunction, TopBarContent2 v0): a dot, green while the
// streamer plays our queue, amber while connected to another playlist, red without a connection.
@Composable
fun SyncIndicator(state: SyncState, modifier: Modifier = Modifier) {
    val color = when (state) {
        SyncState.SYNCED -> Color(0xFF4CAF50)
        SyncState.CONNECTED_NOT_SYNCED -> Color(0xFFFFA000)
        SyncState.NO_TCP -> Color(0xFFD32F2F)
        SyncState.NONE -> Color.Gray
    }
    Box(modifier.size(8.dp).background(color, CircleShape).semantics { contentDescription = state.name })
}
