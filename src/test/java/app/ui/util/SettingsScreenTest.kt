/*
 * Drives the settings screen, reached through the bar's More menu, against the rule's local
 * backend. The tests cover field edits reaching the settings store, the connection test and its
 * dialog, the prompt on leaving after a failing edit, a full sync, cache figures, the theme switch
 * and the update card's download-and-install path. Each test reads the store afresh through the
 * settings getter and waits until a written value shows there before asserting on it. The update
 * test sets a system property and FileProvider keeps cached roots, so the @After step resets both
 * between tests.
 */
package app.ui.util

import android.content.Intent
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.core.content.FileProvider
import androidx.core.view.WindowCompat
import app.ScreenRule
import app.cover.loadLibraryStats
import app.prefs.PreferenceKeys
import app.prefs.ThemeMode
import app.update.DownloadStatus
import com.google.gson.Gson
import com.talnevo.musicplayer.data.UpdateInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    // Backend and file server ask for user / pw; the API password is typed in the tests that need it
    @get:Rule
    val screen = ScreenRule(sync = false) { prefs ->
        prefs.set(PreferenceKeys.backendPasswordKey, "pw")
        prefs.set(PreferenceKeys.fileServerPasswordKey, "pw")
    }
    private val compose get() = screen.compose
    /**
     * This is a getter, so each read sees the store's current value rather than the one at
     * construction.
     */
    private val settings get() = screen.container.storage.settings.value

    // The update address, and FileProvider's roots, which it keeps for the process (this test's files directory)
    @After
    fun clearUpdateUrlAndFileProviderRoots() {
        System.clearProperty("update.url")
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    private fun openSettings(tab: String? = null) {
        compose.onNodeWithContentDescription("More").performClick()
        compose.onNodeWithText("Settings").performClick()
        // The General tab's label marks the screen as loaded, and a named tab is opened only after
        // it shows.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("General").fetchSemanticsNodes().isNotEmpty() }
        if (tab != null) compose.onNodeWithText(tab).performClick()
    }

    /**
     * Matches an editable node by its label text and scrolls it into view before the edit.
     */
    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label)).performScrollTo()

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun eachFieldIsWrittenToTheSettingsStore() {
        openSettings()
        field("Max Audio Cache (MB)").performTextReplacement("256")
        // The typed text "256" must arrive in the store as the integer 256.
        screen.until { settings.maxAudioCacheMb == 256 }
        compose.onNodeWithText("Connection").performClick()
        val fields = listOf("Server URL", "API Password", "Backend User", "Backend Password", "File Server User", "File Server Password")
        // Each field gets its own label plus "!", so a value written to the wrong setting shows up
        // in the comparison below.
        fields.forEach { field(it).performTextReplacement("$it!") }
        // Only the last field written is waited on. The assertion then checks all six values in
        // order.
        screen.until { settings.fileServerPassword == "File Server Password!" }
        val s = settings
        assertEquals(fields.map { "$it!" },
            listOf(s.serverUrl, s.apiPassword, s.backendUser, s.backendPassword, s.fileServerUser, s.fileServerPassword))
    }

    @Test
    fun testConnectionShowsSuccessAndAWrongPasswordFails() {
        // With the backend set up this way, the API password "secret" passes and any other, such
        // as "wrong" below, fails the backend check.
        screen.backend.auth("user", "pw", "secret")
        openSettings("Connection")
        field("API Password").performTextReplacement("secret")
        screen.until { settings.apiPassword == "secret" }
        compose.onNodeWithText("Test connection").performScrollTo().performClick()
        waitForText("Connection Success")
        compose.onNodeWithText("Backend: OK").assertExists()
        compose.onNodeWithText("File Server: OK").assertExists()
        // Dismisses the result dialog before the second edit.
        compose.onNodeWithText("OK").performClick()

        field("API Password").performTextReplacement("wrong")
        screen.until { settings.apiPassword == "wrong" }
        compose.onNodeWithText("Test connection").performScrollTo().performClick()
        waitForText("Connection Failed")
        compose.onNodeWithText("Backend: FAILED").assertExists()
        compose.onNodeWithText("Error:", substring = true).assertExists()
    }

    @Test
    fun leavingAfterAFailingEditAsksAndFixOpensTheConnectionTab() {
        screen.backend.auth("user", "pw", "secret")
        openSettings("Connection")
        field("API Password").performTextReplacement("wrong")
        screen.until { settings.apiPassword == "wrong" }
        compose.onNodeWithText("General").performClick()
        // The back press is made from General, so Fix must switch to the Connection tab.
        compose.activity.onBackPressedDispatcher.onBackPressed()
        waitForText("Connection issues detected")
        compose.onNodeWithText("Backend: FAILED").assertExists()
        compose.onNodeWithText("Fix").performClick()
        compose.onNodeWithText("Connection").assertIsSelected()
        compose.onNodeWithText("Server URL").assertExists()
    }

    @Test
    fun fullSyncFillsTheDatabaseAndSetsTheLastSync() {
        openSettings()
        compose.onNodeWithText("Last full sync: never").assertExists()
        compose.onNodeWithText("Full sync").performScrollTo().performClick()
        waitForText("Synced: 5 tracks")
        // The database count matches the five tracks that the sync message reports.
        assertEquals(5, runBlocking(Dispatchers.IO) { screen.container.database.trackDao().count() })
        assertTrue(settings.lastFullSyncAtEpochMs > 0)
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Last full sync: never").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun generalTabShowsTheFiguresOfACacheHoldingADownloadedTrack() {
        // The library figures are loaded before the screen opens, and track 11 is downloaded to
        // completion so the audio cache holds its file.
        runBlocking(Dispatchers.IO) { screen.container.queueManager.loadLibraryStats() }
        val downloads = screen.container.searchRepo
        downloads.enqueueTrack(11)
        screen.until { (downloads.statusFlow.value as Map<*, *>)[11] == DownloadStatus.COMPLETED }
        openSettings()
        // 48044 bytes of WAV in the audio cache, no covers, the default limit of 1024 MB
        waitForText("Audio Cache: 46 KB used of 1.00 GB limit")
        compose.onNodeWithText("Covers (0 KB)").assertExists()
        compose.onNodeWithText("Free device space:", substring = true).assertExists()
    }

    @Test
    fun theThemeSwitchChangesTheColourScheme() {
        openSettings()
        val window = compose.activity.window
        val bars = WindowCompat.getInsetsController(window, window.decorView)
        // The light scheme asks for light status bars. After Dark is chosen they must no longer be
        // light.
        assertTrue(bars.isAppearanceLightStatusBars)
        compose.onNodeWithText("Dark").performScrollTo().performClick()
        screen.until { settings.themeMode == ThemeMode.DARK }
        // Lets the recomposition with the dark scheme finish before the bars are read.
        compose.waitForIdle()
        assertFalse(bars.isAppearanceLightStatusBars)
        compose.onNodeWithText("Dark").assertIsSelected()
    }

    @Test
    fun theUpdateCardOffersTheNewerVersionAndInstallsItsDownload() {
        val backend = screen.backend
        // Serves an update offering version 33, named v33, whose APK address is on the same
        // backend. The update.url property sends the app's check to this file.
        backend.file("/app/update.json", Gson().toJson(UpdateInfo(33, "v33", backend.url() + "/app/update.apk", null, null)))
        System.setProperty("update.url", backend.url() + "/app/update.json")
        openSettings()
        waitForText("New version available: v33 (33)")
        // No APK served yet: the error line
        compose.onNodeWithText("Download & Install Update").performScrollTo().performClick()
        waitForText("Failed to download update: 404")

        // 1000 bytes, each the low byte of its own index.
        backend.file("/app/update.apk", ByteArray(1000) { it.toByte() })
        // the button reads "Downloading..." until the failed download has ended
        waitForText("Download & Install Update")
        compose.onNodeWithText("Download & Install Update").performScrollTo().performClick()
        var install: Intent? = null
        screen.until {
            // Drains the recorded started activities until one carries the APK MIME type. Any
            // others met on the way are consumed.
            generateSequence { shadowOf(screen.app).nextStartedActivity }.firstOrNull { it.type == "application/vnd.android.package-archive" }
                ?.let { install = it }
            install != null
        }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        // A successful download clears the earlier 404 error line.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Failed to download update: 404").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun byteSizesReadInKilobytesMegabytesAndGigabytes() {
        // Each unit is shown as a whole number rounded down until the next unit is reached.
        // 1048575 bytes is about 1023.99 KB, shown as 1023 KB, and 1073741823 is one byte short of
        // 1024 MB, shown as 1023 MB. Gigabytes keep two decimals, so 1610612736 shows as 1.50 GB.
        assertEquals(listOf("1023 KB", "1 MB", "1023 MB", "1.50 GB"),
            listOf(1048575L, 1048576L, 1073741823L, 1610612736L).map { UiHelpers.formatByteSize(it) })
    }
}
