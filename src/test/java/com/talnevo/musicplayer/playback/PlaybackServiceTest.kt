/*
 * Starts PlaybackService under Robolectric, hands its MediaLibraryService binder to the shadow
 * application, and connects a MediaBrowser through a SessionToken for the same component. The
 * @Before method loads BackendStub with one artist, one genre, two albums, four tracks and WAV
 * audio for three of them. It registers a raw-audio decoder, points the server URL setting at the
 * backend, and syncs the library into the database. The session's replies arrive on the main
 * looper, so every wait goes through await or until, which run that looper in a loop with a
 * ten-second deadline. @After destroys the service, cancels the app's scope and closes the
 * backend.
 */
package com.talnevo.musicplayer.playback

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaBrowser
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.SessionToken
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.prefs.PreferenceKeys
import app.prefs.settingsDataStore
import backend.BackendStub
import com.talnevo.musicplayer.data.api.dto.AlbumDto
import com.talnevo.musicplayer.data.api.dto.ArtistDto
import com.talnevo.musicplayer.data.api.dto.GenreDto
import com.talnevo.musicplayer.data.api.dto.TrackDto
import kotlinx.coroutines.CoroutineScope
import player.cache.PlaybackOptions
import app.cover.loadLibraryStats
import app.playback.PlaybackConnection
import app.playback.QueueItem

import android.net.Uri
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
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
import android.media.MediaFormat
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList

