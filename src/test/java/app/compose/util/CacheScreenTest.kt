/*
 * Checks the settings' Cache tab against a real download. Tracks are queued through the
 * container's searchRepo, and the test waits until each shows COMPLETED in the status map. The
 * settings screen is then opened and its rows are compared with the cache object read through the
 * container. The first test follows listing, per-row delete and Clear All. The second test shows
 * that entries created after the tab opened appear only after Refresh, and that an entry with no
 * library track is marked orphaned.
 */
package app.compose.util

import android.text.format.Formatter
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ScreenRule
import app.update.DownloadStatus
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The audio cache inspector, the settings' Cache tab, over tracks downloaded from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CacheScreenTest {
    @get:Rule
    val screen = ScreenRule()
    private val ui get() = screen.compose
    /**
     * A getter, so each access asks the container's coverManager for the cache again.
     */
    private val cache get() = screen.container.coverManager.getCache()

    private fun download(vararg ids: Int) {
        ids.forEach { screen.container.searchRepo.enqueueTrack(it) }
        // Waits until every requested id maps to COMPLETED. An id absent from the map counts as
        // not done.
        screen.until { ids.all { (screen.container.searchRepo.statusFlow.value as Map<*, *>)[it] == DownloadStatus.COMPLETED } }
    }

    private fun openCache() {
        ui.onNodeWithContentDescription("More").performClick()
        ui.onNodeWithText("Settings").performClick()
        ui.waitUntil(10_000) { ui.onAllNodes(hasText("Cache")).fetchSemanticsNodes().isNotEmpty() }
        ui.onNodeWithText("Cache").performClick()
    }

    /**
     * With present = false, it waits for the text to disappear rather than to appear.
     */
    private fun shows(text: String, present: Boolean = true) =
        ui.waitUntil(10_000) { ui.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() == present }

    @Test
    fun aDownloadedTrackIsListedWithItsSizeAndDeleteAndClearAllEmptyTheCache() {
        download(11, 12)
        openCache()
        shows("So What")
        ui.onNodeWithText("Freddie").assertExists()
        ui.onNodeWithText("Cached Items: 2").assertExists()
        // The size is formatted the same way the screen formats it, from the bytes cached for key
        // track:11 over the whole range, so the expected text matches the row exactly.
        val size = Formatter.formatShortFileSize(screen.app, cache.getCachedBytes("track:11", 0, Long.MAX_VALUE))
        // A row merges its texts: the title, the key, the last use and the size
        ui.onNode(hasText("So What") and hasText("Key: track:11") and hasText("| Size: $size", substring = true)).assertExists()

        // The Delete button is picked inside the row whose text includes So What, so track 12's
        // button is left alone.
        ui.onNode(hasContentDescription("Delete") and hasAnyAncestor(hasText("So What"))).performClick()
        shows("So What", present = false)
        // Only track:12 remains in the cache after the delete.
        assertEquals(setOf("track:12"), cache.keys)
        shows("Cached Items: 1")

        ui.onNodeWithText("Clear All").performClick()
        shows("Cached Items: 0")
        assertEquals(emptySet<String>(), cache.keys)
    }

    @Test
    fun refreshShowsANewEntryAndOneWhoseTrackIsGoneIsOrphaned() {
        // Track 99 has audio on the stub but is not in the synced library, so its cache entry has
        // no matching track.
        screen.backend.audio(99, screen.wav())
        openCache()
        // The tab was opened before the downloads, so it still shows 0 until Refresh is pressed.
        shows("Cached Items: 0")
        download(99, 31)
        ui.onNodeWithText("Refresh").performClick()
        shows("Unknown URL / Key")
        ui.onNodeWithText("Naima").assertExists()
        ui.onNode(hasText("Unknown URL / Key") and hasText("Key: track:99") and hasContentDescription("Orphaned")).assertExists()
        // Naima, track 31, is in the library, so its row has no Orphaned marker.
        ui.onNode(hasText("Naima") and hasContentDescription("Orphaned")).assertDoesNotExist()
    }
}
