/*
 * Starts the app through ScreenRule with sync = false and asserts the "Library" text of the home
 * route exists.
 */
package app.util

import androidx.compose.ui.test.onNodeWithText
import app.ScreenRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShowPageContentTest {
    @get:Rule
    val screen = ScreenRule(sync = false)

    @Test
    fun rootStartsOnTheHomeRoute() {
        screen.compose.onNodeWithText("Library").assertExists()
    }
}
