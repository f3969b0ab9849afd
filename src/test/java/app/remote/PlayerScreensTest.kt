package app.remote

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.media3.common.Player
import android.content.Intent
import android.view.KeyEvent
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.prefs.PreferenceKeys
import app.prefs.settingsDataStore
import app.ScreenRule
import app.playback.PlaybackConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The queue's first row dragged by its handle ("Reorder") one row down. */
internal fun dragFirstQueueRowDown(screen: ScreenRule) {
    val handles = screen.compose.onAllNodesWithContentDescription("Reorder", useUnmergedTree = true)
    val row = handles[1].fetchSemanticsNode().boundsInRoot.top - handles[0].fetchSemanticsNode().boundsInRoot.top
    handles[0].performTouchInput {
        down(center)
        repeat(10) { moveBy(Offset(0f, row * 0.11f)) }
        up()
    }
}

/**
 * Album 1 plays through a PlaybackConnection of the app's own, its first track repeated (the test host plays the
 * short tracks through faster than its clock runs); the mini player, shown while playing, opens now playing.
 */
internal fun openNowPlaying(screen: ScreenRule): PlaybackConnection {
    val connection = PlaybackConnection(screen.app, screen.container)
    screen.until { connection.controllerState.value != null }
    screen.player.repeatMode = Player.REPEAT_MODE_ONE
    connection.scope.launch { connection.syncQueue(listOf(11, 12, 13)) }
    screen.until { screen.player.mediaItemCount == 3 && screen.player.isPlaying }
    screen.until { screen.compose.onAllNodes(hasText("So What")).fetchSemanticsNodes().isNotEmpty() }
    screen.compose.onNodeWithText("So What").performClick()
    screen.until { screen.compose.onAllNodesWithContentDescription("Queue").fetchSemanticsNodes().isNotEmpty() }
    return connection
}

@RunWith(RobolectricTestRunner::class)
// Tall enough for the compact layout's bottom row
@Config(qualifiers = "h891dp")
class PlayerScreensTest {
    @get:Rule
    val screen = ScreenRule()

    private val player get() = screen.player
    private fun queueTitles() = (0 until player.mediaItemCount).map { player.getMediaItemAt(it).mediaMetadata.title.toString() }

    /** Album 1 plays through a PlaybackConnection of the app's own; the mini player, shown while playing, opens now playing. */
    private fun openNowPlaying() = openNowPlaying(screen)

    private fun openQueue() {
        click("Queue")
        screen.until { screen.compose.onAllNodes(hasText("Now playing")).fetchSemanticsNodes().isEmpty() }
    }

    private fun click(description: String) = screen.compose.onNodeWithContentDescription(description).performClick()

    @Test
    fun nowPlayingShowsTheTrackAndItsTransportDrivesTheSessionsPlayer() {
        openNowPlaying()
        screen.compose.onNodeWithText("So What").assertExists()
        screen.compose.onNodeWithText("Miles").assertExists()
        screen.compose.onNodeWithText("1 / 3").assertExists()

        click("Pause")
        screen.until { !player.playWhenReady }
        // The slider seeks; the times show the position and the duration
        screen.compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(1000f) }
        screen.until { player.currentPosition in 1000L..1900L }
        screen.compose.onNodeWithText("0:01").assertExists()
        screen.compose.onNodeWithText("0:03").assertExists()

        click("Next")
        screen.until { player.currentMediaItemIndex == 1 }
        screen.until { screen.compose.onAllNodes(hasText("2 / 3")).fetchSemanticsNodes().isNotEmpty() }
        click("Previous")
        screen.until { player.currentMediaItemIndex == 0 }

