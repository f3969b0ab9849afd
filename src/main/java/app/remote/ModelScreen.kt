/*
 * Draws the now-playing screen from the connection's PlaybackUiState flow. ModelScreen reads the
 * container and connection from composition locals and collects the state. It hands that state and
 * a shared slider position to ReaderPageContent, which lays out the body. Every transport button
 * indexes one list of ViewModelAction objects built per connection, so the screen never calls the
 * player itself. The slider position is a single MutableFloatState, written by the state effect
 * and by dragging and passed to PositionSeeker, which runs when a drag ends.
 */
package app.remote

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.PlaylistPlay
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material.icons.filled.RepeatOne
import androidx.compose.material.icons.filled.SettingsRemote
import androidx.compose.material.icons.filled.Shuffle
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.cast.ui.CastButtonContent
import app.cast.ui.MenuItem
import app.cast.ui.ViewModelAction
import app.compose.util.streamersDialog
import app.di.AppContainer
import app.navigation.AppLocals
import app.playback.PlaybackConnection
import app.playback.PlaybackUiState
import app.sync.SyncIndicator
import app.ui2.PositionSeeker
import app.ui2.RemoteControlSheet
import app.ui2.StreamerStartLambda

// Now playing (RemoteComposables.ModelScreen, NowPlayingContent, TopBarContent2 v0, ReaderPageContent,
// PlayerControlsContent 4-9): the bar "Now playing" with the player picker, the streamer's sync badge and the menu
// "Disconnect Streamer" / "Play on..."; the cover, title, artist, the seek slider with its times, "i / n" and the
// transport, each button running ViewModelAction's case: 3/11 shuffle, 4/8 previous, 5/9 play/pause, 6/10 next,
// 7/12 repeat. The wide layout sets the cover beside the details.
@Composable
fun ModelScreen(onBack: () -> Unit, onSettings: () -> Unit, onQueue: () -> Unit) {
    // Both locals are cast to their concrete types; the screen reads state and sends actions only
    // through these two objects.
    val container = AppLocals.appContainerLocal.current as AppContainer
    val connection = AppLocals.playbackConnectionLocal.current as PlaybackConnection
    // Kept as a State holder rather than a delegated value, so ReaderPageContent and
    // StreamerStartLambda receive the holder and read the latest state themselves.
    val uiState = connection.playbackStateFlow.collectAsState()
    val streamers by container.streamerConnection.streamers.collectAsState()
    // The MutableState object itself is kept because StreamerStartLambda receives it; showPlayOn
    // below reads and writes the same holder.
    val showPlayOnState = remember { mutableStateOf(false) }
    var showPlayOn by showPlayOnState
    var showRemote by remember { mutableStateOf(false) }
    // The slider position in milliseconds as a float, written by the effect below and by dragging.
    val position = remember { mutableFloatStateOf(0f) }
    // ProgressAnimationJob: the slider follows the player's position
    LaunchedEffect(uiState.value) {
        // Keyed on the state value, the effect reruns on each new state and sets the thumb to the
        // position clamped to 0..duration: positionMs 250000 with durationMs 240000 gives 240000f.
        // With a duration of 0 or less the position is left as it was.
        val state = uiState.value
        if (state.durationMs > 0L) position.floatValue = state.positionMs.coerceIn(0L, state.durationMs).toFloat()
    }
    val menuItems = buildList {
        // Disconnect is offered only in remote mode and runs action 2, like the other
        // ViewModelAction entries.
        if (uiState.value.isRemoteMode) add(MenuItem("Disconnect Streamer", ViewModelAction(connection, 2), false, 12))
        // Play on... stays in the menu but is disabled while the queue is empty; its click only
        // opens the device dialog below.
        add(MenuItem("Play on...", { showPlayOn = true }, uiState.value.queueItems.isNotEmpty(), 8))
    }
    Scaffold(
        topBar = {
            PlayerTopBar("Now playing", onBack, menuItems, onSettings) {
                // The remote control button and its sheet exist only in remote mode.
                if (uiState.value.isRemoteMode) {
                    IconButton(onClick = { showRemote = true }) { Icon(Icons.Filled.SettingsRemote, "Remote Control") }
                }
                Box {
                    CastButtonContent()
                    if (uiState.value.isRemoteMode) {
                        // The badge overlays the cast button's top-end corner and shows the remote
                        // connection state.
                        SyncIndicator(uiState.value.remoteConnectionState, Modifier.align(Alignment.TopEnd).padding(top = 8.dp, end = 8.dp))
                    }
                }
            }
        },
    ) { padding ->
        if (showRemote) {
            // The sheet's last argument closes it by clearing showRemote.
            RemoteControlSheet(container, uiState.value.isRemoteMode) { showRemote = false }
        }
        if (showPlayOn) {
            // Built on each recomposition while the dialog shows; the dialog's chosen device and
            // append flag go straight to it.
            val playOn = StreamerStartLambda(container, showPlayOnState, connection, uiState, 0)
            streamersDialog(streamers, onDismiss = { showPlayOn = false }, onSelect = { device, add -> playOn.invoke(device, add) })
        }
        // Screens at least 600 dp wide get the side-by-side layout. The width comes from the
        // current configuration, so a change across 600 dp switches layouts.
        ReaderPageContent(LocalConfiguration.current.screenWidthDp >= 600, padding, uiState, connection, position, onQueue)
    }
}

