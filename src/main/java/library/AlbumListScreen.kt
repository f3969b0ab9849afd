/*
 * Search screen: a text field in the top bar drives five database searches (albums, tracks,
 * artists, genres, radios), whose latest results are combined into one SearchResults and shown as
 * sections of a LazyColumn. The trimmed query is watched with snapshotFlow; each change drops the
 * previous search and starts the next, and an empty query yields null, so no list is drawn. Each
 * section shows up to its own saved limit, which starts at 20 and grows by 20 per "Show more" tap.
 * Album, artist and genre taps call the navigation callbacks, and radio and track taps go to
 * CountSyncer and PlaySongAction with the PlaybackConnection.
 */
package library

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.artist.AlbumWithCover
import app.artist.ArtistEntity
import app.artist.Genre
import app.artist.RadioEntity
import app.artist.TrackEntity
import app.di.AppContainer
import app.navigation.AppLocals
import app.playback.PlaybackConnection
import app.ui2.CacheItemsCombiner
import app.ui2.ClearQueryEffect
import app.ui2.ClickAction
import app.ui2.CountSyncer
import app.ui2.PlaySongAction
import app.ui2.SearchResults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

// The search screen (the route "search"; app/navigation/NavGraphRoutes case 1 with ScreenModelRef 1 and
// ItemListData 5-7): its top bar holds the query field (app/ui3/ComposeContentLambda case 11, ItemContentProvider
// case 21), its body is app/ui2/CacheInspectorContent: LazyListContent's sections Albums, Artists, Genres, Radio
// and Tracks from the built StreamFlow.find* combined by CacheItemsCombiner into SearchResults, each limited to
// 20 (DefaultPathSupplier) with ShowMoreButtons' "Show more (N remaining)" adding 20.
@OptIn(ExperimentalMaterial3Api::class, ExperimentalCoroutinesApi::class)
@Composable
fun AlbumListScreen(onBack: () -> Unit, onAlbumClick: (Int) -> Unit, onArtistClick: (Int) -> Unit, onGenreClick: (Int) -> Unit) {
    // Content provides both locals with an AppContainer and a PlaybackConnection, which these
    // casts expect.
    val container = AppLocals.appContainerLocal.current as AppContainer
    val connection = AppLocals.playbackConnectionLocal.current as PlaybackConnection
    // Radio taps launch in this scope and PlaySongAction receives it, so their coroutines are
    // cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // rememberSaveable keeps the typed query through configuration changes and process recreation.
    val query = rememberSaveable { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }
    // remember builds the flow once. snapshotFlow emits only when the trimmed text changes, so
    // typing a trailing space after "ab" starts no new search, and flatMapLatest drops the
    // searches for a replaced query.
    val results by remember {
        snapshotFlow { query.value.trim() }.flatMapLatest<String, SearchResults?> { q ->
            if (q.isEmpty()) {
                // A blank query gives null, which hides the list below.
                flowOf(null)
            } else {
                // combine waits until all five finders have emitted once, then rebuilds the
                // results whenever any of them emits again.
                val streams = container.dbHolder
                @Suppress("UNCHECKED_CAST")
                combine(streams.findAlbums(q), streams.findTracks(q), streams.findArtists(q), streams.findGenres(q), streams.findRadios(q),
                    CacheItemsCombiner(null) as suspend (List<AlbumWithCover>, List<TrackEntity>, List<ArtistEntity>, List<Genre>, List<RadioEntity>) -> SearchResults?)
            }
        }
    }.collectAsState(null)
    // The limits are saved per section and do not reset when the query changes, so an expanded
    // section stays expanded for the next search.
    val albumLimit = rememberSaveable { mutableIntStateOf(20) }
    val artistLimit = rememberSaveable { mutableIntStateOf(20) }
    val genreLimit = rememberSaveable { mutableIntStateOf(20) }
    val radioLimit = rememberSaveable { mutableIntStateOf(20) }
    val trackLimit = rememberSaveable { mutableIntStateOf(20) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    TextField(
                        value = query.value,
                        onValueChange = { query.value = it },
                        modifier = Modifier.focusRequester(focusRequester),
                        placeholder = { Text("Search...") },
                        singleLine = true,
                        trailingIcon = {
                            if (query.value.isNotEmpty()) {
                                // Clearing sets an empty query, so the results turn null and the
                                // sections disappear.
                                IconButton(onClick = { query.value = "" }) { Icon(Icons.Filled.Clear, "Clear") }
                            }
                        },
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = Color.Transparent, unfocusedContainerColor = Color.Transparent,
                            focusedIndicatorColor = Color.Transparent, unfocusedIndicatorColor = Color.Transparent,
                        ),
                    )
                },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
            )
        },
    ) { padding ->
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(Unit, ClearQueryEffect(focusRequester, query as MutableState<Any?>, null) as suspend CoroutineScope.() -> Unit)
        // Until there are results, the Scaffold content stops here and draws nothing.
        val shown = results ?: return@Scaffold
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            // For example, with 47 matching albums the section shows 20 rows and "Show more (27
            // remaining)". One tap raises the limit to 40 with 7 remaining, and a second raises it
            // to 60, which removes the button.
            section("Albums", shown.albums as List<AlbumWithCover>, albumLimit.intValue, { albumLimit.intValue += 20 }) { album ->
                ListItem(
                    headlineContent = { Text(album.name) },
                    supportingContent = album.albumArtist?.let { { Text(it) } },
                    modifier = Modifier.clickable { onAlbumClick(album.id) },
                )
            }
            section("Artists", shown.artists as List<ArtistEntity>, artistLimit.intValue, { artistLimit.intValue += 20 }) { artist ->
                ListItem(headlineContent = { Text(artist.name) }, modifier = Modifier.clickable { onArtistClick(artist.id) })
            }
            // Genre rows limit the name to one line, and a tap goes through ClickAction with
            // onGenreClick and the genre.
            section("Genres", shown.genres as List<Genre>, genreLimit.intValue, { genreLimit.intValue += 20 }) { genre ->
                ListItem(headlineContent = { Text(genre.name, maxLines = 1) }, modifier = Modifier.clickable(onClick = ClickAction(onGenreClick, genre, 0) as () -> Unit))
            }
            // Each tap launches a new coroutine that runs CountSyncer with the connection and the
            // radio.
            section("Radio", shown.radios as List<RadioEntity>, radioLimit.intValue, { radioLimit.intValue += 20 }) { radio ->
                ListItem(headlineContent = { Text(radio.name) }, modifier = Modifier.clickable { scope.launch { CountSyncer(connection, radio) } })
            }
            // PlaySongAction, built with the scope, connection, track and 2, is used as the click
            // handler.
            section("Tracks", shown.tracks as List<TrackEntity>, trackLimit.intValue, { trackLimit.intValue += 20 }) { track ->
                ListItem(headlineContent = { Text(track.title) }, modifier = Modifier.clickable(onClick = PlaySongAction(scope, connection, track, 2) as () -> Unit))
            }
        }
    }
}

// One section of the results: its header, the first [limit] rows, and "Show more (N remaining)" when cut.
private fun <T> LazyListScope.section(title: String, all: List<T>, limit: Int, showMore: () -> Unit, row: @Composable (T) -> Unit) {
    // take returns the whole list when limit exceeds its size.
    val shown = all.take(limit)
    // An empty section draws nothing, header included.
    if (shown.isEmpty()) return
    item { Text(title, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.primary, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) }
    // Each row is followed by a divider, the last row too.
    items(shown) { row(it); HorizontalDivider() }
    // The button appears only when rows were cut, and its count is the number still hidden.
    if (all.size > limit) {
        item { ListItem(headlineContent = { TextButton(onClick = showMore) { Text("Show more (" + (all.size - limit) + " remaining)") } }) }
    }
}