        click("Shuffle")
        screen.until { player.shuffleModeEnabled }
        // Repeat cycles one -> off -> all -> one
        click("Repeat")
        screen.until { player.repeatMode == Player.REPEAT_MODE_OFF }
        click("Repeat")
        screen.until { player.repeatMode == Player.REPEAT_MODE_ALL }
        click("Repeat")
        screen.until { player.repeatMode == Player.REPEAT_MODE_ONE }
        click("Play")
        screen.until { player.playWhenReady }
    }

    @Test
    fun theQueueReordersRemovesAndJumps() {
        openNowPlaying()
        openQueue()
        screen.compose.onNodeWithText("Current Queue").assertExists()
        // "So What" dragged by its handle one row down
        dragFirstQueueRowDown(screen)
        screen.until { queueTitles() == listOf("Freddie", "So What", "Blue in Green") }
        screen.compose.onAllNodesWithContentDescription("Remove")[0].performClick()
        screen.until { queueTitles() == listOf("So What", "Blue in Green") }
        screen.compose.onNodeWithText("Blue in Green").performClick()
        screen.until { player.currentMediaItemIndex == 1 }
    }

    @Test
    fun theQueueSavedAsAPlaylistBecomesTheActivePlaylist() {
        openNowPlaying()
        openQueue()
        click("More")
        screen.compose.onNodeWithText("Save playlist as...").performClick()
        screen.compose.onNodeWithText("Playlist Name").performTextInput("Evening")
        screen.compose.onNodeWithText("Save").performClick()
        val dao = screen.container.database.playlistDao()
        screen.until { runBlocking(Dispatchers.IO) { dao.observePlaylists().first() }.any { it.name == "Evening" } }
        val id = runBlocking(Dispatchers.IO) { dao.observePlaylists().first() }.single { it.name == "Evening" }.id
        assertEquals(listOf(11, 12, 13), runBlocking(Dispatchers.IO) { dao.observePlaylistTracks(id).first() }.map { it.id })
        // The bar's menu names the active playlist
        click("More")
        screen.until { screen.compose.onAllNodes(hasText("Evening")).fetchSemanticsNodes().isNotEmpty() }
    }
}

/** The same screens with the streamer stand-in selected: what plays and the queue's edits reach its playlist. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h891dp")
class PlayerScreensStreamerTest {
    @get:Rule
    val screen = ScreenRule(withStreamer = true)

    private val stub get() = screen.streamer!!
    private fun playlist() = stub.playlist.map { it.id }
    private fun click(description: String) = screen.compose.onNodeWithContentDescription(description).performClick()
    private fun until(text: String) = screen.until { screen.compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theAlbumsPlayTheQueuesEditsAndNextReachTheStreamerAndThisDeviceTakesPlaybackBack() {
        @Suppress("UNCHECKED_CAST")
        runBlocking { screen.app.settingsDataStore.edit {
            it[PreferenceKeys.selectedStreamerIpKey as Preferences.Key<String>] = "127.0.0.1"
            it[PreferenceKeys.selectedStreamerNameKey as Preferences.Key<String>] = "Attic Streamer"
        } }
        screen.until { screen.container.importer.statusFlow.value != null }
        // The album's Play hands its tracks to the streamer, playing from the first
        until("Kind of Blue")
        screen.compose.onNodeWithText("Kind of Blue").performClick()
        until("Blue in Green")
        click("Play")
        screen.until { playlist() == listOf(11, 12, 13) && stub.state == "RUNNING" }
        assertEquals(0, stub.plPos)
        // Home's mini player shows the streamer's title and name (the duration looked up, nothing stored before)
        // and opens now playing, whose Next steps the streamer on
        click("Back")
        until("So What")
        until("Attic Streamer")
        screen.compose.onNodeWithText("So What").performClick()
        screen.until { screen.compose.onAllNodesWithContentDescription("Queue").fetchSemanticsNodes().isNotEmpty() }
        click("Next")
        screen.until { stub.plPos == 1 }
        // So does a media key
        screen.service.get().onStartCommand(Intent(Intent.ACTION_MEDIA_BUTTON)
            .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT)), 0, 1)
        screen.until { stub.plPos == 2 }
        // Each played track's duration is stored, in milliseconds
        screen.until { runBlocking(Dispatchers.IO) { (11..13).map { screen.container.database.trackDao().getTrackById(it).durationMs } } == List(3) { 300_000 } }

        click("Queue")
        screen.until { screen.compose.onAllNodes(hasText("Now playing")).fetchSemanticsNodes().isEmpty() }
        dragFirstQueueRowDown(screen)
        screen.until { playlist() == listOf(12, 11, 13) }
        screen.compose.onAllNodesWithContentDescription("Remove")[0].performClick()
        screen.until { playlist() == listOf(11, 13) }
        screen.compose.onNodeWithText("So What").performClick()
        screen.until { stub.plPos == 0 }

        // The picker's "This device" brings playback back to the session's own player
        click("Back")
        until("Now playing")
        click("Select Player")
        screen.compose.onNodeWithText("This device").performClick()
        screen.until { screen.container.storage.settings.value.selectedStreamerIp == null }
        click("Play")
        screen.until { screen.player.isPlaying }
        assertEquals(listOf("track:11", "track:13"), (0 until 2).map { screen.player.getMediaItemAt(it).mediaId.substringBeforeLast(":") })
    }
}
