package app.intent

import android.content.ComponentName
import android.content.Intent
import android.media.MediaFormat
import android.net.Uri
import android.os.Looper
import androidx.media3.common.Player
import androidx.media3.session.MediaLibraryService
import com.talnevo.musicplayer.MainActivity
import com.talnevo.musicplayer.TalnevoMusicPlayerApp
import com.talnevo.musicplayer.playback.PlaybackService
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList

/** An audio file opened from another app: the package manager resolves the VIEW intent to the app's entries. */
@RunWith(RobolectricTestRunner::class)
class ViewIntentTest {
    private val app get() = RuntimeEnvironment.getApplication() as TalnevoMusicPlayerApp

    /** One second of silence, 8 kHz mono 16-bit PCM in a WAV file. */
    private fun wav(name: String) = File(app.filesDir, name).apply {
        val b = ByteBuffer.allocate(44 + 16000).order(ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + 16000).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(8000).putInt(16000).putShort(2).putShort(16).put("data".toByteArray()).putInt(16000)
        writeBytes(b.array())
    }

    @Test
    fun aViewedAudioFilePlaysThroughTheMainEntryAndIsAddedToTheQueueThroughTheAlias() {
        // A PCM decoder for the player's audio renderer (the test host has no codecs)
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.raw").setCapabilities(
            MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setIsEncoder(false)
                .setMediaFormat(MediaFormat().apply { setString(MediaFormat.KEY_MIME, "audio/raw") }).build()
        ).build())
        ShadowMediaCodec.addDecoder("test.raw", ShadowMediaCodec.CodecConfig(65536, 65536) { input, output -> output.put(input) })
        val service = Robolectric.buildService(PlaybackService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlaybackService::class.java),
            service.get().onBind(Intent(MediaLibraryService.SERVICE_INTERFACE)))

        val view = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(wav("x.wav")), "audio/wav")
        val entries = app.packageManager.queryIntentActivities(view, 0).map { it.activityInfo }
        assertEquals(listOf("AddToQueueActivity", "MainActivity"), entries.map { it.name.substringAfterLast('.') }.sorted())
        val files = mutableListOf<Uri>()
        try { for ((i, entry) in entries.sortedBy { it.name.endsWith("AddToQueueActivity") }.withIndex()) {
            val file = Uri.fromFile(wav("$i.wav")).also { files += it }
            // As the system starts the chosen entry: the intent names it, and the alias runs its target
            val intent = Intent(view).setDataAndType(file, "audio/wav").setClassName(entry.packageName, entry.name)
            assertEquals(MainActivity::class.java.name, entry.targetActivity ?: entry.name)
            val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            // The handler reads the entry's name (its AddToQueueActivity branch) from the intent it was started with
            assertEquals(entry.name, activity.intent.component!!.className)
            // The main entry plays the file now; the alias appends it to the queue, which keeps the first file
            until { service.get().sessions.singleOrNull()?.player?.run {
                (i > 0 || isPlaying || playbackState == Player.STATE_ENDED) && (0 until mediaItemCount).map { getMediaItemAt(it).localConfiguration?.uri } == files
            } == true }
        } } finally {
            // The session registry is process-wide: the next test's service needs this one released
            service.destroy()
        }
    }

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(5)
        }
    }
}
