package app.util

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument

// The app's root screen (AppHelpers.ShowPageContent and the NavHost body of app/navigation/NavGraphRoutes):
// a Scaffold whose bottom bar is the mini player, hidden on the routes that start with "nowPlaying"
// (app/ui3/ItemContentProvider case 15), and the NavHost with the app's routes. Each destination hands its
// screen the click handlers of app/navigation (ItemListData: routes to a detail or settings;
// ScreenModelRef: 0 search, 1-6 back) with the variant numbers that NavGraphRoutes gives.
@Composable
fun ShowPageContent() {
    val navController = rememberNavController()
    val backStackEntry by navController.currentBackStackEntryAsState()
    val route = backStackEntry?.destination?.route
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        bottomBar = {
            if (route == null || !route.startsWith("nowPlaying")) {
                // The mini player (screens issue: home) goes here.
            }
        },
    ) { padding ->
        NavHost(navController, startDestination = "home", modifier = Modifier.padding(padding)) {
            composable("home") { RouteTitle("Library") }

            composable("search") { RouteTitle("Search") }

            composable(
                "settings?tab={tab}",
                arguments = listOf(navArgument("tab") { type = NavType.IntType; defaultValue = -1 }),
            ) { RouteTitle("Settings") }

            composable("album/{albumId}") { RouteTitle("Album") }

            composable("artist/{artistId}") { RouteTitle("Artist") }

            composable("genre/{genreId}") { RouteTitle("Genre") }

            composable("playlist/{playlistId}") { RouteTitle("Playlist") }

            composable("nowPlaying") { RouteTitle("Now playing") }

            composable("nowPlaying/queue") { RouteTitle("Current Queue") }
        }
    }
}

// A destination whose screen is not built yet shows that screen's title.
@Composable
private fun RouteTitle(title: String) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(title, style = MaterialTheme.typography.headlineSmall)
    }
}
