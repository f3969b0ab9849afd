/*
 * Compose UI tests of the library screen, run through ScreenRule, which gives access to the
 * compose rule, the player, the backend, the app container and, when asked for, a streamer. The
 * helpers at the top count nodes by text and wait up to ten seconds for a text to appear or
 * vanish; tab scrolls a label into view before clicking it. The tests tap titles, radios and
 * albums, sync from the menu, drag the fast-scroll bar, use the landscape rail and the
 * empty-library card, and play on the streamer. Each one checks what reaches the player, the
 * streamer or the screen.
 */
package app.music

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.ScreenRule
import app.prefs.PreferenceKeys
import app.prefs.settingsDataStore
import com.talnevo.musicplayer.data.api.dto.AlbumDto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Counts matching semantics nodes instead of asserting a single one, so zero and several are both
 * valid answers.
 */
private fun ScreenRule.nodes(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().size

private fun ScreenRule.shows(text: String) = compose.waitUntil(10_000) { nodes(text) > 0 }

private fun ScreenRule.gone(text: String) = compose.waitUntil(10_000) { nodes(text) == 0 }

/**
 * performScrollTo brings the label into view first, so the click lands even when the label starts
 * off screen.
 */
private fun ScreenRule.tab(text: String) = compose.onNodeWithText(text).performScrollTo().performClick()

@RunWith(RobolectricTestRunner::class)
class MusicLibraryScreenTest {
    @get:Rule
    val screen = ScreenRule()

    @Test
    fun aTitleTapPlaysIt() {
        screen.shows("Kind of Blue")
        screen.tab("Titles")
        screen.shows("So What")
        screen.compose.onNodeWithText("So What").performClick()
        // Polls because the player picks up the tap asynchronously; the count below shows that a
        // title tap queues only that one item.
        screen.until { screen.player.currentMediaItem?.mediaMetadata?.title?.toString() == "So What" }
        assertEquals(1, screen.player.mediaItemCount)
    }

    @Test
    fun rowsOpenTheirRoutesAndARadioPlaysItsStream() {
        screen.tab("Radio")
        screen.shows("Jazz Radio")
        screen.compose.onNodeWithText("Jazz Radio").performClick()
        screen.until { screen.player.currentMediaItem?.mediaId == "radio:1" }
        // The radio's stream URI is the backend URL followed by /radio1.
        assertEquals(screen.backend.url() + "/radio1", screen.player.currentMediaItem?.localConfiguration?.uri.toString())
        screen.tab("Genres")
        screen.shows("Bebop")
        screen.tab("Albums")
        screen.shows("Kind of Blue")
        screen.compose.onNodeWithText("Kind of Blue").performClick()
        // The album route lists the album's tracks
        screen.shows("Blue in Green")
    }

    @Test
    fun syncFromTheMenuFetchesTheLibraryAgain() {
        screen.shows("Kind of Blue")
        // Adds a second album to what the backend serves; only a fresh sync can bring it onto the
        // screen.
        screen.backend.library("albums", listOf(AlbumDto(1, "Kind of Blue", 1, "Miles"), AlbumDto(4, "Ballads", 1, "Coltrane")))
        screen.compose.onNodeWithContentDescription("More").performClick()
        screen.compose.onNodeWithText("Sync").performClick()
        screen.shows("Ballads")
    }

    @Test
    fun theFastScrollBarShowsTheLetterUnderTheFingerWhileDragging() {
        screen.shows("Giant Steps")
        // The bar runs along the page's right edge; the albums are Giant Steps, Kind of Blue, Sketches
        screen.compose.onRoot().performTouchInput { down(Offset(width - 4f, height - 4f)) }
        screen.shows("K")
        screen.compose.onRoot().performTouchInput { moveTo(Offset(width - 4f, 0f)) }
        screen.shows("G")
        screen.compose.onRoot().performTouchInput { up() }
        // Lifting the finger hides the letter, so G shows only while dragging.
        screen.gone("G")
    }

    @Test
    @Config(qualifiers = "land")
    fun inLandscapeTheRailSwitchesThePage() {
        screen.shows("Kind of Blue")
        screen.compose.onNodeWithText("Artists").performClick()
        screen.shows("Coltrane")
        // The albums page must be gone, not merely covered, once the artists page shows.
        screen.gone("Kind of Blue")
    }
}

@RunWith(RobolectricTestRunner::class)
class EmptyLibraryTest {
    @get:Rule
    val screen = ScreenRule(sync = false)

    @Test
    fun theCardSyncsTheEmptyLibrary() {
        screen.compose.onNodeWithText("Library Empty").assertExists()
        screen.compose.onNodeWithText("Sync now").performClick()
        screen.shows("Kind of Blue")
        screen.gone("Library Empty")
    }
}

// With the streamer stand-in: the mini player shows while it plays (its state holds still, unlike the host's
// player, which runs through a track at once), and a radio plays there from the row's menu
@RunWith(RobolectricTestRunner::class)
class HomeOnStreamerTest {
    @get:Rule
    val screen = ScreenRule(withStreamer = true)

    @Test
    fun aRadioRowsPlayOnPlaysItOnTheChosenStreamer() {
        screen.tab("Radio")
        screen.shows("Jazz Radio")
        screen.compose.onNodeWithContentDescription("Options").performClick()
        screen.compose.onNodeWithText("Play on...").performClick()
        screen.shows("Stub Streamer")
        screen.compose.onNodeWithText("Stub Streamer").performClick()
        // The streamer's playlist must hold only the radio, typed r with id 1.
        screen.until { screen.streamer!!.playlist.map { it.type + it.id } == listOf("r1") }
        screen.gone("Stub Streamer")
    }

    @Test
    fun theMiniPlayerShowsThePlayingTitleAndPausesIt() {
        @Suppress("UNCHECKED_CAST")
        runBlocking { screen.app.settingsDataStore.edit { it[PreferenceKeys.selectedStreamerIpKey as Preferences.Key<String>] = "127.0.0.1" } }
        screen.until { screen.container.importer.session != null }
        screen.tab("Titles")
        screen.shows("So What")
        screen.compose.onNodeWithText("So What").performClick()
        // The streamer plays it
        val stub = screen.streamer!!
        // The title with id 11 reaches the streamer as a11, and the streamer starts running.
        screen.until { stub.playlist.map { it.type + it.id } == listOf("a11") && stub.state == "RUNNING" }
        // Two matching nodes: the list row and the mini player both show the playing title.
        screen.until { screen.nodes("So What") == 2 }
        screen.compose.onNodeWithContentDescription("Pause").performClick()
        // The pause is checked on the streamer's own state, before the UI is checked.
        screen.until { stub.state != "RUNNING" }
        // The bar leaves with the playing
        screen.compose.waitUntil(10_000) { screen.nodes("So What") == 1 }
    }
}
