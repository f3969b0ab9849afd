package com.talnevo.musicplayer.playback

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.media3.common.MediaItem
import androidx.media3.session.MediaBrowser
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.SessionToken
import app.artist.AvailabilityState
import app.artist.SourceType
import app.artist.TrackEntity
import app.playback.PlaybackConnection
import app.playback.PlayerStateStoreKt
import app.playback.PutPlayerStatsSuspend
import app.playback.playerStateStore
import app.prefs.PreferenceKeys
import app.prefs.settingsDataStore
import com.talnevo.musicplayer.TalnevoMusicPlayerApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import streamer.StreamerStub

/** The playback jobs that run from the app's start: with the streamer stand-in selected, the session's artwork, the saved active playlist. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TalnevoMusicPlayerApp::class)
class StreamerJobsTest {
    private val app get() = RuntimeEnvironment.getApplication() as TalnevoMusicPlayerApp
    private val stub = StreamerStub().start()
    private var service: ServiceController<PlaybackService>? = null

    // The `player_state` delegate keeps the store of the first test's application; each test has its own
    private fun freshPlayerState() = PlayerStateStoreKt.playerStateStoreDelegate.javaClass.getDeclaredField("INSTANCE")
        .apply { isAccessible = true }.set(PlayerStateStoreKt.playerStateStoreDelegate, null)

    @Before
    fun start() = freshPlayerState()

    @After
    fun tearDown() {
        runBlocking { app.settingsDataStore.edit { it.clear() } }
        service?.destroy()
        stub.close()
        freshPlayerState()
    }

    private fun until(seconds: Long = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out; the streamer got ${stub.received}" }
            Thread.sleep(5)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun selectStreamer() {
        runBlocking { app.settingsDataStore.edit { it[PreferenceKeys.selectedStreamerIpKey as Preferences.Key<String>] = "127.0.0.1" } }
        until { app.appContainer.importer.statusFlow.value != null }
    }

    private fun startService(): PlaybackService {
        val controller = Robolectric.buildService(PlaybackService::class.java).create().also { service = it }
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlaybackService::class.java),
            controller.get().onBind(Intent(MediaLibraryService.SERVICE_INTERFACE)))
        return controller.get()
    }

    @Suppress("UNCHECKED_CAST")
    private fun savePlayerState(keys: List<String>, index: Int, activePlaylistId: Long?) = runBlocking(Dispatchers.IO) {
        app.playerStateStore.edit(PutPlayerStatsSuspend(emptyList<Int>(), keys, index, 0L, activePlaylistId, false, 0, null)
            as suspend (MutablePreferences) -> Unit)
    }

    private fun track(id: Int, coverHash: String?) = TrackEntity(id, "Song $id", null, null, null, null, null, null, null,
        null, null, SourceType.TALNEVO, false, coverHash, AvailabilityState.UNKNOWN, null, 0, null)

    @Test
    fun aMediaKeyFromTheSessionReachesTheStreamer() {
        selectStreamer()
        val service = startService()
        // A headset's fast-forward key: the session's own handling would seek locally; KeyEventHandler skips on the streamer
        service.onStartCommand(Intent(Intent.ACTION_MEDIA_BUTTON)
            .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD)), 0, 1)
        until { "next" in stub.received }
    }

    @Test
    fun thePlayingItemCarriesItsCoverAsArtwork() {
        val container = app.appContainer
        val cover = byteArrayOf(1, 2, 3, 4)
        runBlocking(Dispatchers.IO) { container.database.trackDao().insertAll(listOf(track(5, "cafe"))) }
        container.playlistRepo.coverFileForHash("cafe").writeBytes(cover)
        startService()
        val future = MediaBrowser.Builder(app, SessionToken(app, ComponentName(app, PlaybackService::class.java))).buildAsync()
        until { future.isDone }
        val browser = future.get()
        browser.setMediaItem(MediaItem.Builder().setMediaId("track:5").build())
        until { browser.mediaMetadata.artworkData?.contentEquals(cover) == true }
        assertEquals("Song 5", browser.mediaMetadata.title.toString())
    }

    @Test
    fun aLostStreamerHandsPlaybackToTheLocalPlayerPausedWithTheToast() {
        stub.state = "RUNNING"
        selectStreamer()
        val service = startService()
        until { service.remoteOutputActive }
        stub.close()
        until(30) { app.appContainer.storage.settings.value.selectedStreamerIp == null && !service.remoteOutputActive }
        assertEquals("Streamer offline, wechsle auf lokale Wiedergabe (pausiert)", ShadowToast.getTextOfLatestToast())
        assertFalse(service.mediaSession.player.playWhenReady)
    }

    @Test
    fun aStreamerPlaylistThatDiffersFromTheQueueIsRepaired() {
        selectStreamer()
        val remote = app.appContainer.importer
        val items = (1..3).map { MediaItem.Builder().setMediaId("track:$it").build() }
        runBlocking(Dispatchers.IO) { remote.replaceQueue(0, items) }
        synchronized(stub) { stub.playlist.removeAt(2) }
        until(20) { stub.received.any { it.startsWith("jpl_items") } && stub.playlist.map { it.id } == listOf(1, 2, 3) }
    }

    @Test
    fun theSavedQueueIsRestoredOntoTheStreamer() {
        runBlocking(Dispatchers.IO) { app.appContainer.database.trackDao().insertAll(listOf(track(11, null), track(12, null))) }
        savePlayerState(listOf("a:11", "r:4", "a:12"), 2, null)
        selectStreamer()
        until { stub.playlist.size == 3 }
        assertEquals(listOf("a" to 11, "r" to 4, "a" to 12), stub.playlist.map { it.type to it.id })
        assertEquals(listOf("Song 11", "Radio 4", "Song 12"), stub.playlist.map { it.title })
        assertEquals(2, stub.plPos)
    }

    @Test
    fun theSavedActivePlaylistComesBackWithTheConnection() {
        savePlayerState(listOf("a:11"), 0, 5L)
        startService()
        val connection = PlaybackConnection(app, app.appContainer)
        until { connection.controllerState.value != null && connection.playbackStateFlow.value.activeNamedPlaylistId == 5L }
    }
}
