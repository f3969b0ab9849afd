package com.talnevo.musicplayer.playback

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaBrowser
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.SessionToken
import app.artist.AlbumEntity
import app.artist.ArtistEntity
import app.artist.AvailabilityState
import app.artist.SourceType
import app.artist.TrackEntity
import app.playback.PlaybackConnection
import app.playback.QueueItem
import app.playback.replaceQueue
import android.net.Uri
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.playback.PlayerStateKeys
import app.playback.PlayerStateStoreKt
import app.playback.playerStateStore
import com.google.common.util.concurrent.ListenableFuture
import com.talnevo.musicplayer.TalnevoMusicPlayerApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config

/** A media browser and the app's PlaybackConnection against the running PlaybackService. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TalnevoMusicPlayerApp::class)
class PlaybackServiceTest {
    private val app get() = RuntimeEnvironment.getApplication() as TalnevoMusicPlayerApp
    private val component get() = ComponentName(app, PlaybackService::class.java)

    private fun track(id: Int, title: String, num: Int, albumId: Int) = TrackEntity(
        id, title, num, null, null, 1000, null, null, albumId, 7, null, SourceType.TALNEVO,
        false, null, AvailabilityState.UNKNOWN, null, 0, null,
    )

    @Before
    fun library() = runBlocking(Dispatchers.IO) {
        // The `player_state` delegate keeps the store of the first test's application; each test has its own
        PlayerStateStoreKt.playerStateStoreDelegate.javaClass.getDeclaredField("INSTANCE")
            .apply { isAccessible = true }.set(PlayerStateStoreKt.playerStateStoreDelegate, null)
        val db = app.appContainer.database
        db.artistDao().insertAll(listOf(ArtistEntity(7, "Miles")))
        db.albumDao().insertAll(listOf(AlbumEntity(1, "Kind of Blue", 1, "Miles"), AlbumEntity(2, "Sketches", 1, "Miles")))
        db.trackDao().insertAll(listOf(track(12, "Freddie", 2, 1), track(11, "So What", 1, 1), track(13, "Blue in Green", 3, 1), track(21, "Saeta", 1, 2)))
    }

    /** Waits for a future while the main looper runs the session's and the service's work. */
    private fun <T> ListenableFuture<T>.await(): T {
        val end = System.currentTimeMillis() + 10_000
        while (!isDone) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(5)
        }
        return get()
    }

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(5)
        }
    }

    private var service: ServiceController<PlaybackService>? = null

    // The session registry is process-wide: each test's session is released at its end
    @After
    fun stopService() {
        service?.destroy()
    }

    private fun startService(): ServiceController<PlaybackService> {
        val controller = Robolectric.buildService(PlaybackService::class.java).create()
        service = controller
        val binder = controller.get().onBind(Intent(MediaLibraryService.SERVICE_INTERFACE))
        shadowOf(app).setComponentNameAndServiceForBindService(component, binder)
        return controller
    }

    private fun browser(): MediaBrowser =
        MediaBrowser.Builder(app, SessionToken(app, component)).buildAsync().await()

    private fun MediaBrowser.children(parentId: String): List<MediaItem> =
        getChildren(parentId, 0, 100, null).await().value!!

    @Test
    fun browserWalksToAnAlbumSearchesAndPlaysItsTracksInOrder() {
        startService()
        val browser = browser()
        assertEquals("root", browser.getLibraryRoot(null).await().value!!.mediaId)
        assertEquals(listOf("library", "radio"), browser.children("root").map { it.mediaId })
        assertEquals(listOf("artists", "albums", "playlists", "genres"), browser.children("library").map { it.mediaId })
        val albums = browser.children("albums")
        assertEquals(listOf("album:1" to "Kind of Blue", "album:2" to "Sketches"), albums.map { it.mediaId to it.mediaMetadata.title.toString() })
        val tracks = browser.children("album:1")
        assertEquals(listOf("So What", "Freddie", "Blue in Green"), tracks.map { it.mediaMetadata.title.toString() })
        assertEquals("Kind of Blue", browser.getItem("album:1").await().value!!.mediaMetadata.title.toString())

        // Search: the browser is told the result count, then reads the page
        browser.search("Blue", null).await()
        val found = browser.getSearchResult("Blue", 0, 10, null).await().value!!.map { it.mediaId }
        assertEquals(listOf("album:1"), found.filter { it.startsWith("album:") })
        assertTrue(found.any { it.startsWith("track:13:") })

        // Playing the album item: the session expands it into its tracks, in album order
        browser.setMediaItems(listOf(MediaItem.Builder().setMediaId("album:1").build()))
        browser.prepare()
        until { browser.mediaItemCount == 3 }
        assertEquals(listOf(11, 12, 13), (0 until 3).map { browser.getMediaItemAt(it).mediaId.split(":")[1].toInt() })
        // The service's player streams each track from the backend set in the settings
        val player = service!!.get().sessions.single().player
        val serverUrl = app.appContainer.storage.settings.value.serverUrl
        assertEquals("$serverUrl?req=stream&aid=a11", player.getMediaItemAt(0).localConfiguration!!.uri.toString())
    }

    @Test
    fun artistWithSeveralAlbumsOffersARandomAlbumFirstThatPlaysOneWholeAlbum() {
        startService()
        val browser = browser()
        assertEquals(listOf("artist_random_album:7", "album:1", "album:2"), browser.children("artist:7").map { it.mediaId })
        // The second page of two: the random entry took a place on the first page
        assertEquals(listOf("album:2"), browser.getChildren("artist:7", 1, 2, null).await().value!!.map { it.mediaId })
        assertEquals(LibraryResult.RESULT_ERROR_BAD_VALUE, browser.getItem("artist:99").await().resultCode)

        browser.setMediaItems(listOf(MediaItem.Builder().setMediaId("artist_random_album:7").build()))
        until { browser.mediaItemCount > 0 && browser.getMediaItemAt(0).mediaId.startsWith("track:") }
        val ids = (0 until browser.mediaItemCount).map { browser.getMediaItemAt(it).mediaId.split(":")[1].toInt() }
        assertTrue(ids.toString(), ids == listOf(11, 12, 13) || ids == listOf(21))
    }

    @Test
    fun queueAndPositionAreSavedAndComeBackAfterTheServiceRestarts() {
        val service = startService()
        val browser = browser()
        browser.setMediaItems(listOf(MediaItem.Builder().setMediaId("album:1").build()))
        until { browser.mediaItemCount == 3 }
        browser.seekTo(1, 5_000L)
        fun saved() = runBlocking { app.playerStateStore.data.first() }
        until { saved()[PlayerStateKeys.currentIndex] == 1 && saved()[PlayerStateKeys.currentPositionMs] == 5_000L }
        assertEquals("11,12,13", saved()[PlayerStateKeys.queueTrackIds])
        assertEquals("a:11,a:12,a:13", saved()[PlayerStateKeys.queueItemKeys])
        browser.release()
        service.destroy()
        this.service = null

        startService()
        val again = browser()
        until { again.mediaItemCount == 3 }
        assertEquals(listOf(11, 12, 13), (0 until 3).map { again.getMediaItemAt(it).mediaId.split(":")[1].toInt() })
        assertEquals(1, again.currentMediaItemIndex)
        assertEquals(5_000L, again.currentPosition)
    }

    @Test
    fun playbackConnectionShowsThePlayingTrack() {
        startService()
        val connection = PlaybackConnection(app, app.appContainer)
        GlobalScope.launch(Dispatchers.Main) { connection.replaceQueueWithIds(listOf(13, 11)) }
        until { connection.playbackStateFlow.value.title == "Blue in Green" }
        val state = connection.playbackStateFlow.value
        assertEquals(2, state.queueSize)
        assertEquals(listOf("Blue in Green", "So What"), state.queueItems.map { (it as QueueItem).title })
        assertTrue(state.hasNext)

        // An ACTION_VIEW Uri becomes the queue, titled by its file name when it carries no tags
        GlobalScope.launch(Dispatchers.Main) { connection.replaceQueue(listOf(Uri.parse("file:///sdcard/Music/take5.mp3"))) }
        until { connection.playbackStateFlow.value.title == "take5.mp3" }
        assertEquals(1, connection.playbackStateFlow.value.queueSize)
    }
}
