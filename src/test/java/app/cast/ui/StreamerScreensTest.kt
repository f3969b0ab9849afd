package app.cast.ui

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ScreenRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The streamer screens from MainActivity, with the streamer stand-in discovered on 127.0.0.1
@RunWith(RobolectricTestRunner::class)
class StreamerScreensTest {
    @get:Rule
    val screen = ScreenRule(withStreamer = true)
    private val compose get() = screen.compose
    private val stub get() = screen.streamer!!

    /**
     * Waits up to ten seconds for at least one node with exactly this text.
     */
    private fun shows(text: String) = compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Both waits are needed: the first for the synced library on screen, the second for the app's
     * streamer list to be non-empty.
     */
    private fun discovered() {
        shows("Kind of Blue")
        screen.until { screen.container.streamerConnection.streamers.value.isNotEmpty() }
    }

    private fun openSettingsStreamerTab() {
        compose.onNodeWithContentDescription("More").performClick()
        compose.onNodeWithText("Settings").performClick()
        shows("Streamer")
        compose.onNodeWithText("Streamer").performClick()
        compose.onNodeWithText("Select Streamer").performClick()
        shows("Stub Streamer")
    }

    @Test
    fun playOnFromAnAlbumSendsItsTracksAndAddToQueueAppendsThem() {
        discovered()
        compose.onNodeWithText("Kind of Blue").performClick()
        shows("Blue in Green")
        compose.onNodeWithContentDescription("More").performClick()
        compose.onNodeWithText("Play on...").performClick()
        compose.onNodeWithText("Stub Streamer").performClick()
        // Kind of Blue has three tracks in ScreenRule's library, 11, 12 and 13, so the first send
        // fills the playlist with 3.
        screen.until { stub.playlist.size == 3 }
        compose.onNodeWithContentDescription("More").performClick()
        compose.onNodeWithText("Play on...").performClick()
        compose.onNodeWithContentDescription("Add to queue").performClick()
        screen.until { stub.playlist.size == 6 }
        // Add to queue appends the same three after them instead of replacing, giving [11, 12, 13,
        // 11, 12, 13].
        assertEquals(listOf(11, 12, 13, 11, 12, 13), stub.playlist.map { it.id })
    }

    @Test
    fun theRemoteControlsReachTheSelectedStreamer() {
        discovered()
        openSettingsStreamerTab()
        compose.onNodeWithText("Stub Streamer").performClick()
        screen.until { screen.container.storage.settings.value.selectedStreamerIp == "127.0.0.1" }
        compose.onNodeWithText("Streamer Remote Control").performClick()
        shows("Reboot")
        fun press(button: String, done: () -> Boolean) {
            compose.onNodeWithText(button).performClick()
            screen.until(done)
        }
        press("Off") { !stub.power }
        press("On") { stub.power }
        press("Toggle") { !stub.power }
        press("Toggle") { stub.power }
        // Volume moves one step per press: 51 after Vol+, then back to 50 after Vol-.
        press("Vol+") { stub.volume == 51 }
        press("Vol-") { stub.volume == 50 }
        press("Input") { stub.input == "BMUSIC" }
        press("Reboot") { "reboot" in stub.received }
    }

    @Test
    fun theApiTestListsEachStepWithItsResult() {
        discovered()
        openSettingsStreamerTab()
        compose.onNodeWithText("Connect").performClick()
        shows("API Test Results: Stub Streamer")
        shows("Play on (port 20000)")
        listOf("Status (jstatus)", "STOPPED, input AUX, 0 tracks", "Playlist (jpl_items)", "0 of 0 tracks", "ack")
            .forEach { compose.onNodeWithText(it).assertExists() }
        // Three steps are expected to show a check mark.
        assertEquals(3, compose.onAllNodesWithText("✅").fetchSemanticsNodes().size)
        compose.onNodeWithText("Close").performClick()
        // The dialog counts as closed once its title node is gone.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("API Test Results: Stub Streamer").fetchSemanticsNodes().isEmpty() }
    }
}
