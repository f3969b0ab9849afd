package app.music

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ScreenRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MusicLibraryScreenTest {
    @get:Rule
    val screen = ScreenRule()

    private fun shows(text: String) = screen.compose.waitUntil(10_000) {
        screen.compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun titleTapPlaysItAndTheMiniPlayerShowsIt() {
        shows("Kind of Blue")
        screen.compose.onNodeWithText("Titles").performClick()
        shows("So What")
        screen.compose.onNodeWithText("So What").performClick()
        screen.until { screen.player.currentMediaItem?.mediaMetadata?.title?.toString() == "So What" }
        assertEquals(1, screen.player.mediaItemCount)
    }
}
