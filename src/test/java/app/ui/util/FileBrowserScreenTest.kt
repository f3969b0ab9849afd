/*
 * Builds a small tree of audio files under Robolectric's external storage root and drives the
 * Files tab over it. The tests cover listing order, hiding of non-audio files, the ".." row,
 * tapping a file to play it, the row menu's Play All and Add to Queue, and the prompt shown
 * without the audio permission. The tree is created lazily, the first time openFiles touches it.
 */
package app.ui.util

import android.Manifest
import android.net.Uri
import android.os.Environment
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.ScreenRule
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The file browser, the home's Files tab, over a folder of audio files under the external storage root. */
@RunWith(RobolectricTestRunner::class)
class FileBrowserScreenTest {
    @get:Rule
    val screen = ScreenRule()
    private val ui get() = screen.compose
    /**
     * Music holds take.wav, notes.txt and the folder Jazz. Jazz holds a.wav and the folder Live,
     * which holds b.wav. Every WAV's bytes come from screen.wav().
     */
    private val music by lazy {
        File(Environment.getExternalStorageDirectory(), "Music").apply {
            File(this, "Jazz/Live").mkdirs()
            listOf("take.wav", "Jazz/a.wav", "Jazz/Live/b.wav").forEach { File(this, it).writeBytes(screen.wav()) }
            File(this, "notes.txt").writeText("not audio")
        }
    }

    private fun openFiles(granted: Boolean = true) {
        // Touching music here creates the tree before the tab is opened.
        assertTrue(music.isDirectory)
        // Only READ_MEDIA_AUDIO is granted. With granted false nothing is granted, which the
        // prompt test relies on.
        if (granted) shadowOf(screen.app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        ui.onNodeWithText("Files").performScrollTo().performClick()
    }

    /**
     * Waits up to 10 s for the text to appear, or, with present false, to disappear.
     */
    private fun shows(text: String, present: Boolean = true) =
        ui.waitUntil(10_000) { ui.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() == present }

    private fun top(text: String) = ui.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    @Test
    fun aFolderOpensListingFoldersFirstThenAudioFilesTheUpRowGoesBackAndATapPlays() {
        openFiles()
        shows("Music")
        // The root level has no ".." row.
        ui.onNodeWithText("..").assertDoesNotExist()
        ui.onNodeWithText("Music").performClick()
        shows("take.wav")
        // A smaller top means higher on screen, so the folder Jazz is listed above the file
        // take.wav.
        assertTrue(top("Jazz") < top("take.wav"))
        ui.onNodeWithText("notes.txt").assertDoesNotExist()

        ui.onNodeWithText("..").performClick()
        shows("take.wav", present = false)
        ui.onNodeWithText("Music").performClick()
        shows("take.wav")
        ui.onNodeWithText("take.wav").performClick()
        // The tap plays the file itself: the current item's URI is the file URI of Music/take.wav.
        screen.until { screen.player.playWhenReady && screen.player.currentMediaItem?.localConfiguration?.uri == Uri.fromFile(File(music, "take.wav")) }
    }

    @Test
    fun theRowMenuPlaysTheAudioFilesUnderAFolderOrAddsThemToTheQueue() {
        openFiles()
        shows("Music")
        ui.onNodeWithText("Music").performClick()
        shows("Jazz")
        ui.onNode(hasContentDescription("More") and hasAnyAncestor(hasText("Jazz"))).performClick()
        ui.onNodeWithText("Play All").performClick()
        // Play All on Jazz queues two items, a.wav and b.wav from the nested Live folder, so files
        // in subfolders count too.
        screen.until { screen.player.playWhenReady && screen.player.mediaItemCount == 2 }

        ui.onNode(hasContentDescription("More") and hasAnyAncestor(hasText("take.wav"))).performClick()
        ui.onNodeWithText("Add to Queue").performClick()
        screen.until { screen.player.mediaItemCount == 3 }
        // Add to Queue appends, so take.wav lands at index 2, after the two Jazz files.
        assertEquals(Uri.fromFile(File(music, "take.wav")), screen.player.getMediaItemAt(2).localConfiguration?.uri)
    }

    @Test
    fun withoutThePermissionItsPromptShows() {
        openFiles(granted = false)
        shows("Permission required to browse files")
        ui.onNodeWithText("Grant Permission").assertExists()
        ui.onNodeWithText("Music").assertDoesNotExist()
    }
}
