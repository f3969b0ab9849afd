package app

import android.content.ComponentName
import android.content.Intent
import android.media.MediaFormat
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.media3.session.MediaLibraryService
import app.cover.loadLibraryStats
import app.playback.PlayerStateStoreKt
import app.prefs.PreferenceKeys
import app.prefs.settingsDataStore
import backend.BackendStub
import com.talnevo.musicplayer.MainActivity
import com.talnevo.musicplayer.TalnevoMusicPlayerApp
import com.talnevo.musicplayer.data.api.dto.AlbumDto
import com.talnevo.musicplayer.data.api.dto.ArtistDto
import com.talnevo.musicplayer.data.api.dto.GenreDto
import com.talnevo.musicplayer.data.api.dto.RadioDto
import com.talnevo.musicplayer.data.api.dto.TrackDto
import com.talnevo.musicplayer.data.api.dto.TrackDetailsDto
import com.talnevo.musicplayer.playback.PlaybackService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import player.cache.PlaybackOptions
import streamer.StreamerStub

/**
 * The app as a user meets it, for the screen tests: the backend stand-in with a small library (synced into
 * the database unless [sync] is false), the PlaybackService bound, optionally the streamer stand-in
 * discovered on 127.0.0.1, then MainActivity through [compose]. The settings store is cleared at the end.
 */