/**
 * A media browser and the app's PlaybackConnection against the running PlaybackService, over a library
 * synced from the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TalnevoMusicPlayerApp::class)
class PlaybackServiceTest {
    /**
     * This is a getter, so each access reads the application that Robolectric created for the
     * current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as TalnevoMusicPlayerApp
    /**
     * This one name is used both to register the service's binder and to build the SessionToken,
     * so the browser reaches this service.
     */
    private val component get() = ComponentName(app, PlaybackService::class.java)

    private val backend = BackendStub()

    /** The library as a full sync against the backend stand-in stores it. */
    @Before
    fun library() {
        // The `player_state` delegate keeps the store of the first test's application; each test has its own
        PlayerStateStoreKt.playerStateStoreDelegate.javaClass.getDeclaredField("INSTANCE")
            .apply { isAccessible = true }.set(PlayerStateStoreKt.playerStateStoreDelegate, null)
        // The tracks are listed out of order, with 12 before 11. The album later lists them as 11,
        // 12, 13, which matches their third values 1, 2, 3. Track 21 is the only track in album 2,
        // and it has no audio.
        backend.library("artists", listOf(ArtistDto(7, "Miles")))
            .library("genres", listOf(GenreDto(4, "Jazz")))
            .library("albums", listOf(AlbumDto(1, "Kind of Blue", 1, "Miles"), AlbumDto(2, "Sketches", 1, "Miles")))
            .library("tracks", listOf(TrackDto(12, "Freddie", 2, null, null, null, 4, 1, 7), TrackDto(11, "So What", 1, null, null, null, 4, 1, 7),
                TrackDto(13, "Blue in Green", 3, null, null, null, 4, 1, 7), TrackDto(21, "Saeta", 1, null, null, null, 4, 2, 7)))
            .library("radios", emptyList<Any>())
            .audio(11, wav()).audio(12, wav()).audio(13, wav())
        // A PCM decoder for the player's audio renderer (the test host has no codecs)
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.raw").setCapabilities(
            MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setIsEncoder(false)
                .setMediaFormat(MediaFormat().apply { setString(MediaFormat.KEY_MIME, "audio/raw") }).build()
        ).build())
        // The decoder copies each input buffer to the output unchanged, which is enough for raw
        // PCM.
        ShadowMediaCodec.addDecoder("test.raw", ShadowMediaCodec.CodecConfig(65536, 65536) { input, output -> output.put(input) })
        val c = app.appContainer
        // The key is cast to a String key without a check, hence the suppression.
        @Suppress("UNCHECKED_CAST")
        runBlocking { app.settingsDataStore.edit { it[PreferenceKeys.serverUrlKey as Preferences.Key<String>] = backend.apiUrl() } }
        // The settings flow updates after the DataStore write, so the test waits here. Otherwise
        // the sync below would run without the new URL.
        until { c.storage.settings.value.serverUrl == backend.apiUrl() }
        // PlaybackOptions is built by hand with its own IO scope so that the sync fills the
        // database before any service starts.
        runBlocking(Dispatchers.IO) { PlaybackOptions(c.repository, c.database, c.storage, c.playlistRepo, CoroutineScope(Dispatchers.IO)).loadLibraryStats() }
    }

    /** Three seconds of silence, 8 kHz mono 16-bit PCM in a WAV file. */
    private fun wav(): ByteArray {
        // 3 s × 8000 samples/s × 2 bytes = 48000 data bytes.
        val data = 48000
        // WAV needs a 44-byte header before the samples, with every field little-endian.
        val b = java.nio.ByteBuffer.allocate(44 + data).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        // The RIFF size is 36 + 48000, the file length minus 8. It is followed by a 16-byte fmt
        // chunk with format 1 (PCM), 1 channel, 8000 Hz, a byte rate of 16000 (8000 × 2), a block
        // align of 2, 16 bits per sample, and then the data chunk.
        b.put("RIFF".toByteArray()).putInt(36 + data).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(8000).putInt(16000).putShort(2).putShort(16).put("data".toByteArray()).putInt(data)
        // A fresh ByteBuffer is zero-filled, so the samples are silence.
        return b.array()
    }

    /** Waits for a future while the main looper runs the session's and the service's work. */
    private fun <T> ListenableFuture<T>.await(): T {
        val end = System.currentTimeMillis() + 10_000
        while (!isDone) {
            // idle runs whatever is queued now without moving the clock. The browser's futures
            // complete from main-looper callbacks.
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out" }
            // The sleep gives the binder and IO threads time to post their results.
            Thread.sleep(5)
        }
        // isDone is true at this point, so get returns at once.
        return get()
    }

    // The player's own thread runs on Robolectric's clock: each round moves it on by 10 ms
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // Unlike idle in await, idleFor also moves the looper clock forward, so delayed player
            // work can run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(5)
        }
    }

    private var service: ServiceController<PlaybackService>? = null

    // The session registry is process-wide: each test's session is released at its end, and its app's jobs (the streamer's
    // session follows the process-wide settings store) end with it
    @After
    fun stopService() {
        // The safe call skips the destroy when service is null.
        service?.destroy()
        app.appContainer.appScope.cancel()
        backend.close()
    }

    private fun startService(): ServiceController<PlaybackService> {
        // create runs the service's onCreate, so its sessions exist before anything binds.
        val controller = Robolectric.buildService(PlaybackService::class.java).create()
        service = controller
        // An intent with the SERVICE_INTERFACE action asks onBind for the media session's binder.
        val binder = controller.get().onBind(Intent(MediaLibraryService.SERVICE_INTERFACE))
        // Any bindService to this component now receives that binder. This is how the browser()
        // calls that follow connect to this instance.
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
        // The browse tree starts at "root", with "library" and "radio" beneath it.
        assertEquals("root", browser.getLibraryRoot(null).await().value!!.mediaId)
        assertEquals(listOf("library", "radio"), browser.children("root").map { it.mediaId })
        assertEquals(listOf("artists", "albums", "playlists", "genres"), browser.children("library").map { it.mediaId })
        val albums = browser.children("albums")
        // Albums come back as "album:<id>", titled from the synced names.
        assertEquals(listOf("album:1" to "Kind of Blue", "album:2" to "Sketches"), albums.map { it.mediaId to it.mediaMetadata.title.toString() })
        val tracks = browser.children("album:1")
        // The album lists its tracks by their third values 1, 2, 3, not in the order they were
        // given.
        assertEquals(listOf("So What", "Freddie", "Blue in Green"), tracks.map { it.mediaMetadata.title.toString() })
        assertEquals("Kind of Blue", browser.getItem("album:1").await().value!!.mediaMetadata.title.toString())

        // Search: the browser is told the result count, then reads the page
        browser.search("Blue", null).await()
        // A page of 10 is enough for the album and the matching tracks.
        val found = browser.getSearchResult("Blue", 0, 10, null).await().value!!.map { it.mediaId }
        assertEquals(listOf("album:1"), found.filter { it.startsWith("album:") })
        // A track's media id has more after its number, so only the "track:13:" prefix is matched.
        assertTrue(found.any { it.startsWith("track:13:") })

        // Playing the album item: the session expands it into its tracks, in album order
        browser.setMediaItems(listOf(MediaItem.Builder().setMediaId("album:1").build()))
        browser.prepare()
        // The album item is replaced by its tracks only after the session has handled it, so the
        // test waits for three items.
        until { browser.mediaItemCount == 3 }
        // A track id has the form "track:<id>:…", so the part at index 1 is the track id.
        assertEquals(listOf(11, 12, 13), (0 until 3).map { browser.getMediaItemAt(it).mediaId.split(":")[1].toInt() })
        // The service's player streams each track from the backend set in the settings
        val player = service!!.get().sessions.single().player
        // The first item's URI is built from the URL written to the settings in @Before.
        assertEquals(backend.apiUrl() + "?req=stream&aid=a11", player.getMediaItemAt(0).localConfiguration!!.uri.toString())
        browser.play()
        // Playback can only start because @Before registered the raw decoder and audio for track
        // 11.
        until { player.isPlaying }
    }

    @Test
    fun artistWithSeveralAlbumsOffersARandomAlbumFirstThatPlaysOneWholeAlbum() {
        startService()
        val browser = browser()
        // Artist 7 has two albums, so a random-album entry comes before both albums.
        assertEquals(listOf("artist_random_album:7", "album:1", "album:2"), browser.children("artist:7").map { it.mediaId })
        // The second page of two: the random entry took a place on the first page
        assertEquals(listOf("album:2"), browser.getChildren("artist:7", 1, 2, null).await().value!!.map { it.mediaId })
        // An unknown artist id returns RESULT_ERROR_BAD_VALUE instead of an empty item.
        assertEquals(LibraryResult.RESULT_ERROR_BAD_VALUE, browser.getItem("artist:99").await().resultCode)

        browser.setMediaItems(listOf(MediaItem.Builder().setMediaId("artist_random_album:7").build()))
        // The test waits until the random-album item has been replaced by track items.
        until { browser.mediaItemCount > 0 && browser.getMediaItemAt(0).mediaId.startsWith("track:") }
        val ids = (0 until browser.mediaItemCount).map { browser.getMediaItemAt(it).mediaId.split(":")[1].toInt() }
        // The queue must be exactly one whole album, either album 1 (11, 12, 13) or album 2 (21),
        // and never a mix. The ids are the failure message.
        assertTrue(ids.toString(), ids == listOf(11, 12, 13) || ids == listOf(21))
    }

    @Test
    fun genresListTheAlbumsOfTheirTracksAndAPlaylistPlaysInItsOwnOrder() {
        // The playlist is created before the service starts, in the order 13, 21, 11, which
        // differs from album order.
        val playlistId = runBlocking(Dispatchers.IO) { app.appContainer.statsRepo.createPlaylist("Late", listOf(13, 21, 11)) }
        startService()
        val browser = browser()
        assertEquals(listOf("genre:4" to "Jazz"), browser.children("genres").map { it.mediaId to it.mediaMetadata.title.toString() })
        // Tracks in both albums carry genre 4, so the genre lists both albums.
        assertEquals(listOf("album:1", "album:2"), browser.children("genre:4").map { it.mediaId })
        assertEquals(listOf("playlist:$playlistId"), browser.children("playlists").map { it.mediaId })
        // Playlist children follow the playlist's own order.
        assertEquals(listOf("Blue in Green", "Saeta", "So What"), browser.children("playlist:$playlistId").map { it.mediaMetadata.title.toString() })

        browser.setMediaItems(listOf(MediaItem.Builder().setMediaId("playlist:$playlistId").build()))
        until { browser.mediaItemCount == 3 }
        assertEquals(listOf(13, 21, 11), (0 until 3).map { browser.getMediaItemAt(it).mediaId.split(":")[1].toInt() })
    }

    @Test
    fun queueAndPositionAreSavedAndComeBackAfterTheServiceRestarts() {
        val service = startService()
        val browser = browser()
        browser.setMediaItems(listOf(MediaItem.Builder().setMediaId("album:1").build()))
        until { browser.mediaItemCount == 3 }
        // This moves to the second item (index 1) at 2000 ms.
        browser.seekTo(1, 2_000L)
        // saved reads the current snapshot of the player-state store each time it is called.
        fun saved() = runBlocking { app.playerStateStore.data.first() }
        // State is saved after the seek, not during it, so the test waits for both values.
        until { saved()[PlayerStateKeys.currentIndex] == 1 && saved()[PlayerStateKeys.currentPositionMs] == 2_000L }
        assertEquals("11,12,13", saved()[PlayerStateKeys.queueTrackIds])
        // One key per queue item, in queue order.
        assertEquals("a:11,a:12,a:13", saved()[PlayerStateKeys.queueItemKeys])
        browser.release()
        service.destroy()
        // The service is already destroyed, so the field is cleared to keep @After from destroying
        // it a second time.
        this.service = null

        // The new service reads the same application's player-state store and rebuilds the queue
        // from it.
        startService()
        val again = browser()
        until { again.mediaItemCount == 3 }
        assertEquals(listOf(11, 12, 13), (0 until 3).map { again.getMediaItemAt(it).mediaId.split(":")[1].toInt() })
        assertEquals(1, again.currentMediaItemIndex)
        assertEquals(2_000L, again.currentPosition)
    }

    @Test
    fun playbackConnectionShowsThePlayingTrack() {
        startService()
        // Built directly on the app and its container, without a browser.
        val connection = PlaybackConnection(app, app.appContainer)
        // Launched on Main rather than awaited, so its work runs while until turns the main
        // looper.
        GlobalScope.launch(Dispatchers.Main) { connection.replaceQueueWithIds(listOf(13, 11)) }
        until { connection.playbackStateFlow.value.title == "Blue in Green" }
        val state = connection.playbackStateFlow.value
        assertEquals(2, state.queueSize)
        assertEquals(listOf("Blue in Green", "So What"), state.queueItems.map { (it as QueueItem).title })
        // The first of two items is playing, so there is a next item.
        assertTrue(state.hasNext)

        // An ACTION_VIEW Uri becomes the queue, titled by its file name when it carries no tags
        GlobalScope.launch(Dispatchers.Main) { connection.replaceQueue(listOf(Uri.parse("file:///sdcard/Music/take5.mp3"))) }
        until { connection.playbackStateFlow.value.title == "take5.mp3" }
        // The Uri replaces the whole queue, leaving one item.
        assertEquals(1, connection.playbackStateFlow.value.queueSize)
    }
}
