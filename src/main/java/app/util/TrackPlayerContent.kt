/*
 * Draws one track row and three overlays driven by remembered flags: the options menu, the
 * streamer picker and the playlist picker. Each menu item clears the menu flag and may set one of
 * the others. The cover file is looked up from the track's hash and decoded once per file. The
 * bottom-end badge shows either an offline mark or the download state. A chosen streamer starts
 * playback in the container's app scope, so it is not tied to this row. Adding to or creating a
 * playlist runs in the row's own scope.
 */
package app.util

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Downloading
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.OfflinePin
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import app.artist.SourceType
import app.artist.TrackEntity
import app.cast.ui.BooleanSetter
import app.cast.ui.DismissAction
import app.cast.ui.StateResetter
import app.cast.ui.playOnDeviceAction
import app.cast.ui.playTrackAction
import app.compose.util.streamersDialog
import app.di.AppContainer
import app.navigation.AppLocals
import app.playback.PlaybackConnection
import app.ui3.AddToPlaylistDialog
import app.update.DownloadStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// A track row (AppHelpers.TrackPlayerContent, which its callers name TrackItems.trackItem): the title, the
// cover with the offline mark or the download state, and the options menu (cast/ui/ScreenContent 0 with
// DropdownMenuContent) with its "Play on..." streamer picker and the add-to-playlist picker. A click plays
// through onPlay. supportingContent is the row's second line; leading stands before the cover (the playlist
// editor's handles).
@Composable
fun TrackPlayerContent(
    track: TrackEntity,
    onPlay: () -> Any?,
    modifier: Modifier = Modifier,
    downloadState: DownloadStatus = DownloadStatus.NONE,
    supportingContent: (@Composable () -> Unit)? = null,
    leading: (@Composable () -> Unit)? = null,
) {
    // The casts expect these exact provider types, and any other value throws ClassCastException.
    val container = AppLocals.appContainerLocal.current as AppContainer
    // The connection is needed both for playing the track directly and for playing it on a device.
    val connection = AppLocals.playbackConnectionLocal.current as PlaybackConnection
    // Coroutines in this scope are cancelled when the row leaves composition.
    val scope = rememberCoroutineScope()
    // The streamer list is collected for as long as the row is composed, even while the dialog is
    // closed.
    val streamers by container.streamerConnection.streamers.collectAsState()
    // These three flags each control one overlay, and each starts closed.
    val menuState = remember { mutableStateOf(false) }
    // This flag shows the streamer picker.
    val dialogState = remember { mutableStateOf(false) }
    // This flag shows the playlist picker.
    val pickerState = remember { mutableStateOf(false) }
    // The lookup is keyed on the hash, so it runs again only when the hash changes. A null hash
    // gives no file and no cover.
    val file = remember(track.coverHash) { track.coverHash?.let { container.playlistRepo.coverFileForHash(it) } }
    // A track counts as downloaded when it is cached or its download completed.
    val downloaded = track.isCached || downloadState == DownloadStatus.COMPLETED
    // A click anywhere on the row calls onPlay. The menu button handles its own clicks.
    ListItem(
        headlineContent = { Text(track.title, Modifier.padding(start = 12.dp), maxLines = 1) },
        modifier = modifier.fillMaxWidth().clickable { onPlay() },
        supportingContent = supportingContent,
        leadingContent = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The caller's leading slot, if any, comes before the cover.
                leading?.invoke()
                // A fixed 48dp box keeps the badge in place whether or not a cover is drawn.
                Box(Modifier.size(48.dp)) {
                    // The decode runs during composition, once per file. A missing file, or one
                    // that BitmapFactory cannot decode and so returns null for, leaves the box
                    // empty.
                    val cover = remember(file) { file?.takeIf { it.exists() }?.let { BitmapFactory.decodeFile(it.path) } }
                    // The image is drawn only when a decoded bitmap exists.
                    if (cover != null) Image(cover.asImageBitmap(), null, Modifier.size(48.dp))
                    // The offline mark wins over any status. For example, a cached track whose
                    // status is FAILED still shows the mark.
                    if (downloaded) {
                        // The tint is a fixed color literal, not a theme color.
                        Icon(Icons.Filled.OfflinePin, "Available offline", Modifier.align(Alignment.BottomEnd).padding(1.dp), Color(0xFF4CAF50))
                    } else if (downloadState != DownloadStatus.NONE) {
                        // The status icon sits in the same bottom-end corner as the offline mark.
                        DownloadStatusIcon(downloadState, Modifier.align(Alignment.BottomEnd))
                    }
                }
            }
        },
        trailingContent = {
            Box {
                // The opening setter is remembered once. The dismiss setter on the next line is
                // created again on every composition.
                val openMenu = remember { BooleanSetter(menuState, 4) }
                // The button opens the menu through the remembered setter.
                IconButton(onClick = { openMenu.invoke() }) { Icon(Icons.Filled.MoreVert, "Options") }
                // Dismissing the menu goes through a new BooleanSetter, variant 5.
                DropdownMenu(menuState.value, onDismissRequest = { BooleanSetter(menuState, 5).invoke() }) {
                    // Offline Storage only for the tracks the backend serves (lazy.StateTransform 7)
                    DropdownMenuItem(text = { Text("Offline Storage") }, enabled = track.sourceType == SourceType.TALNEVO, onClick = {
                        menuState.value = false
                        container.searchRepo.enqueueTrack(track.id)
                    })
                    // StateResetter receives both the menu flag and the streamer dialog flag.
                    DropdownMenuItem(text = { Text("Play on...") }, onClick = { StateResetter(menuState, dialogState, 0).invoke() })
                    // The decompiled menu gives "Add to playlist" the action of "Play" and the other way round.
                    DropdownMenuItem(text = { Text("Add to playlist") }, onClick = {
                        DismissAction({ pickerState.value = true }, menuState, 2).invoke()
                    })
                    // app.ui.CoroutineAction 1: close the menu, play this track (PositionWaiter)
                    DropdownMenuItem(text = { Text("Play") }, onClick = {
                        menuState.value = false
                        scope.launch(block = playTrackAction(connection, track))
                    })
                }
            }
        },
    )
    // The picker stays open until a device is chosen or it is dismissed.
    if (dialogState.value) {
        // N.J0_2(container, dialogState, connection, track): close the picker, then playOnDeviceAction on the app's scope
        streamersDialog(streamers, { dialogState.value = false }, { device, addToQueue ->
            dialogState.value = false
            // The app scope keeps the playback request running even after the row scrolls away.
            // The dialog's addToQueue flag is inverted before it is passed on.
            container.appScope.launch(block = playOnDeviceAction(container, device, !addToQueue, connection, track))
        })
    }
    // The playlist list is collected only while the picker is open.
    if (pickerState.value) {
        // The list starts empty, so the dialog shows no playlists until the flow's first emission.
        val playlists by remember { container.database.playlistDao().observePlaylists() }.collectAsState(emptyList())
        // Each callback closes the picker before it starts its work.
        AddToPlaylistDialog(
            playlists,
            onDismiss = { pickerState.value = false },
            onSelect = { id ->
                pickerState.value = false
                scope.launch {
                    // first() takes one snapshot of the playlist, and the track is appended to its
                    // end. For example, [5, 9] plus track 7 gives [5, 9, 7]. A track that is
                    // already present is added a second time.
                    val ids = container.database.playlistDao().observePlaylistTracks(id).first().map { it.id }
                    // updatePlaylist receives the whole new id list.
                    container.statsRepo.updatePlaylist(id, ids + track.id)
                }
            },
            onCreate = { name ->
                pickerState.value = false
                scope.launch { container.statsRepo.createPlaylist(name, listOf(track.id)) }
            },
        )
    }
}

// The download state of a track (app/ui/lambda/ComposeActionLambda 11): waiting, failed, or under way; the
// state's name is the description.
@Composable
private fun DownloadStatusIcon(status: DownloadStatus, modifier: Modifier) {
    // The when has no branch for DOWNLOADING, NONE or COMPLETED, so all of them fall through to
    // the generic download icon.
    val icon = when (status) {
        // WAITING shows a clock icon.
        DownloadStatus.WAITING -> Icons.Filled.Schedule
        // FAILED gets its own icon, and its tint changes on the next line as well.
        DownloadStatus.FAILED -> Icons.Filled.Error
        else -> Icons.Filled.Downloading
    }
    // Only FAILED uses the theme's error color. Every other state uses the primary color.
    val tint = if (status == DownloadStatus.FAILED) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary
    // The enum name, such as "WAITING", serves as the content description.
    Icon(icon, status.name, modifier.padding(1.dp), tint)
}
