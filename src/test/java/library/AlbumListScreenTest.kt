/*
 * Tests the search screen through ScreenRule's composition: search taps the "Search" button and
 * types into the only text field, and waitFor polls up to 10 seconds for any node with the given
 * text. The first test relies on library entries already present, such as "Kind of Blue" and "Blue
 * in Green"; the second inserts 25 tracks of its own into the rule's database.
 */
package library

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.ScreenRule
import app.artist.AvailabilityState
import app.artist.SourceType
import app.artist.TrackEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search screen, opened from the home's top bar, over the library synced from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AlbumListScreenTest {
    @get:Rule
    val screen = ScreenRule()
    private val ui get() = screen.compose

    private fun search(text: String) {
        ui.onNodeWithContentDescription("Search").performClick()
        ui.waitForIdle()
        // onNode fails unless exactly one node has a set-text action.
        ui.onNode(hasSetTextAction()).performTextInput(text)
    }

    /**
     * fetchSemanticsNodes returns an empty list instead of throwing when nothing matches.
     */
    private fun waitFor(text: String) = ui.waitUntil(10_000) { ui.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun typingPartOfANameListsTheMatchesAndATapOpensOrPlaysThem() {
        search("blue")
        waitFor("Kind of Blue")
        ui.onNodeWithText("Albums").assertExists()
        ui.onNodeWithText("Blue in Green").assertExists()
        ui.onNodeWithText("Sketches").assertDoesNotExist()
        ui.onNodeWithText("Naima").assertDoesNotExist()
        ui.onNodeWithText("Artists").assertDoesNotExist()

        ui.onNodeWithText("Blue in Green").performClick()
        // A current media id containing "13" shows the tapped track started.
        screen.until { screen.player.currentMediaItem?.mediaId?.contains("13") == true }
        // Replaces the whole query, where performTextInput would append to it.
        ui.onNode(hasSetTextAction()).performTextReplacement("jazz")
        waitFor("Jazz Radio")
        ui.onNodeWithText("Jazz Radio").performClick()
        // Radio items carry media ids starting with "r".
        screen.until { screen.player.currentMediaItem?.mediaId?.startsWith("r") == true }
        ui.onNode(hasSetTextAction()).performTextReplacement("blue")
        waitFor("Kind of Blue")

        ui.onNodeWithText("Kind of Blue").performClick()
        waitFor("So What")
    }

    @Test
    fun anEmptyQueryShowsNoResultsAndShowMoreAddsTwenty() {
        runBlocking(Dispatchers.IO) {
            // Ids 101 to 125, titled "Take 1" to "Take 25".
            screen.container.database.trackDao().insertAll((1..25).map { TrackEntity(100 + it, "Take $it", null, null, null, null, null, 4, 1, 7, null, SourceType.TALNEVO, false, null, AvailabilityState.UNKNOWN, null, 0, null) })
        }
        search("take")
        waitFor("Take 1")
        val list = ui.onNode(hasScrollAction())
        // The first page holds 20 rows, so 25 - 20 = 5 remain.
        list.performScrollToNode(hasText("Show more (5 remaining)"))
        ui.onNodeWithText("Take 21").assertDoesNotExist()
        ui.onNodeWithText("Show more (5 remaining)").performClick()
        list.performScrollToNode(hasText("Take 25"))
        // After one tap all 25 show, so no "Show more" row of any count is left.
        ui.onNodeWithText("Show more", substring = true).assertDoesNotExist()

        ui.onNode(hasSetTextAction()).performTextReplacement("")
        // An empty query hides even the "Tracks" header.
        ui.waitUntil(10_000) { ui.onAllNodes(hasText("Tracks")).fetchSemanticsNodes().isEmpty() }
        ui.onNodeWithText("Take 1").assertDoesNotExist()
    }
}
