/*
 * Drives the Playlists tab, the home menu's playlist dialogs and the playlist editor through
 * ScreenRule's Compose rule, then checks the outcome in three places: the playlist DAO, the
 * player's queue and the stored active-playlist id. Playlists are seeded through statsRepo before
 * the screen is opened. Each test waits for the library to show before it switches tab. Every UI
 * or database wait polls with a time limit, so a missing result fails the test rather than hanging
 * it.
 */
package app.ui2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import app.ScreenRule
import app.playback.PlayerStateKeys
import app.playback.playerStateStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The Playlists tab, the home menu's playlist dialogs and the playlist editor, from MainActivity
@RunWith(RobolectricTestRunner::class)
class PlaylistsScreenTest {
    @get:Rule
    val screen = ScreenRule()

    /**
     * A getter, so the DAO is taken from the rule's container on each use rather than when the
     * test class is constructed.
     */
    private val dao get() = screen.container.database.playlistDao()

    /**
     * Waits up to 10 s for at least one node with this text; waitUntil throws on timeout, which
     * fails the test.
     */
    private fun shows(text: String) = screen.compose.waitUntil(10_000) {
        screen.compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * The inverse of shows: waits until no node carries the text, as after a delete or a closed
     * dialog.
     */
    private fun gone(text: String) = screen.compose.waitUntil(10_000) {
        screen.compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty()
    }

    /**
     * Takes only the flow's first emission, so this is a snapshot of the table, not a
     * subscription.
     */
    private fun playlists() = runBlocking(Dispatchers.IO) { dao.observePlaylists().first() }

    private fun tracks(name: String) = runBlocking(Dispatchers.IO) {
        // single throws if no playlist, or more than one, has this name; the ids keep the order
        // the DAO emits, which the tests compare against ordered lists.
        dao.observePlaylistTracks(playlists().single { it.name == name }.id).first().map { it.id }
    }

    /**
     * The ids are stored in argument order, e.g. create("Ballads", 13, 31, 11) is later expected
     * to queue as 13, 31, 11.
     */
    private fun create(name: String, vararg ids: Int) = runBlocking(Dispatchers.IO) { screen.container.statsRepo.createPlaylist(name, ids.toList()) }

    /**
     * Drops the last colon-separated segment of each mediaId, so an id of the form
     * track:13:<suffix> compares as track:13.
     */
    private fun queue() = (0 until screen.player.mediaItemCount).map { screen.player.getMediaItemAt(it).mediaId.substringBeforeLast(":") }

    // The active playlist's id as PlaybackConnection stores it (-1: none)
    private fun activeId() = runBlocking { screen.app.playerStateStore.data.first()[PlayerStateKeys.activeNamedPlaylistId] }

    private fun openPlaylists() {
        // The album title shows once the home screen has the library, so the tab switch never
        // happens on an empty screen.
        shows("Kind of Blue")
        tab("Playlists")
    }

    // The tab row scrolls; the menu follows the page the pager settles on
    private fun tab(name: String) {
        screen.compose.onNodeWithText(name).performScrollTo().performClick()
        // Waiting for the selected state, not just the click, makes later lookups run on the page
        // the pager settled on.
        screen.compose.waitUntil(10_000) { screen.compose.onAllNodes(hasText(name) and isSelected()).fetchSemanticsNodes().isNotEmpty() }
    }

    // The home menu's entry (the top bar's "More" is outside the pager), then the name typed and confirmed
    private fun menuDialog(entry: String, name: String, confirm: String) {
        screen.compose.onNode(hasContentDescription("More") and !hasAnyAncestor(hasScrollAction())).performClick()
        screen.compose.onNodeWithText(entry).performClick()
        // The field is found by its label; the confirm button's text differs per entry ("Create"
        // for a new playlist, "Save" for Save as).
        screen.compose.onNodeWithText("Playlist Name").performTextInput(name)
        screen.compose.onNodeWithText(confirm).performClick()
    }

    private fun rowMenu(name: String, entry: String) {
        shows(name)
        // onNode needs exactly one match, so only one row may contain this name; the row's own
        // "More" is the one with that row as an ancestor.
        screen.compose.onNode(hasContentDescription("More") and hasAnyAncestor(hasText(name))).performClick()
        screen.compose.onNodeWithText(entry).performClick()
    }

    private fun play(title: String) {
        tab("Titles")
        shows(title)
        // Clicking a title plays it; the wait below confirms the player reached it before the tab
        // is switched back.
        screen.compose.onNodeWithText(title).performClick()
        screen.until { screen.player.currentMediaItem?.mediaMetadata?.title?.toString() == title }
        // Returning to Playlists keeps later menu and row lookups on that page.
        tab("Playlists")
    }

    @Test
    fun newPlaylistAddsAnEmptyOneToTheListAndStopsThePlayer() {
        // Ballads is seeded so the player can be given a playlist after the new, empty one has
        // stopped it.
        create("Ballads", 13, 31)
        openPlaylists()
        // Playing a title first gives the player items, so the drop to zero below is observable.
        play("Naima")
        menuDialog("New Playlist", "Road Trip", "Create")
        shows("Road Trip")
        assertEquals(emptyList<Int>(), tracks("Road Trip"))
        // The new playlist becomes the active one and the player's queue is emptied.
        screen.until { activeId() == playlists().single { it.name == "Road Trip" }.id && screen.player.mediaItemCount == 0 }
        // The player still takes the next playlist
        rowMenu("Ballads", "Select")
        // 2 is the number of tracks in Ballads.
        screen.until { screen.player.mediaItemCount == 2 }
    }

    @Test
    fun saveAsStoresTheQueueAndAnExistingNameAsksToOverwrite() {
        openPlaylists()
        play("Naima")
        menuDialog("Save Playlist as...", "Mix", "Save")
        shows("Mix")
        // The queue held only the played title, so Mix stores just track 31.
        screen.until { tracks("Mix") == listOf(31) }
        play("Saeta")
        // Saving under the same name again brings up the overwrite question instead of saving.
        menuDialog("Save Playlist as...", "Mix", "Save")
        shows("A playlist with the name \"Mix\" already exists. Do you want to overwrite it?")
        screen.compose.onNodeWithText("Overwrite").performClick()
        screen.until { tracks("Mix") == listOf(21) }
        // Overwriting replaces the stored tracks (now only track 21) and adds no second playlist.
        assertEquals(1, playlists().size)
        gone("Overwrite Playlist?")
    }

    @Test
    fun selectQueuesThePlaylistInItsOrderAndOfflineStorageDownloadsIt() {
        create("Ballads", 13, 31, 11)
        openPlaylists()
        rowMenu("Ballads", "Select")
        screen.until { screen.player.mediaItemCount == 3 }
        // The queue keeps the stored order, not sorted by id.
        assertEquals(listOf("track:13", "track:31", "track:11"), queue())
        assertEquals(playlists().single().id, activeId())
        rowMenu("Ballads", "Offline Storage")
        // Every track of the playlist has an entry in the status store; only the keys are checked,
        // not the download state.
        screen.until { (screen.container.searchRepo.statusStore.value as Map<*, *>).keys.containsAll(listOf(13, 31, 11)) }
    }

    @Test
    fun deletingTheActivePlaylistClearsTheActivePlaylist() {
        create("Ballads", 13, 31)
        create("Other", 12)
        openPlaylists()
        rowMenu("Ballads", "Select")
        // A value other than -1 means the selection has been stored.
        screen.until { screen.player.mediaItemCount == 2 && activeId() != -1L }
        rowMenu("Other", "Delete")
        gone("Other")
        // Deleting a playlist that is not active leaves the active id on Ballads.
        assertEquals(playlists().single().id, activeId())
        rowMenu("Ballads", "Delete")
        gone("Ballads")
        assertEquals(emptyList<Any>(), playlists())
        // Deleting the active playlist resets the stored id to -1.
        screen.until { activeId() == -1L }
    }

    @Test
    fun theEditorStoresADragAndARemoval() {
        create("Ballads", 11, 12, 13)
        openPlaylists()
        shows("Ballads")
        // Clicking the row's name opens the editor.
        screen.compose.onNodeWithText("Ballads").performClick()
        shows("Blue in Green")
        // The unmerged tree exposes each row's reorder handle on its own; onFirst takes the first
        // row's handle, the one of track 11.
        screen.compose.onAllNodesWithContentDescription("Reorder", useUnmergedTree = true).onFirst().performTouchInput {
            down(center)
            // Ten steps of 12 px drag the handle 120 px down in all.
            repeat(10) { moveBy(Offset(0f, 12f)) }
            up()
        }
        // Waits for any change first, so the exact order is asserted only once the drag is stored.
        screen.until { tracks("Ballads") != listOf(11, 12, 13) }
        // Moved past two rows (64 px each) to the end
        assertEquals(listOf(12, 13, 11), tracks("Ballads"))
        // Index 1 of the order 12, 13, 11 is track 13's Remove button.
        screen.compose.onAllNodesWithContentDescription("Remove")[1].performClick()
        screen.until { tracks("Ballads") == listOf(12, 11) }
        // The title disappears with its row, so "Blue in Green" is the removed track 13.
        gone("Blue in Green")
        // A row plays the playlist from it, the playlist being the active one
        screen.compose.onNodeWithText("So What").performClick()
        screen.until { screen.player.currentMediaItem?.mediaMetadata?.title?.toString() == "So What" }
        // Clicking track 11 queues the whole playlist in its stored order, not just the clicked
        // row.
        assertEquals(listOf("track:12", "track:11"), queue())
        assertEquals(playlists().single().id, activeId())
    }
}
