/*
 * Checks that the first PlaybackOptions.getCache call moves exo_audio_cache from cacheDir to
 * filesDir along with its files, then releases the cache, closes the database provider and cancels
 * the scope it created.
 */
package player.cache

import android.app.Application
import androidx.media3.database.StandaloneDatabaseProvider
import app.storage.ActionViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import okhttp3.OkHttpClient
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegacyCacheMigrationTest {
    @Test
    fun theLegacyCacheInCacheDirMovesToFilesDir() {
        val context = RuntimeEnvironment.getApplication()
        val legacy = File(context.cacheDir, "exo_audio_cache").apply { mkdirs() }
        // An empty file shows that the directory's contents move with it.
        File(legacy, "1a.uid").writeText("")
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val options = PlaybackOptions(context, ActionViewModel(context, scope), OkHttpClient())

        // This call does the move; no separate migration step runs.
        options.getCache()

        assertFalse(legacy.exists())
        assertTrue(File(context.filesDir, "exo_audio_cache/1a.uid").exists())
        options.getCache().release()
        (options.database as StandaloneDatabaseProvider).close()
        scope.cancel()
    }
}
