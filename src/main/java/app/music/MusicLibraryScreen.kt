/*
 * Builds the library home screen: a top bar and seven tabs over a horizontal pager, with most
 * pages drawn from the app container's data sources and the playback connection taken from
 * composition locals. MusicLibraryScreen picks the layout by orientation and hands one shared body
 * lambda to a Scaffold in either layout. LibraryBody wraps the pager with a sync progress bar and
 * an empty-library card until the library reports ready. The paged tabs share PagedList, which
 * draws rows, placeholders and a letter bubble, while the other list tabs collect database flows
 * into Compose state. The pager's current page is the one state that both tab strips and the
 * overflow menu read.
 */
package app.music

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.QueueMusic
import androidx.compose.material.icons.filled.Album
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.LibraryMusic
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Radio
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.artist.RadioEntity
import app.cast.ui.MenuItem
import app.compose.util.streamersDialog
import app.di.AppContainer
import app.navigation.AppLocals
import app.navigation.ItemListData
import app.navigation.ScreenModelRef
import app.playback.PlaybackConnection
import app.ui.util.AlbumItem
import app.cast.ui.StateResetter
import app.ui.util.FileBrowserScreen
import app.ui2.PlaylistDialogs
import app.ui2.PlaylistRowMenu
import app.ui2.ActionDispatcher
import app.ui2.AlbumCallbackAction
import app.ui2.ArtistCallbackAction
import app.ui2.LaunchAction
import app.ui2.OfflineStorageAction
import app.ui2.ScopeLaunchLambda
import app.ui2.StreamerSelectHandler
import app.ui2.loadSettingsCoroutine
import app.ui2.readState
import app.update.DownloadStatus
import app.util.TrackPlayerContent
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import media.gradientBox
import sections.ListSectionItems