// The body of now playing (ReaderPageContent): wide, the cover beside the details; compact, one column with the
// shuffle / repeat / queue row at the bottom.
@Composable
fun ReaderPageContent(
    expanded: Boolean,
    padding: PaddingValues,
    uiState: State<PlaybackUiState>,
    connection: PlaybackConnection,
    position: MutableFloatState,
    onQueue: () -> Unit,
) {
    val state = uiState.value
    val typography = MaterialTheme.typography
    // Thirteen actions, indices 0 to 12, are built once per connection. Transport picks one by
    // index, so each number passed to it is a ViewModelAction case; this body uses 3 to 12.
    val actions = remember(connection) { (0..12).map { ViewModelAction(connection, it) } }
    // Remembered per connection and sharing the same position holder the slider moves.
    val seek = remember(connection) { PositionSeeker(connection, position, 0) }
    // Runs its action on click; when enabled is false the button is greyed out and takes no
    // clicks.
    @Composable
    fun Transport(action: Int, enabled: Boolean = true, modifier: Modifier = Modifier, icon: @Composable () -> Unit) =
        IconButton(onClick = { actions[action].invoke() }, modifier = modifier, enabled = enabled, content = icon)
    @Composable
    fun SeekBar(modifier: Modifier, timeStyle: androidx.compose.ui.text.TextStyle) {
        // Without a known duration there is no range to seek in, so neither the slider nor the
        // times are drawn.
        if (state.durationMs > 0L) {
            // Dragging only moves the local position; the seek is sent once, when the drag ends,
            // through PositionSeeker.
            Slider(
                value = position.floatValue,
                onValueChange = { position.floatValue = it },
                modifier = modifier,
                valueRange = 0f..state.durationMs.toFloat(),
                onValueChangeFinished = { seek.invoke() },
            )
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // The left time follows the thumb, so it shows the drag target before the seek is
                // sent.
                Text(formatTime(position.floatValue.toLong()), style = timeStyle)
                Text(formatTime(state.durationMs), style = timeStyle)
            }
        }
    }
    // The wide layout splits the width into two equal halves with a 24 dp gap.
    if (expanded) {
        Row(Modifier.fillMaxSize().padding(padding).padding(horizontal = 32.dp, vertical = 8.dp)) {
            Box(Modifier.weight(1f).fillMaxSize(), contentAlignment = Alignment.Center) {
                // The cover is kept square inside its half.
                ArtworkImage(state.artworkUri, Modifier.aspectRatio(1f).padding(8.dp))
            }
            Spacer(Modifier.width(24.dp))
            Column(Modifier.weight(1f).fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                Text(state.title ?: "-", style = typography.titleMedium, maxLines = 1)
                if (!state.artist.isNullOrBlank()) Text(state.artist, style = typography.bodySmall, maxLines = 1)
                Spacer(Modifier.height(8.dp))
                SeekBar(Modifier.fillMaxWidth().height(32.dp), typography.labelSmall)
                // queueIndex counts from 0, so the first of five entries reads 1 / 5.
                Text("${state.queueIndex + 1} / ${state.queueSize}", style = typography.labelSmall)
                Spacer(Modifier.height(8.dp))
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                    // The wide layout uses actions 3 to 7; previous and next are disabled when the
                    // state has no such item.
                    Transport(3) { ShuffleIcon(state) }
                    Transport(4, state.hasPrevious) { Icon(Icons.Filled.SkipPrevious, "Previous") }
                    Transport(5, modifier = Modifier.size(64.dp)) { PlayPauseIcon(state, 40) }
                    Transport(6, state.hasNext) { Icon(Icons.Filled.SkipNext, "Next") }
                    Transport(7) { RepeatIcon(state) }
                    IconButton(onClick = onQueue) { Icon(Icons.AutoMirrored.Filled.PlaylistPlay, "Queue") }
                }
            }
        }
    } else {
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            ArtworkImage(state.artworkUri, Modifier.size(260.dp).padding(8.dp))
            Text(state.title ?: "-", style = typography.titleLarge, maxLines = 1)
            if (!state.artist.isNullOrBlank()) Text(state.artist, style = typography.bodyMedium, maxLines = 1)
            Spacer(Modifier.height(16.dp))
            SeekBar(Modifier.fillMaxWidth(), typography.bodySmall)
            Text("${state.queueIndex + 1} / ${state.queueSize}", style = typography.bodySmall)
            Spacer(Modifier.height(8.dp))
            Row {
                // The compact layout runs the same buttons through actions 8 to 12 rather than 3
                // to 7, with a larger play/pause.
                Transport(8, state.hasPrevious) { Icon(Icons.Filled.SkipPrevious, "Previous") }
                Transport(9, modifier = Modifier.size(72.dp)) { PlayPauseIcon(state, 48) }
                Transport(10, state.hasNext) { Icon(Icons.Filled.SkipNext, "Next") }
            }
            // Takes the leftover height, pushing the shuffle, repeat and queue row to the bottom.
            Spacer(Modifier.weight(1f))
            Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                Transport(11) { ShuffleIcon(state) }
                Transport(12) { RepeatIcon(state) }
                IconButton(onClick = onQueue) { Icon(Icons.AutoMirrored.Filled.PlaylistPlay, "Queue") }
            }
        }
    }
}

