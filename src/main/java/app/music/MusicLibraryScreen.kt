package app.music

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.QueueMusic
import androidx.compose.material.icons.filled.Album
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.LibraryMusic
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Radio
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import app.artist.RadioEntity
import app.cast.ui.MenuItem
import app.di.AppContainer
import app.navigation.AppLocals
import app.navigation.ItemListData
import app.navigation.ScreenModelRef
import app.playback.PlaybackConnection
import app.ui.util.AlbumItem
import app.cast.ui.StateResetter
import app.ui.util.FileBrowserScreen
import app.ui2.LoadSessionTask
import app.ui2.PlaylistDialogs
import app.ui2.PlaylistRowMenu
import app.ui2.ScopeLaunchLambda
import app.ui2.readState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sections.ListSectionItems

// The library home (music/ResultKt.MusicLibraryScreen): the tabs Albums .. Files over a HorizontalPager; in
// portrait the "Library" top bar with a tab row under it (cast/ui/ScreenContent 1), in landscape a rail of the
// tabs beside it. The handlers are NavGraphRoutes' home: ItemListData 0-4 (album, artist, genre, playlist,
// settings) and ScreenModelRef 0 (search).
@Composable
fun MusicLibraryScreen(
    onAlbum: ItemListData,
    onArtist: ItemListData,
    onGenre: ItemListData,
    onPlaylist: ItemListData,
    onSettings: ItemListData,
    onSearch: ScreenModelRef,
) {
    val container = AppLocals.appContainerLocal.current as AppContainer
    val connection = AppLocals.playbackConnectionLocal.current as PlaybackConnection
    val scope = rememberCoroutineScope()
    val landscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    val tabs = remember {
        listOf(
            "Albums" to Icons.Filled.Album, "Artists" to Icons.Filled.Person, "Titles" to Icons.Filled.MusicNote,
            "Genres" to Icons.Filled.LibraryMusic, "Playlists" to Icons.AutoMirrored.Filled.QueueMusic,
            "Radio" to Icons.Filled.Radio, "Files" to Icons.Filled.Folder,
        )
    }
    val pagerState = rememberPagerState { tabs.size }
    // Page 4 (Playlists) adds "New Playlist" and "Save Playlist as..." (StateResetter 2/3): their dialogs
    val showNewPlaylist = remember { mutableStateOf(false) }
    val showSavePlaylist = remember { mutableStateOf(false) }
    val playlistName = remember { mutableStateOf("") }
    val menuItems = if (pagerState.currentPage != 4) emptyList() else listOf(
        MenuItem("New Playlist", StateResetter(playlistName, showNewPlaylist, 2), false, 12),
        MenuItem("Save Playlist as...", StateResetter(playlistName, showSavePlaylist, 3), false, 12),
    )
    PlaylistDialogs(showNewPlaylist, showSavePlaylist, playlistName, scope)
    val topBar = @Composable {
        ListSectionItems.ListSection(
            title = "Library",
            menuItems = menuItems,
            onSettings = { onSettings.invoke(null) },
            onSync = { scope.launch { LoadSessionTask(container).invoke(this) } },
            onSearch = { onSearch.invoke() },
        )
    }
    val onTab = { index: Int -> scope.launch { pagerState.animateScrollToPage(index) }; Unit }
    val body = @Composable { padding: PaddingValues ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            LibraryBody(container, connection, scope, onAlbum, onArtist, onGenre, onPlaylist, onSettings) { modifier ->
                HorizontalPager(pagerState, modifier) { page ->
                    when (page) {
                        0 -> AlbumsPage(container, onAlbum)
                        1 -> ArtistsPage(container, onArtist)
                        2 -> TitlesPage(container, ScopeLaunchLambda(scope, connection, 0))
                        3 -> GenresPage(container, onGenre)
                        4 -> PlaylistsPage(container, connection, onPlaylist, scope)
                        5 -> RadioPage(container, connection, scope)
                        // The file browser (FILES screen)
                        else -> FileBrowserScreen()
                    }
                }
            }
        }
    }
    if (landscape) {
        Row(Modifier.fillMaxSize()) {
            NavigationRail {
                LazyColumn {
                    items(tabs.size) { index ->
                        NavigationRailItem(
                            selected = pagerState.currentPage == index,
                            onClick = { onTab(index) },
                            icon = { Icon(tabs[index].second, contentDescription = tabs[index].first) },
                            label = { Text(tabs[index].first) },
                        )
                    }
                }
            }
            Scaffold(Modifier.weight(1f), topBar = topBar, content = body)
        }
    } else {
        Scaffold(
            topBar = {
                Column {
                    topBar()
                    ScrollableTabRow(selectedTabIndex = pagerState.currentPage, edgePadding = 8.dp) {
                        tabs.forEachIndexed { index, tab ->
                            Tab(
                                selected = pagerState.currentPage == index,
                                onClick = { onTab(index) },
                                modifier = Modifier.height(40.dp),
                                text = { Text(tab.first) },
                            )
                        }
                    }
                }
            },
            content = body,
        )
    }
}