class ScreenRule(
    private val sync: Boolean = true,
    private val withStreamer: Boolean = false,
    private val settings: (MutablePreferencesWriter) -> Unit = {},
) : TestRule {
    // A fun interface, so a test's settings lambda can write any key with a plain value. setUp
    // performs the unchecked cast to Preferences.Key<Any> when it applies each write.
    fun interface MutablePreferencesWriter { fun set(key: Preferences.Key<*>, value: Any) }

    // The compose rule is not annotated as a rule. It is evaluated inside apply, so the activity
    // launches only after setUp has finished.
    val compose = createAndroidComposeRule<MainActivity>()
    val backend = BackendStub()
    // Stays null unless withStreamer is true, which is why teardown closes it with a safe call.
    var streamer: StreamerStub? = null
    // Assigned near the end of setUp. setUp runs before the try block, so if setUp throws, the
    // finally block never runs and never reads an uninitialised service.
    lateinit var service: ServiceController<PlaybackService>
    // A getter, so each access reads the current Robolectric application again instead of caching
    // one from construction time.
    val app get() = RuntimeEnvironment.getApplication() as TalnevoMusicPlayerApp
    val container get() = app.appContainer()

    // The finally block runs even when the test fails, so the settings store is cleared and the
    // stubs are closed for the next test.
    override fun apply(base: Statement, description: Description): Statement = object : Statement() {
        override fun evaluate() {
            setUp()
            try {
                compose.apply(base, description).evaluate()
            } finally {
                // The service is destroyed first, while the app scope is still alive. The app
                // scope is cancelled only after the settings store has been cleared.
                service.destroy()
                // Clearing the store removes the server URL and any settings this test wrote, so
                // the next test starts from empty settings.
                runBlocking { app.settingsDataStore.edit { it.clear() } }
                container.appScope.cancel()
                streamer?.close()
                backend.close()
            }
        }
    }

    private fun setUp() {
        // The `player_state` delegate keeps the store of the first test's application; each test has its own
        PlayerStateStoreKt.playerStateStoreDelegate.javaClass.getDeclaredField("INSTANCE")
            .apply { isAccessible = true }.set(PlayerStateStoreKt.playerStateStoreDelegate, null)
        backend.library("artists", listOf(ArtistDto(7, "Miles"), ArtistDto(8, "Coltrane")))
            .library("genres", listOf(GenreDto(4, "Jazz"), GenreDto(5, "Bebop")))
            .library("albums", listOf(AlbumDto(1, "Kind of Blue", 1, "Miles"), AlbumDto(2, "Sketches", 1, "Miles"), AlbumDto(3, "Giant Steps", 1, "Coltrane")))
            .library("tracks", listOf(TrackDto(11, "So What", 1, null, null, null, 4, 1, 7), TrackDto(12, "Freddie", 2, null, null, null, 4, 1, 7),
                TrackDto(13, "Blue in Green", 3, null, null, null, 4, 1, 7), TrackDto(21, "Saeta", 1, null, null, null, 4, 2, 7),
                TrackDto(31, "Naima", 1, null, null, null, 5, 3, 8)))
            .library("radios", listOf(RadioDto(1, "Jazz Radio", backend.url() + "/radio1")))
            .library("track", listOf(11, 12, 13, 21, 31).map { TrackDetailsDto(it, durationMs = 300) })
            .audio(11, wav()).audio(12, wav()).audio(13, wav()).audio(21, wav()).audio(31, wav())
            .file("/radio1", wav())
        // A PCM decoder for the player's audio renderer (the test host has no codecs)
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.raw").setCapabilities(
            MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setIsEncoder(false)
                .setMediaFormat(MediaFormat().apply { setString(MediaFormat.KEY_MIME, "audio/raw") }).build()
        ).build())
        // The decoder copies each input buffer to the output unchanged, with 65536-byte input and
        // output buffers. The raw PCM from wav() is therefore passed through as decoded audio.
        ShadowMediaCodec.addDecoder("test.raw", ShadowMediaCodec.CodecConfig(65536, 65536) { input, output -> output.put(input) })
        // The discovery host property is set before the streamer starts and before the activity
        // launches, so discovery looks on 127.0.0.1.
        if (withStreamer) {
            System.setProperty("streamer.discovery.host", "127.0.0.1")
            streamer = StreamerStub().start()
        }
        // The container is read once here, so the wait and the sync below use the same instance.
        val c = container
        @Suppress("UNCHECKED_CAST")
        runBlocking {
            // The server URL is written before the test's writer runs, so a settings lambda can
            // still override it or any other key.
            app.settingsDataStore.edit { prefs ->
                prefs[PreferenceKeys.serverUrlKey as Preferences.Key<String>] = backend.apiUrl()
                settings { key, value -> prefs[key as Preferences.Key<Any>] = value }
            }
        }
        // The settings flow updates asynchronously after the edit. Without this wait, the sync
        // could start before the app sees the stub's URL.
        until { c.storage.settings.value.serverUrl == backend.apiUrl() }
        if (sync) {
            // The sync blocks on the IO dispatcher, so the database holds the library before the
            // activity shows its first screen.
            runBlocking(Dispatchers.IO) { PlaybackOptions(c.repository, c.database, c.storage, c.playlistRepo, CoroutineScope(Dispatchers.IO)).loadLibraryStats() }
        }
        // create() runs the service's onCreate. The binder it returns on bind is then registered,
        // so any bind to PlaybackService gets this service.
        service = Robolectric.buildService(PlaybackService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlaybackService::class.java),
            service.get().onBind(Intent(MediaLibraryService.SERVICE_INTERFACE)))
    }

    /** The session's player, read on the main thread. */
    val player get() = service.get().sessions.single().player

    /** Waits, running the main looper (and Robolectric's clock by 10 ms a round), until [condition] holds. */
    fun until(condition: () -> Boolean) {
        // The deadline is wall-clock time, separate from the looper clock that idleFor advances.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // Each round moves the main looper's clock ahead by 10 ms and runs whatever is due.
            // Delayed main-thread work therefore fires without real waiting.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            // The deadline is checked only while the condition still fails, so a condition that
            // already holds returns at once. Ten seconds of failures throw
            // IllegalStateException("timed out").
            check(System.currentTimeMillis() < end) { "timed out" }
            // The short real sleep gives background threads, such as IO coroutines and the stubs,
            // time to make progress between rounds.
            Thread.sleep(5)
        }
    }

    /** Three seconds of silence, 8 kHz mono 16-bit PCM in a WAV file. */
    fun wav(): ByteArray {
        // 8000 samples per second × 2 bytes × 3 seconds = 48000 data bytes.
        val data = 48000
        val b = java.nio.ByteBuffer.allocate(44 + data).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        // The header fields are: RIFF size 36 + data, fmt chunk size 16, format 1 (PCM), 1
        // channel, 8000 Hz, byte rate 16000, block align 2, and 16 bits per sample. The data bytes
        // are never written, so they stay zero, which is silence.
        b.put("RIFF".toByteArray()).putInt(36 + data).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(8000).putInt(16000).putShort(2).putShort(16).put("data".toByteArray()).putInt(data)
        // Returns the whole backing array, 44 + 48000 = 48044 bytes, and a fresh one on each call.
        return b.array()
    }
}