// PlayerControlsContent 5/7, 4/8 and 6/9: play/pause by isPlaying; shuffle and repeat tinted while on.
@Composable
private fun PlayPauseIcon(state: PlaybackUiState, size: Int) =
    Icon(if (state.isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow, if (state.isPlaying) "Pause" else "Play", Modifier.size(size.dp))

/**
 * The primary tint marks shuffle on; off keeps the surrounding content color.
 */
@Composable
private fun ShuffleIcon(state: PlaybackUiState) =
    Icon(Icons.Filled.Shuffle, "Shuffle", tint = if (state.shuffleModeEnabled) MaterialTheme.colorScheme.primary else LocalContentColor.current)

/**
 * repeatMode 1 shows the repeat-one icon, and any other nonzero mode the plain repeat icon, both
 * tinted; 0 stays untinted.
 */
@Composable
private fun RepeatIcon(state: PlaybackUiState) = Icon(
    if (state.repeatMode == 1) Icons.Filled.RepeatOne else Icons.Filled.Repeat, "Repeat",
    tint = if (state.repeatMode != 0) MaterialTheme.colorScheme.primary else LocalContentColor.current,
)

/** m:ss, or h:mm:ss from an hour on. */
fun formatTime(ms: Long): String {
    // Whole seconds by truncation: 3725000 ms gives 3725 s, shown as 1:02:05, and 59999 ms gives
    // 0:59. Under an hour the minutes are not padded.
    val s = ms / 1000
    return if (s >= 3600) "%d:%02d:%02d".format(s / 3600, s / 60 % 60, s % 60) else "%d:%02d".format(s / 60, s % 60)
}

// The player screens' top bar (the shared ListSectionItems bar): back, the title, the actions, and the menu of
// [menuItems] with "Settings".
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlayerTopBar(title: String, onBack: () -> Unit, menuItems: List<MenuItem>, onSettings: () -> Unit, actions: @Composable RowScope.() -> Unit = {}) {
    // The menu's open flag is local to the bar and starts closed.
    var expanded by remember { mutableStateOf(false) }
    TopAppBar(
        title = { Text(title, maxLines = 1) },
        navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
        actions = {
            actions()
            Box {
                IconButton(onClick = { expanded = true }) { Icon(Icons.Filled.MoreVert, "More") }
                DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                    for (item in menuItems) {
                        // Picking an item closes the menu before running it; disabled items take
                        // no clicks.
                        DropdownMenuItem(text = { Text(item.title) }, enabled = item.enabled, onClick = { expanded = false; item.onClick.invoke() })
                    }
                    // Settings always comes after the given items.
                    DropdownMenuItem(text = { Text("Settings") }, onClick = { expanded = false; onSettings() })
                }
            }
        },
    )
}