// The library home (music/ResultKt.MusicLibraryScreen): the tabs Albums .. Files over a HorizontalPager; in
// portrait the "Library" top bar with a 40 dp tab row under it (cast/ui/ScreenContent 1, its tabs
// diagnostics/ComposeContentLambda 9), in landscape a rail of the tabs (app/ui3/ComposeLambda 5, cast/ui/PageListContent
// 1) beside it, kept on the current page (LoadSettingsCoroutine). The handlers are NavGraphRoutes' home:
// ItemListData 0-4 (album, artist, genre, playlist, settings) and ScreenModelRef 0 (search).
@Composable
fun MusicLibraryScreen(
    onAlbum: ItemListData,
    onArtist: ItemListData,
    onGenre: ItemListData,
    onPlaylist: ItemListData,
    onSettings: ItemListData,
    onSearch: ScreenModelRef,
) {
    // Both locals are cast with `as`, so a composition that provides another type here throws a
    // ClassCastException.
    val container = AppLocals.appContainerLocal.current as AppContainer
    val connection = AppLocals.playbackConnectionLocal.current as PlaybackConnection
    val scope = rememberCoroutineScope()
    // Orientation is read from the current configuration, so a rotation recomposes the screen.
    // That switches between the rail and tab-row layouts, and also changes the variant numbers
    // handed to the Titles and Radio pages and the sync kind.
    val landscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    // Remembered so the pairs keep one identity across recompositions. Their order fixes the page
    // indexes used by the when below and by the page-4 menu check, so reordering the list means
    // updating both.
    val tabs = remember {
        listOf(
            "Albums" to Icons.Filled.Album, "Artists" to Icons.Filled.Person, "Titles" to Icons.Filled.MusicNote,
            "Genres" to Icons.Filled.LibraryMusic, "Playlists" to Icons.AutoMirrored.Filled.QueueMusic,
            "Radio" to Icons.Filled.Radio, "Files" to Icons.Filled.Folder,
        )
    }
    // The page count comes from the tab list, 7 here. Pages 0 to 5 map to named pages, and any
    // other index falls through to the file browser.
    val pagerState = rememberPagerState { tabs.size }
    // Page 4 (Playlists) adds "New Playlist" and "Save Playlist as..." (StateResetter 2/3): their dialogs
    val showNewPlaylist = remember { mutableStateOf(false) }
    val showSavePlaylist = remember { mutableStateOf(false) }
    val playlistName = remember { mutableStateOf("") }
    // Recomputed on every recomposition from currentPage, so swiping away from page 4 empties the
    // top bar's menu again.
    val menuItems = if (pagerState.currentPage != 4) emptyList() else listOf(
        MenuItem("New Playlist", StateResetter(playlistName, showNewPlaylist, 2), false, 12),
        MenuItem("Save Playlist as...", StateResetter(playlistName, showSavePlaylist, 3), false, 12),
    )
    // Always composed, reading the same two show flags and name state that the menu items'
    // StateResetters are built with.
    PlaylistDialogs(showNewPlaylist, showSavePlaylist, playlistName, scope)
    // Keyed on scope and container, so the dispatcher survives recompositions and is rebuilt only
    // if either changes. The top bar uses kind 5, which differs from both kinds the empty-library
    // card passes.
    val sync = remember(scope, container) { ActionDispatcher(scope, container, 5) }
    // A composable lambda so that the landscape Scaffold and the portrait Column can both place
    // the same bar.
    val topBar = @Composable {
        ListSectionItems.ListSection(
            title = "Library",
            menuItems = menuItems,
            onSettings = { onSettings.invoke(null) },
            onSync = { sync.invoke() },
            onSearch = { onSearch.invoke() },
        )
    }
    // Scaffold passes its insets in as padding, and LibraryBody applies them to its column.
    // Landscape passes sync kind 4 and portrait passes 6.
    val body = @Composable { padding: PaddingValues ->
        LibraryBody(Modifier.padding(padding), container, scope, onSettings, if (landscape) 4 else 6) {
            // The pager composes pages as they are needed, so a page's flow collectors start only
            // when that page is composed.
            HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
                when (page) {
                    0 -> AlbumsPage(container, onAlbum)
                    1 -> ArtistsPage(container, onArtist)
                    // Titles and Radio both receive 0 in landscape and 1 in portrait as their
                    // variant numbers.
                    2 -> TitlesPage(container, ScopeLaunchLambda(scope, connection, if (landscape) 0 else 1))
                    3 -> GenresPage(container, onGenre)
                    4 -> PlaylistsPage(container, connection, onPlaylist, scope)
                    5 -> RadioPage(container, connection, scope, if (landscape) 0 else 1)
                    // The file browser (FILES screen)
                    else -> FileBrowserScreen()
                }
            }
        }
    }
    // Landscape places the rail and the Scaffold side by side in a Row. The Scaffold's weight of
    // 1f gives it all the width the rail leaves.
    if (landscape) {
        val railState = rememberLazyListState()
        // Keyed on currentPage, so the effect re-runs whenever the page changes, whether from a
        // rail tap or a swipe, and is handed both the rail's list state and the pager state.
        LaunchedEffect(pagerState.currentPage) { loadSettingsCoroutine(railState, pagerState) }
        Row(Modifier.fillMaxSize()) {
            NavigationRail(Modifier.fillMaxHeight()) {
                // fillMaxHeight: a rail list that filled the width too would leave the pages no room
                LazyColumn(
                    Modifier.fillMaxHeight(), railState,
                    verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Items index the tabs list directly. Each tap builds a new LaunchAction with
                    // variant 0, where the portrait tabs pass 1.
                    items(tabs.size) { index ->
                        NavigationRailItem(
                            selected = pagerState.currentPage == index,
                            onClick = { LaunchAction(scope, pagerState, index, 0).invoke() },
                            icon = { Icon(tabs[index].second, contentDescription = tabs[index].first) },
                            label = { Text(tabs[index].first) },
                        )
                    }
                }
            }
            Scaffold(Modifier.weight(1f), topBar = topBar, content = body)
        }
    } else {
        // Portrait stacks the shared top bar and a 40 dp scrollable tab row in the Scaffold's top
        // slot, so the padding the body receives covers both.
        Scaffold(
            topBar = {
                Column {
                    topBar()
                    // selectedTabIndex follows the pager, so a swipe also moves the selected tab.
                    // edgePadding keeps 8 dp before the first tab.
                    ScrollableTabRow(selectedTabIndex = pagerState.currentPage, Modifier.height(40.dp), edgePadding = 8.dp) {
                        tabs.forEachIndexed { index, tab ->
                            Tab(
                                selected = pagerState.currentPage == index,
                                onClick = { LaunchAction(scope, pagerState, index, 1).invoke() },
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

// The body (ui2/SyncScreenContent): until the library is ready (ReadState), the sync progress while a sync runs
// and the empty-library card; then the pager. The card's sync is ActionDispatcher [syncKind] (4 in landscape, 6 in
// portrait), its settings button opens the settings' tab 1 (ui2/ResultCallbackAction 1 / 3).
@Composable
private fun LibraryBody(
    modifier: Modifier,
    container: AppContainer,
    scope: CoroutineScope,
    onSettings: ItemListData,
    syncKind: Int,
    pager: @Composable () -> Unit,
) {
    // isLoading decides whether the progress bar shows, and it also keys the ready check below.
    val syncing by container.queueManager.isLoading.collectAsState()
    // produceState starts at false and restarts readState, which is handed the producer scope,
    // each time syncing changes. The ready flag is therefore checked again whenever a sync starts
    // or ends.
    val ready by produceState(false, syncing) { readState(container, this) }
    val settings by container.storage.settings.collectAsState()
    Column(modifier.fillMaxSize()) {
        // The bar appears only while a sync runs and the library is not yet ready. Once the
        // library is ready, a later sync shows no bar here.
        if (syncing && !ready) LinearProgressIndicator(Modifier.fillMaxWidth())
        if (!ready) {
            // No server to sync from yet: the card asks for the connection settings first
            syncButton(syncing, settings.serverUrl.isNullOrBlank(), ActionDispatcher(scope, container, syncKind)) {
                // Passes 1 to the settings handler, where the top bar's settings action passes
                // null.
                onSettings.invoke(1)
            }
        }
        // The pager is composed whether or not the library is ready; while it is not, it sits
        // below the card in the same column.
        pager()
    }
}

// The empty-library card (ResultKt.syncButton, diagnostics/EmptyLibraryCard 1): "Setup Required", "Syncing..." or
// "Library Empty" with its message; the button "Go to Connection Settings" or "Sync now", none while syncing.
@Composable
private fun syncButton(syncing: Boolean, needsSetup: Boolean, syncAction: () -> Any?, setupAction: () -> Unit) {
    Card(Modifier.fillMaxWidth().padding(16.dp)) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // needsSetup outranks syncing in both texts, so with no server URL the card says setup
            // even during a sync. Example: needsSetup false and syncing true gives "Syncing..."
            // with the downloading message.
            Text(if (needsSetup) "Setup Required" else if (syncing) "Syncing..." else "Library Empty", style = MaterialTheme.typography.titleMedium)
            Text(
                if (needsSetup) "Please configure your connection settings first."
                else if (syncing) "Downloading music database from server..."
                else "No local music database yet.\n\nUse Sync now to fetch tracks from your server.",
                style = MaterialTheme.typography.bodyMedium,
            )
            Row {
                // The same precedence applies to the button. While syncing without a setup need,
                // the row stays empty, so a second sync cannot be started from the card.
                if (needsSetup) {
                    Button(onClick = setupAction) { Text("Go to Connection Settings") }
                } else if (!syncing) {
                    // The lambda drops syncAction's result to fit the Unit-returning onClick.
                    Button(onClick = { syncAction() }) { Text("Sync now") }
                }
            }
        }
    }
}

// A paged list with the fast-scroll bar at its end (ResultKt.PaddedPagedList / PagedList / SearchResultItem); the
// bubble shows the upper-case first letter of the item's name (ui2/InitialLetterSelector).
@Composable
private fun <T : Any> PagedList(
    items: LazyPagingItems<T>,
    bottomPadding: Int,
    name: (T) -> String?,
    row: @Composable (T) -> Unit,
) {
    // This list state is shared between the column and gradientBox, which also gets the item
    // count.
    val listState = rememberLazyListState()
    Box(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.fillMaxSize(), listState, contentPadding = PaddingValues(bottom = bottomPadding.dp)) {
            // Rows are laid out by index over itemCount. Reading items[index] is what prompts the
            // paging library to load pages around that position.
            items(items.itemCount) { index ->
                val item = items[index]
                // A null item is a placeholder for data not yet loaded. The 56 dp spacer holds a
                // row's place until the item arrives.
                if (item != null) {
                    row(item)
                    HorizontalDivider()
                } else {
                    Spacer(Modifier.fillMaxWidth().height(56.dp))
                }
            }
        }
        // peek reads without triggering a page load, so building a bubble label causes no fetch.
        // An unloaded item, a null name or an empty name all give an empty string. Example: "abbey
        // road" gives "A", and Locale.ROOT keeps the upper-casing the same in every device
        // language.
        gradientBox(listState, items.itemCount, Modifier.align(Alignment.CenterEnd)) { index ->
            items.peek(index)?.let(name)?.take(1)?.uppercase(Locale.ROOT) ?: ""
        }
    }
}

@Composable
private fun AlbumsPage(container: AppContainer, onAlbum: ItemListData) {
    // Albums and Titles leave 80 dp of padding under the last row, while Artists leaves none.
    PagedList(container.dbHolder.firstPages.collectAsLazyPagingItems(), 80, { it.name }) { album ->
        AlbumItem(album) { AlbumCallbackAction(onAlbum, album, 2).invoke() }
    }
}

@Composable
private fun ArtistsPage(container: AppContainer, onArtist: ItemListData) {
    // Names are cut to one line. Each tap builds a new ArtistCallbackAction with variant 0 for the
    // tapped artist.
    PagedList(container.dbHolder.secondPages.collectAsLazyPagingItems(), 0, { it.name }) { artist ->
        ListItem(
            headlineContent = { Text(artist.name, maxLines = 1) },
            modifier = Modifier.fillMaxWidth().clickable { ArtistCallbackAction(onArtist, artist, 0).invoke() },
        )
    }
}

// The Titles page: the track rows with their download state (DownloadManager's statuses) and menu; a tap plays the
// track (ScopeLaunchLambda -> EnqueueTrackTask).
@Composable
private fun TitlesPage(container: AppContainer, onTrack: ScopeLaunchLambda) {
    // The cast to a map from track id to status is unchecked, so the compiler does not verify the
    // store's value type.
    @Suppress("UNCHECKED_CAST")
    val statuses by (container.searchRepo.statusStore as StateFlow<Map<Int, DownloadStatus>>).collectAsState()
    // A track with no entry in the map shows DownloadStatus.NONE. A tap passes only the track id
    // to the ScopeLaunchLambda.
    PagedList(container.dbHolder.thirdPages.collectAsLazyPagingItems(), 80, { it.title }) { track ->
        TrackPlayerContent(track, onPlay = { onTrack.invoke(track.id) }, downloadState = statuses[track.id] ?: DownloadStatus.NONE)
    }
}

@Composable
private fun GenresPage(container: AppContainer, onGenre: ItemListData) {
    // The DAO flow is remembered so recompositions keep a single collector. The list is empty
    // until the flow first emits.
    val genres by remember { container.database.genreDao().observeGenres() }.collectAsState(emptyList())
    LazyColumn(Modifier.fillMaxSize()) {
        // Only the genre's id goes to onGenre, not the genre object.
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
    // As with genres, the remembered flow shows an empty list until its first emission.
    val playlists by remember { container.database.playlistDao().observePlaylistSummaries() }.collectAsState(emptyList())
    val state by connection.playbackStateFlow.collectAsState()
    LazyColumn(Modifier.fillMaxSize()) {
        items(playlists) { summary ->
            val selected = state.activeNamedPlaylistId == summary.playlist.id
            // A row's name is drawn in the primary color when the playback state's
            // activeNamedPlaylistId equals its playlist id. The same id is passed to the row menu.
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

// The Radio page: a row per station with its name and stream address (ui2/LabelTextContent); a tap plays it
// (OfflineStorageAction 0 -> CountSyncer). Its menu (ui2/TrackListSectionContent, DropdownMenuItemsContent,
// ResetFlagsAction) picks the station for "Play on...", whose streamer choice plays it there (StreamerSelectHandler).
@Composable
private fun RadioPage(container: AppContainer, connection: PlaybackConnection, scope: CoroutineScope, variant: Int) {
    val radios by remember { container.database.radioDao().observeRadios() }.collectAsState(emptyList())
    val streamers by container.streamerConnection.streamers.collectAsState()
    // Holds the station picked through "Play on...". It is shared by every row, and null means no
    // streamer dialog is shown.
    val selected = remember { mutableStateOf<RadioEntity?>(null) }
    LazyColumn(Modifier.fillMaxSize()) {
        items(radios) { radio: RadioEntity ->
            val menu = remember { mutableStateOf(false) }
            // Each row remembers its own menu flag inside its item, so opening one row's menu
            // leaves the others closed. The supporting line is null, and so left out, when the
            // station has no url.
            ListItem(
                headlineContent = { Text(radio.name, maxLines = 1) },
                modifier = Modifier.fillMaxWidth().clickable { OfflineStorageAction(scope, connection, radio, 0).invoke() },
                supportingContent = radio.url?.let { url -> { Text(url, maxLines = 1, overflow = TextOverflow.Ellipsis) } },
                trailingContent = {
                    Box {
                        IconButton(onClick = { menu.value = true }) { Icon(Icons.Filled.MoreVert, contentDescription = "Options") }
                        DropdownMenu(menu.value, onDismissRequest = { menu.value = false }) {
                            // Closing the menu and setting selected in the same click makes the
                            // streamer dialog below appear on the next recomposition.
                            DropdownMenuItem(text = { Text("Play on...") }, onClick = { menu.value = false; selected.value = radio })
                        }
                    }
                },
            )
            HorizontalDivider()
        }
    }
    // Read into a local so the smart cast to non-null holds inside the block.
    val radio = selected.value
    if (radio != null) {
        // Remembered per station, so picking a different station builds a new handler; it is also
        // given selected.
        val onSelect = remember(radio) { StreamerSelectHandler(container, selected, connection, radio, variant) }
        // Dismissing clears selected, which removes the dialog. A choice forwards the device and
        // the add-to-queue flag to the handler.
        streamersDialog(streamers, { selected.value = null }, { device, addToQueue -> onSelect.invoke(device, addToQueue) })
    }
}
