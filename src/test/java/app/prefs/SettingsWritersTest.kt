package app.prefs

import android.app.Application
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsWritersTest {
    @Suppress("UNCHECKED_CAST")
    private fun writer(lambda: Any) = lambda as suspend (MutablePreferences) -> Unit

    @Test
    fun maxCacheWriterStoresItsKeyAndKeepsItAtZeroOrMore() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val store = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
            context.preferencesDataStoreFile("writers")
        }
        store.edit(writer(SetMaxCacheMb(256, null)))
        assertEquals(256, store.data.first()[PreferenceKeys.maxCacheMbKey])
        store.edit(writer(SetMaxCacheMb(-5, null)))
        assertEquals(0, store.data.first()[PreferenceKeys.maxCacheMbKey])
    }
}
