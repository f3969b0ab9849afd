/*
 * Opens the album, artist, genre and playlist screens from the home tabs. The tests check what
 * each screen lists and what its buttons and menus do to the session's queue, the cache flags in
 * the track table and the stored playlists. Each action is followed by this class's own until,
 * which advances the main looper and gives the media controller time to carry the change to the
 * session's player. The queue is read back as track ids parsed from each media item's id, and
 * recordPlayed catches track changes that may pass quickly. Database reads block on the IO
 * dispatcher.
 */
package app.ui2

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import app.ScreenRule
import app.artist.AvailabilityState
import app.artist.SourceType
import app.artist.TrackEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The album, artist, genre and playlist screens, opened from the home rows of MainActivity. */
@RunWith(RobolectricTestRunner::class)
class DetailScreensTest {
    @get:Rule
    val screen = ScreenRule()

    /** ScreenRule.until with more time: the session's queue follows the clicks through the media controller. */
    private fun until(condition: () -> Boolean) {
        // The limit is 30 s of real time. Each pass advances the main looper's clock by 10 ms and
        // sleeps 5 ms so that background threads can progress.
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            // On timeout, check throws an IllegalStateException reading "timed out", which fails
            // the test.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(5)
        }
    }

    private fun shown(text: String) = screen.compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** Clicks the home tab (null: the first page, Albums), then the row [row], and waits for [shownText]. */
    private fun open(tab: String?, row: String, shownText: String) {
        // Waiting on the tab label, or on the row itself when no tab is given, makes sure home has
        // loaded before any click.
        until { shown(tab ?: row) }
        if (tab != null) screen.compose.onNodeWithText(tab).performScrollTo().performClick()
        until { shown(row) }
        screen.compose.onNodeWithText(row).performClick()
        until { shown(shownText) }
    }

    /** The track ids of the session's queue. */
    private fun queue(): List<Int> = (0 until screen.player.mediaItemCount).map {
        // The id is the second colon-separated part of the media id, so an id beginning
        // "track:11:" gives 11. A media id with no colon throws here.
        screen.player.getMediaItemAt(it).mediaId.split(":")[1].toInt()
    }

    /** The tracks the session's player moves to from now on, in order (it may run through them quickly). */
    private fun recordPlayed(): List<Int> {
        val played = mutableListOf<Int>()
        // The listener is never removed, so the returned list keeps filling for the rest of the
        // test.
        screen.player.addListener(object : Player.Listener {
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                // A transition to no item adds nothing.
                mediaItem?.let { played += it.mediaId.split(":")[1].toInt() }
            }
        })
        return played
    }

    private fun menu(entry: String) {
        screen.compose.onNodeWithContentDescription("More").performClick()
        screen.compose.onNodeWithText(entry).performClick()
    }

    private fun scrollTo(text: String) = screen.compose.onNode(hasScrollAction()).performScrollToNode(hasText(text))

    private fun track(id: Int): TrackEntity = runBlocking(Dispatchers.IO) { screen.container.database.trackDao().getTrackById(id) }

    private fun playlistTracks(name: String): List<Int> = runBlocking(Dispatchers.IO) {
        val dao = screen.container.database.playlistDao()
        // A missing playlist reads as an empty list, so waits on its tracks keep polling until it
        // exists.
        val playlist = dao.observePlaylists().first().firstOrNull { it.name == name } ?: return@runBlocking emptyList()
        dao.observePlaylistTracks(playlist.id).first().map { it.id }
    }

    @Test
    fun albumListsItsTracksPlaysThemInOrderAppendsAndShuffles() {
        open(null, "Kind of Blue", "Blue in Green")
        listOf("Miles", "So What", "Freddie", "#1", "#3").forEach { screen.compose.onNodeWithText(it).assertExists() }
        screen.compose.onNodeWithContentDescription("Play").performClick()
        // Play queues the album's three tracks in album order.
        until { queue() == listOf(11, 12, 13) }
        // "Add to playlist" of the bar appends the album to the queue
        menu("Add to playlist")
        // The bar's entry appends, so the queue holds the album twice.
        until { queue() == listOf(11, 12, 13, 11, 12, 13) }
        // "Play shuffle": the album in another order, sooner or later
        var tries = 0
        // A single shuffle may keep the album order, so it is retried up to 20 times until the
        // order differs. The assertions then require the same three ids in a different order.
        do {
            menu("Play shuffle")
            until { queue().size == 3 }
            tries++
        } while (queue() == listOf(11, 12, 13) && tries < 20)
        assertEquals(listOf(11, 12, 13), queue().sorted())
        assertNotEquals(listOf(11, 12, 13), queue())
    }

    @Test
    fun aTrackRowPlaysTheAlbumFromThatTrackAndItsMenuPlaysTheTrackAlone() {
        open(null, "Kind of Blue", "Freddie")
        val played = recordPlayed()
        screen.compose.onNodeWithText("Freddie").performClick()
        // Tapping Freddie, the second track (id 12), still queues the whole album. The first
        // recorded transition shows that playback starts at 12.
        until { queue() == listOf(11, 12, 13) && played.isNotEmpty() }
        assertEquals(12, played.first())
        // Index 2 is the third row's menu, for track 13. Its Play replaces the queue with that
        // track alone.
        screen.compose.onAllNodesWithContentDescription("Options")[2].performClick()
        screen.compose.onNodeWithText("Play").performClick()
        until { queue() == listOf(13) }
    }

    @Test
    fun artistListsItsAlbumsThenTracksAndPlaysThem() {
        open("Artists", "Miles", "Sketches")
        listOf("Albums", "Kind of Blue", "Sketches").forEach { screen.compose.onNodeWithText(it).assertExists() }
        // Giant Steps is not among Miles' albums.
        assertFalse(shown("Giant Steps"))
        // Saeta lies below the albums, so the list is scrolled to it before the Tracks heading is
        // checked.
        scrollTo("Saeta")
        screen.compose.onNodeWithText("Tracks").assertExists()
        screen.compose.onNodeWithText("Saeta").performClick()
        // A track row on this screen plays that track alone, not its album.
        until { queue() == listOf(21) }
        screen.compose.onNodeWithContentDescription("Play").performClick()
        // Play queues all of the artist's tracks in the order 13, 12, 21, 11.
        until { queue() == listOf(13, 12, 21, 11) }
        menu("Play random album")
        // The random album is either of the artist's two albums.
        until { queue() == listOf(11, 12, 13) || queue() == listOf(21) }
    }

    @Test
    fun genreListsItsAlbumsAndTracksAndOpensAnAlbum() {
        open("Genres", "Bebop", "Giant Steps")
        // Kind of Blue is not listed under Bebop.
        assertFalse(shown("Kind of Blue"))
        screen.compose.onNodeWithText("Naima").performClick()
        until { queue() == listOf(31) }
        screen.compose.onNodeWithText("Giant Steps").performClick()
        // "#1" is a track number, which shows once the album screen is open.
        until { shown("#1") }
    }

    @Test
    fun offlineStorageDownloadsTheTracksIntoTheCache() {
        open(null, "Kind of Blue", "So What")
        menu("Offline storage")
        until { listOf(11, 12, 13).all { track(it).isCached } }
        // Only the album's tracks were cached: track 21, from the other album, was not.
        assertFalse(track(21).isCached)
        screen.compose.onNodeWithContentDescription("Back").performClick()
        open("Genres", "Bebop", "Naima")
        menu("Offline storage")
        until { track(31).isCached }
        screen.compose.onNodeWithContentDescription("Back").performClick()
        open("Artists", "Miles", "Sketches")
        menu("Offline storage")
        until { track(21).isCached }
    }

    @Test
    fun offlineStorageLeavesTheTracksOfLocalFiles() {
        runBlocking(Dispatchers.IO) {
            // A track with id 41 and source type LOCAL_FILE is added before the artist screen
            // opens.
            screen.container.database.trackDao().insertAll(listOf(TrackEntity(41, "Local", null, null, null, null, null, 5, 3, 8,
                null, SourceType.LOCAL_FILE, false, null, AvailabilityState.UNKNOWN, null, 0, null)))
        }
        open("Artists", "Coltrane", "Giant Steps")
        menu("Offline storage")
        until { track(31).isCached }
        // The local track gets no entry in the download status map, while track 31 is downloaded
        // and cached.
        assertEquals(null, (screen.container.searchRepo.statusStore.value as Map<*, *>)[41])
    }

    @Test
    fun addToPlaylistStoresTheTrackInANewOrTheChosenPlaylist() {
        open(null, "Kind of Blue", "So What")
        // Opens the given row's Options menu and its Add to playlist entry, checks that the dialog
        // shows the existing playlists, then runs pick.
        fun addToPlaylist(row: Int, pick: () -> Unit) {
            screen.compose.onAllNodesWithContentDescription("Options")[row].performClick()
            screen.compose.onNodeWithText("Add to playlist").performClick()
            screen.compose.onNodeWithText("Existing Playlists:").assertExists()
            pick()
        }
        // Typing a new name and pressing OK creates Road holding track 11.
        addToPlaylist(0) {
            screen.compose.onNode(hasSetTextAction()).performTextInput("Road")
            screen.compose.onNodeWithText("OK").performClick()
        }
        until { playlistTracks("Road") == listOf(11) }
        addToPlaylist(1) {
            // The playlist row may load after the dialog opens, so the test waits for it.
            until { shown("Road") }
            screen.compose.onNodeWithText("Road").performClick()
            screen.compose.onNodeWithText("OK").performClick()
        }
        until { playlistTracks("Road") == listOf(11, 12) }
        // A typed name of a playlist selects it; the next OK adds the track there
        addToPlaylist(2) {
            // Typing "road" in lower case selects Road, so the name match ignores case.
            screen.compose.onNode(hasSetTextAction()).performTextInput("road")
            screen.compose.onNodeWithText("OK").performClick()
            screen.compose.onNodeWithText("OK").performClick()
        }
        until { playlistTracks("Road") == listOf(11, 12, 13) }
        // There is still only one playlist: no second one was created for "road".
        assertEquals(1, runBlocking(Dispatchers.IO) { screen.container.database.playlistDao().observePlaylists().first().size })
    }

    @Test
    fun playlistListsItsTracksInOrderAndPlaysFromOne() {
        // The stored order is 31 then 11, which differs from track id order.
        runBlocking { screen.container.statsRepo.createPlaylist("Mix", listOf(31, 11)) }
        open("Playlists", "Mix", "Naima")
        assertTrue(shown("So What"))
        val played = recordPlayed()
        screen.compose.onNodeWithText("So What").performClick()
        // Tapping So What, the second entry, queues the whole playlist in stored order, and
        // playback starts at track 11.
        until { queue() == listOf(31, 11) && played.isNotEmpty() }
        assertEquals(11, played.first())
    }
}
