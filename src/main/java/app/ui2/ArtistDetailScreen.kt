/*
 * The artist and genre screens both run one private composable, told apart by variant. Variant
 * picks the queries, the fallback title and the action codes. Three reads run off the main thread,
 * each keyed on id: the name, the albums and the tracks, each null until its read returns. The bar
 * works with empty lists meanwhile, but the body draws nothing until both albums and tracks have
 * arrived. Then it shows them in one list under two headers.
 */
package app.ui2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.artist.AlbumWithCover
import app.artist.TrackEntity
import app.cast.ui.BooleanSetter
import app.cast.ui.MenuItem
import app.compose.util.streamersDialog
import app.di.AppContainer
import app.navigation.AppLocals
import app.playback.PlaybackConnection
import app.playback.albums
import app.ui.util.AlbumItem
import app.util.TrackPlayerContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sections.ListSectionItems

// The artist route (ArtistMenuContent 0, CollapsibleListContent 0, SearchListBuilder 0).
@Composable
fun ArtistDetailScreen(artistId: Int, onBack: () -> Any?, onAlbumClick: (Int) -> Any?, onSettings: () -> Any?) =
    ArtistOrGenreDetail(0, artistId, onBack, onAlbumClick, onSettings)

// The genre route (ArtistMenuContent 1, CollapsibleListContent 1, SearchListBuilder 1).
@Composable
fun GenreDetailScreen(genreId: Int, onBack: () -> Any?, onAlbumClick: (Int) -> Any?, onSettings: () -> Any?) =
    ArtistOrGenreDetail(1, genreId, onBack, onAlbumClick, onSettings)

// variant 0 artist, 1 genre: the name or "Artist"/"Genre" in the top bar (Play; Add to playlist, Play random
// album, Play on..., Offline storage), then "Albums" with their rows and "Tracks" with theirs, once both are
// read; the "Play on..." streamer picker.
@Composable
private fun ArtistOrGenreDetail(variant: Int, id: Int, onBack: () -> Any?, onAlbumClick: (Int) -> Any?, onSettings: () -> Any?) {
    val container = AppLocals.appContainerLocal.current as AppContainer
    val connection = AppLocals.playbackConnectionLocal.current as PlaybackConnection
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val database = container.database
    // Null until read, and also when no artist or genre has this id. The title then falls back to
    // "Artist" or "Genre".
    val name by produceState<String?>(null, id) {
        value = withContext(Dispatchers.IO) {
            if (variant == 0) database.artistDao().findArtistById(id)?.name else database.genreDao().findGenreById(id)?.name
        }
    }
    // Artists use the album DAO. Genres go through the holder's albums call, with the genre id as
    // its last argument.
    val albumsState by produceState<List<AlbumWithCover>?>(null, id) {
        value = withContext(Dispatchers.IO) {
            if (variant == 0) database.albumDao().getAlbumsArtistPlayedByWithCoverAndOfflineInfo(id)
            else container.dbHolder.albums(Int.MAX_VALUE, 0, null, id)
        }
    }
    val tracksState by produceState<List<TrackEntity>?>(null, id) {
        value = withContext(Dispatchers.IO) {
            if (variant == 0) database.trackDao().getTracksByArtistId(id) else database.trackDao().getTracksByGenreId(id)
        }
    }
    // Non-null lists for the bar and the dialog. While loading they are empty, so Play is
    // disabled.
    val albums = albumsState ?: emptyList()
    val tracks = tracksState ?: emptyList()
    val streamers by container.streamerConnection.streamers.collectAsState()
    val playOn = remember { mutableStateOf(false) }
    // The Play button and the menu pass codes 3 and 4 to ActionLauncher for an artist, and 5 and 6
    // for a genre. The entries are rebuilt with the latest lists on each recomposition.
    Scaffold(topBar = {
        ListSectionItems.ListSection(
            name ?: if (variant == 0) "Artist" else "Genre", navigationIcon = { BackIcon(onBack) },
            actions = {
                IconButton(onClick = { ActionLauncher(if (variant == 0) 3 else 5, connection, tracks, scope).invoke() },
                    enabled = tracks.isNotEmpty()) { Icon(Icons.Filled.PlayArrow, "Play") }
            },
            menuItems = listOf(
                MenuItem("Add to playlist", ActionLauncher(if (variant == 0) 4 else 6, connection, tracks, scope), false, 12),
                MenuItem("Play random album", RandomAlbumAction(scope, albums, container, connection, variant), false, 12),
                MenuItem("Play on...", remember { BooleanSetter(playOn, if (variant == 0) 9 else 13) }, tracks.isNotEmpty(), 8),
                MenuItem("Offline storage", PlayOnAction(scope, container, id, variant), false, 12),
            ),
            onSettings = { onSettings() },
            // ActionDispatcher 1 / 2 (ValueCleanupTask repeats StaleCleanupTask)
            onSync = { scope.launch { StaleCleanupTask(container) } },
        )
    }) { padding ->
        if (playOn.value) {
            // PlayAllLambda 1 (artist) / 2 (genre) of CollapsibleListContent
            val onSelect = StreamerToggleLambda(container, playOn, tracks, connection, variant + 1)
            // The chosen device and add-to-queue flag go to the StreamerToggleLambda built above.
            // Its last argument is variant + 1: 1 for an artist, 2 for a genre.
            streamersDialog(streamers, { BooleanSetter(playOn, if (variant == 0) 10 else 14).invoke() },
                { device, addToQueue -> onSelect.invoke(device, addToQueue) })
        }
        // Local copies of the delegated states let the null check below smart-cast them, which
        // delegated properties don't allow.
        val shownAlbums = albumsState
        val shownTracks = tracksState
        // An empty list still counts as loaded; only a pending read holds the whole body back.
        if (shownAlbums != null && shownTracks != null) {
            // One LazyColumn holds both sections so they scroll as one. The Scaffold padding keeps
            // them clear of the bar.
            LazyColumn(Modifier.fillMaxSize().padding(padding), listState) {
                item { SectionHeader("Albums") }
                // The prefixes keep keys unique across the sections: album 7 and track 7 become
                // "album_7" and "track_7".
                items(shownAlbums, key = { "album_${it.id}" }) { album ->
                    AlbumItem(album) { onAlbumClick(album.id) }
                    HorizontalDivider()
                }
                // The header is drawn even when the list under it is empty.
                item { SectionHeader("Tracks") }
                // Each row's action is built with its track and the variant, so artist and genre
                // taps can differ.
                items(shownTracks, key = { "track_${it.id}" }) { track ->
                    // TrackClickAction = PlaySongAction 0 (artist: LoadPageIndexTask) / 1 (genre: IdInserter)
                    TrackPlayerContent(track, PlaySongAction(scope, connection, track, variant))
                    HorizontalDivider()
                }
            }
        }
    }
}

/**
 * Shared header of both sections: medium title style, 16dp in from the sides, 8dp above and below.
 */
@Composable
private fun SectionHeader(text: String) {
    Text(text, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.titleMedium)
}
