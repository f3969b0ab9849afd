/*
 * Root composable of the activity: it picks light or dark colours from the stored theme setting,
 * keeps the status-bar icons readable for that choice, hands each new activity intent to
 * ViewIntentHandler, and provides the container and a single PlaybackConnection to ShowPageContent
 * through composition locals. The theme is read from container.storage.settings as state, so a
 * settings change recomposes the whole tree.
 */
package com.talnevo.musicplayer

import android.content.res.Configuration
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowCompat
import app.di.AppContainer
import app.intent.ViewIntentHandler
import app.navigation.AppLocals
import app.playback.PlaybackConnection
import app.prefs.ThemeMode
import app.util.ShowPageContent

// The app root (app/ui3/ItemContentProvider cases 11 and 10): theme from the settings, ACTION_VIEW
// intents through ViewIntentHandler, and the container and PlaybackConnection provided to the screens.
@Composable
fun Content(container: AppContainer) {
    // Casting the context means Content must be hosted by MainActivity; any other host throws
    // ClassCastException here.
    val activity = LocalContext.current as MainActivity
    // remember keeps one PlaybackConnection for as long as Content stays composed, built on the
    // application context.
    val connection = remember { PlaybackConnection(activity.applicationContext, container) }
    val settings by container.storage.settings.collectAsState()
    val darkTheme = when (settings.themeMode) {
        // SYSTEM follows the night bit of the current configuration, so a system dark-mode switch
        // flips the theme.
        ThemeMode.SYSTEM -> (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        ThemeMode.LIGHT -> false
        ThemeMode.DARK -> true
    }
    LaunchedEffect(darkTheme) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = !darkTheme
    }
    val intentState = activity.intentEvents.collectAsState()
    // Keyed by the intent value: each new value reruns the handler, and an equal value does not.
    LaunchedEffect(intentState.value) {
        ViewIntentHandler(connection, activity, intentState).run()
    }
    MaterialTheme(colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme()) {
        CompositionLocalProvider(
            AppLocals.appContainerLocal provides container,
            AppLocals.playbackConnectionLocal provides connection,
        ) {
            Surface(modifier = Modifier.fillMaxSize()) { ShowPageContent() }
        }
    }
}
