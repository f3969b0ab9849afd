/*
 * Builds the root screen: a Scaffold whose bottom bar is the mini player, around a NavHost that
 * starts at "home". It watches the back stack, so every navigation recomposes the Scaffold and
 * re-checks whether the bar should show. Each destination builds its click handlers from
 * ItemListData and ScreenModelRef, passing the entry, the controller and an integer. Routes with a
 * path id parse it, and a missing or unparsable id leaves that destination blank.
 */
package app.util

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.navigation.ItemListData
import app.navigation.ScreenModelRef
import library.AlbumListScreen
import app.remote.ModelScreen
import app.ui2.CurrentQueueScreen
import app.ui.util.SettingsScreen
import app.music.MusicLibraryScreen
import app.music.NowPlayingBar
import app.ui2.AlbumDetailScreen
import app.ui2.ArtistDetailScreen
import app.ui2.GenreDetailScreen

// The app's root screen (AppHelpers.ShowPageContent and the NavHost body of app/navigation/NavGraphRoutes):
// a Scaffold whose bottom bar is the mini player, hidden on the routes that start with "nowPlaying"
// (app/ui3/ItemContentProvider case 15), and the NavHost with the app's routes. Each destination hands its
// screen the click handlers of app/navigation (ItemListData: routes to a detail or settings;
// ScreenModelRef: 0 search, 1-6 back) with the variant numbers that NavGraphRoutes gives.
@Composable
fun ShowPageContent() {
    // One controller, remembered for the life of this composable, backs both the bottom bar and
    // the NavHost.
    val navController = rememberNavController()
    // This is delegated state, so a change of destination recomposes everything that reads route.
    val backStackEntry by navController.currentBackStackEntryAsState()
    // destination.route is the route pattern, such as "album/{albumId}", not the filled-in path.
    // It is null until the first destination is set.
    val route = backStackEntry?.destination?.route
    // The content padding is passed to the NavHost, so screens are not drawn under the mini
    // player.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        bottomBar = {
            if (route == null || !route.startsWith("nowPlaying")) {
                // startsWith hides the bar on both "nowPlaying" and "nowPlaying/queue". A null
                // route shows the bar. Because the bar is hidden on those routes, a tap on it
                // cannot push the now-playing screen twice.
                NowPlayingBar { navController.navigate("nowPlaying") }
            }
        },
    ) { padding ->
        NavHost(navController, startDestination = "home", modifier = Modifier.padding(padding)) {
            // Home gets five ItemListData handlers, numbered 0 to 4, and ScreenModelRef 0, in the
            // order MusicLibraryScreen expects.
            composable("home") { entry ->
                MusicLibraryScreen(
                    ItemListData(entry, navController, 0), ItemListData(entry, navController, 1),
                    ItemListData(entry, navController, 2), ItemListData(entry, navController, 3),
                    ItemListData(entry, navController, 4), ScreenModelRef(entry, navController, 0),
                )
            }

            // The casts require these handler objects to be functions of exactly these types.
            // Otherwise composing the screen throws ClassCastException.
            composable("search") { entry ->
                @Suppress("UNCHECKED_CAST")
                AlbumListScreen(
                    ScreenModelRef(entry, navController, 1) as () -> Unit,
                    ItemListData(entry, navController, 5) as (Int) -> Unit,
                    ItemListData(entry, navController, 6) as (Int) -> Unit,
                    ItemListData(entry, navController, 7) as (Int) -> Unit,
                )
            }

            // tab is an optional query argument whose default is -1, and -1 becomes null. For
            // example, "settings?tab=2" passes 2 and "settings" passes null.
            composable(
                "settings?tab={tab}",
                arguments = listOf(navArgument("tab") { type = NavType.IntType; defaultValue = -1 }),
            ) { entry -> SettingsScreen(entry.arguments?.getInt("tab")?.takeIf { it != -1 }) }

            // No navArgument is declared, so albumId arrives as a string and is parsed with
            // toIntOrNull. A path like "album/abc" composes nothing.
            composable("album/{albumId}") { entry ->
                entry.arguments?.getString("albumId")?.toIntOrNull()?.let { id ->
                    AlbumDetailScreen(id, ScreenModelRef(entry, navController, 3), { ItemListData(entry, navController, 4).invoke(null) })
                }
            }

            // The album click reuses handler 0, the same one home gives MusicLibraryScreen, and
            // the settings handler is invoked with null.
            composable("artist/{artistId}") { entry ->
                entry.arguments?.getString("artistId")?.toIntOrNull()?.let { id ->
                    ArtistDetailScreen(id, ScreenModelRef(entry, navController, 4), { albumId: Int -> ItemListData(entry, navController, 0).invoke(albumId) },
                        { ItemListData(entry, navController, 4).invoke(null) })
                }
            }

            // The wiring matches the artist route, but the back handler is ScreenModelRef 5.
            composable("genre/{genreId}") { entry ->
                entry.arguments?.getString("genreId")?.toIntOrNull()?.let { id ->
                    GenreDetailScreen(id, ScreenModelRef(entry, navController, 5), { albumId: Int -> ItemListData(entry, navController, 0).invoke(albumId) },
                        { ItemListData(entry, navController, 4).invoke(null) })
                }
            }

            // Playlist ids are parsed as Long, unlike the Int ids of the other routes, to match
            // AlbumDetailContent's parameter.
            composable("playlist/{playlistId}") { entry ->
                entry.arguments?.getString("playlistId")?.toLongOrNull()?.let { id ->
                    AlbumDetailContent(id, ScreenModelRef(entry, navController, 6), { ItemListData(entry, navController, 4).invoke(null) })
                }
            }

            // The handlers here are built anew on every composition of this destination, not
            // remembered.
            composable("nowPlaying") { entry ->
                val back = ScreenModelRef(entry, navController, 2)
                // Settings is opened with a null argument, as on the detail routes.
                val settings = ItemListData(entry, navController, 4)
                // The queue gets its own route under "nowPlaying", so the mini player stays hidden
                // there too.
                ModelScreen({ back.invoke() }, { settings.invoke(null) }, { navController.navigate("nowPlaying/queue") })
            }

            // The queue screen shares its back handler (ScreenModelRef 2) with the now-playing
            // route.
            composable("nowPlaying/queue") { entry ->
                val back = ScreenModelRef(entry, navController, 2)
                // The queue screen opens settings the same way the now-playing screen does.
                val settings = ItemListData(entry, navController, 4)
                // The queue screen takes only back and settings.
                CurrentQueueScreen({ back.invoke() }, { settings.invoke(null) })
            }
        }
    }
}

