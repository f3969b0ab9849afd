/*
 * Tests UpdateInstaller against files served by BackendStub. The check coroutine reads the update
 * JSON from the URL in the update.url system property and fills updateInfoState. The download
 * coroutine either writes the APK into the cache directory and starts an install view intent
 * through the file provider, or puts an error text into downloadedFileFlow. Both download tests
 * set checkingFlow first and expect it back at false.
 */
package app.update

import android.app.Application
import android.content.Intent
import backend.BackendStub
import com.google.gson.Gson
import com.talnevo.musicplayer.data.UpdateInfo
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateInstallerTest {
    private val stub = BackendStub()
    private val app = RuntimeEnvironment.getApplication()
    private val installer = UpdateInstaller(app, OkHttpClient(), Gson())

    @After
    fun stop() {
        stub.close()
        // System properties are JVM-wide, so the URL is cleared to keep it from reaching other
        // tests.
        System.clearProperty("update.url")
    }

    @Suppress("UNCHECKED_CAST")
    private fun run(lambda: Any) = runBlocking { (lambda as suspend CoroutineScope.() -> Any?)(this) }

    private fun info(versionCode: Int) = UpdateInfo(versionCode, "v$versionCode", stub.url() + "/app/update.apk", null, null)

    private fun check(versionCode: Int): Any? {
        // Served fresh on each call, so one check can see version 33 and the next 32.
        stub.file("/app/update.json", Gson().toJson(info(versionCode)))
        System.setProperty("update.url", stub.url() + "/app/update.json")
        run(UpdateCheckCoroutine(installer, null))
        return installer.updateInfoState.value
    }

    @Test
    fun offersOnlyAVersionCodeAboveTheApps() {
        assertEquals(info(33), check(33))
        // 33 is offered and 32 is not, so the app's own version code is 32.
        assertNull(check(32))
    }

    @Test
    fun downloadsTheWholeApkAndInstallsItThroughTheFileProvider() {
        // Bytes vary with their position, so a truncated or reordered copy fails the array
        // comparison.
        val apk = ByteArray(200_000) { (it % 251).toByte() }
        stub.file("/app/update.apk", apk)
        installer.checkingFlow.value = true
        run(DownloadUpdateCoroutine(info(33), installer, null))

        assertArrayEquals(apk, File(app.cacheDir, "update.apk").readBytes())
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("content://com.talnevo.musicplayer.fileprovider/cache/update.apk", intent.data.toString())
        assertEquals("application/vnd.android.package-archive", intent.type)
        // Masked, so the intent may carry other flags as well.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
        assertEquals(false, installer.checkingFlow.value)
        // On success no error text is left.
        assertNull(installer.downloadedFileFlow.value)
    }

    @Test
    fun aFailedDownloadSetsTheErrorAndInstallsNothing() {
        installer.checkingFlow.value = true
        // No APK is served at that path, so the download gets a 404.
        run(DownloadUpdateCoroutine(info(33), installer, null))

        assertEquals("Failed to download update: 404", installer.downloadedFileFlow.value)
        assertEquals(false, installer.checkingFlow.value)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