// The body above the pager (ui2/SyncScreenContent): until the library is ready, the sync progress and the
// empty-library card.
@Composable
private fun LibraryBody(
    container: AppContainer,
    connection: PlaybackConnection,
    scope: CoroutineScope,
    onAlbum: ItemListData,
    onArtist: ItemListData,
    onGenre: ItemListData,
    onPlaylist: ItemListData,
    onSettings: ItemListData,
    pager: @Composable (Modifier) -> Unit,
) {
    val syncing by container.queueManager.isLoading.collectAsState()
    val ready by produceState(false, syncing) { readState(container, this) }
    if (syncing && !ready) LinearProgressIndicator(Modifier.fillMaxWidth())
    pager(Modifier.fillMaxSize())
}

@Composable
private fun AlbumsPage(container: AppContainer, onAlbum: ItemListData) {
    val items = container.dbHolder.firstPages.collectAsLazyPagingItems()
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 80.dp)) {
        items(items.itemCount) { index ->
            val album = items[index]
            if (album != null) {
                AlbumItem(album) { onAlbum.invoke(album.id) }
                HorizontalDivider()
            }
        }
    }
}

@Composable
private fun ArtistsPage(container: AppContainer, onArtist: ItemListData) {
    val items = container.dbHolder.secondPages.collectAsLazyPagingItems()
    LazyColumn(Modifier.fillMaxSize()) {
        items(items.itemCount) { index ->
            val artist = items[index]
            if (artist != null) {
                ListItem(
                    headlineContent = { Text(artist.name, maxLines = 1) },
                    modifier = Modifier.fillMaxWidth().clickable { onArtist.invoke(artist.id) },
                )
                HorizontalDivider()
            }
        }
    }
}

@Composable
private fun TitlesPage(container: AppContainer, onTrack: ScopeLaunchLambda) {
    val items = container.dbHolder.thirdPages.collectAsLazyPagingItems()
    LazyColumn(Modifier.fillMaxSize()) {
        items(items.itemCount) { index ->
            val track = items[index]
            if (track != null) {
                ListItem(
                    headlineContent = { Text(track.title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                    modifier = Modifier.fillMaxWidth().clickable { onTrack.invoke(track.id) },
                )
                HorizontalDivider()
            }
        }
    }
}

@Composable
private fun GenresPage(container: AppContainer, onGenre: ItemListData) {
    val genres by remember { container.database.genreDao().observeGenres() }.collectAsState(emptyList())
    LazyColumn(Modifier.fillMaxSize()) {
        items(genres) { genre ->
            ListItem(
                headlineContent = { Text(genre.name) },
                modifier = Modifier.fillMaxWidth().clickable { onGenre.invoke(genre.id) },
            )
            HorizontalDivider()
        }
    }
}

// The Playlists page (ui2/PagerContent v2): one row per playlist, the one playing selected, with its row menu.
@Composable
private fun PlaylistsPage(container: AppContainer, connection: PlaybackConnection, onPlaylist: ItemListData, scope: CoroutineScope) {
    val playlists by remember { container.database.playlistDao().observePlaylistSummaries() }.collectAsState(emptyList())
    val state by connection.playbackStateFlow.collectAsState()
    LazyColumn(Modifier.fillMaxSize()) {
        items(playlists) { summary ->
            val selected = state.activeNamedPlaylistId == summary.playlist.id
            ListItem(
                headlineContent = {
                    Text(summary.playlist.name, color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface)
                },
                modifier = Modifier.fillMaxWidth().clickable { onPlaylist.invoke(summary.playlist.id) },
                trailingContent = { PlaylistRowMenu(summary, state.activeNamedPlaylistId, scope) },
            )
            HorizontalDivider()
        }
    }
}

// The Radio page: a row per station, its name and stream address (ui2/LabelTextContent); a tap plays it.
@Composable
private fun RadioPage(container: AppContainer, connection: PlaybackConnection, scope: CoroutineScope) {
    val radios by remember { container.database.radioDao().observeRadios() }.collectAsState(emptyList())
    LazyColumn(Modifier.fillMaxSize()) {
        items(radios) { radio: RadioEntity ->
            ListItem(
                headlineContent = { Text(radio.name, maxLines = 1) },
                modifier = Modifier.fillMaxWidth().clickable { scope.launch { app.ui2.CountSyncer(connection, radio) } },
                supportingContent = { Text(radio.url ?: "", maxLines = 1, overflow = TextOverflow.Ellipsis) },
            )
            HorizontalDivider()
        }
    }
}
