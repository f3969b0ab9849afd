/*
 * Checks the settings writers and the AppSettings that ActionViewModel reads from the settings
 * DataStore. The Set* writers are passed to DataStore.edit as edit transforms, while the Pref*
 * writers take the view model and store their value themselves. Each test empties the store,
 * builds a holder, writes, and waits up to five seconds for the settings flow to equal the
 * expected AppSettings. The cases cover every key read back, defaults when empty, fallback for a
 * blank URL and an unknown theme, the cache size held at zero or more, and the selected streamer
 * cleared on null.
 */
package app.prefs

import android.app.Application
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import app.storage.ActionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsWritersTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * One IO scope serves the view models and the private DataStore, and it is cancelled after
     * each test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * AppSettings as read from an empty store, in field order: server URL, API password, backend
     * user and password, file server user and password, cache 1024 MB, last sync 0, no cover sync
     * pending, system theme, and no streamer.
     */
    private val defaults = AppSettings(
        "https://server.example/bms.fcgi", "API_PASSWORD_PLACEHOLDER", "user", "", "user", "",
        1024, 0L, false, ThemeMode.SYSTEM, null, null
    )

    @Suppress("UNCHECKED_CAST")
    private fun writer(lambda: Any) = lambda as suspend (MutablePreferences) -> Unit

    /** The settings store emptied, and a holder reading it. */
    private suspend fun holder(): ActionViewModel {
        context.settingsDataStore.edit { it.clear() }
        return ActionViewModel(context, scope)
    }

    private suspend fun ActionViewModel.await(expected: AppSettings): AppSettings =
        withTimeoutOrNull(5000) { settings.first { it == expected } } ?: settings.value

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun maxCacheWriterStoresItsKeyAndKeepsItAtZeroOrMore() = runBlocking {
        // A separate store in its own file, so this writer is tested apart from the app's settings
        // store.
        val store = PreferenceDataStoreFactory.create(scope = scope) {
            context.preferencesDataStoreFile("writers")
        }
        store.edit(writer(SetMaxCacheMb(256, null)))
        assertEquals(256, store.data.first()[PreferenceKeys.maxCacheMbKey])
        // A negative size is stored as 0.
        store.edit(writer(SetMaxCacheMb(-5, null)))
        assertEquals(0, store.data.first()[PreferenceKeys.maxCacheMbKey])
    }

    @Test
    fun eachWriterStoresItsKeyAndAppSettingsReadsItBack() = runBlocking {
        val vm = holder()
        // Each Pref* call writes one field, in the same order as the AppSettings fields, so the
        // expected object below lists the values that way.
        PrefFlagWriter(vm, "http://127.0.0.1:8080/bms.fcgi")
        PrefRemover(vm, "api-pw")
        PrefStringReader(vm, "bob")
        PrefClearer(vm, "bob-pw")
        PrefBoolWriter(vm, "fs")
        PrefStringWriter(vm, "fs-pw")
        PrefIntWriter(vm, 256)
        PrefPairWriter(vm, "127.0.0.1", "Kitchen")
        // These writers go straight to the app's settings store, which the view model reads.
        context.settingsDataStore.edit(writer(SetLastSyncAt(1234L, null)))
        context.settingsDataStore.edit(writer(SetCoverSyncPending(true, null)))
        context.settingsDataStore.edit(writer(SetThemeMode(ThemeMode.DARK, null)))
        val expected = AppSettings(
            "http://127.0.0.1:8080/bms.fcgi", "api-pw", "bob", "bob-pw", "fs", "fs-pw",
            256, 1234L, true, ThemeMode.DARK, "127.0.0.1", "Kitchen"
        )
        assertEquals(expected, vm.await(expected))
    }

    @Test
    fun withNothingStoredTheDefaultsComeBack() = runBlocking {
        val vm = holder()
        PrefIntWriter(vm, 1)
        assertEquals(1, vm.await(defaults.copyMaxCache(1)).maxAudioCacheMb)
        // Clearing everything after the write must bring every field back to its default rather
        // than leaving the 1.
        context.settingsDataStore.edit { it.clear() }
        assertEquals(defaults, vm.await(defaults))
    }

    @Test
    fun blankServerUrlAndUnknownThemeFallBackToDefaults() = runBlocking {
        val vm = holder()
        context.settingsDataStore.edit {
            // A blank URL and an unknown theme name must fall back to the defaults, while the
            // valid cache value 2 is still read.
            it[PreferenceKeys.serverUrlKey as androidx.datastore.preferences.core.Preferences.Key<String>] = "  "
            it[PreferenceKeys.themeModeKey as androidx.datastore.preferences.core.Preferences.Key<String>] = "PURPLE"
            it[PreferenceKeys.maxCacheMbKey as androidx.datastore.preferences.core.Preferences.Key<Int>] = 2
        }
        assertEquals(defaults.copyMaxCache(2), vm.await(defaults.copyMaxCache(2)))
    }

    @Test
    fun selectedStreamerWriterRemovesBothKeysOnNull() = runBlocking {
        val vm = holder()
        PrefPairWriter(vm, "127.0.0.1", "Kitchen")
        assertEquals("Kitchen", vm.await(defaults.copyStreamer("127.0.0.1", "Kitchen")).selectedStreamerName)
        // A null IP removes both the IP and the name keys, which brings the settings back to the
        // defaults.
        context.settingsDataStore.edit(writer(SetSelectedStreamer(null, null, null)))
        assertEquals(defaults, vm.await(defaults))
    }

    /**
     * Copies the settings with only the cache size changed, passing every field by position.
     */
    private fun AppSettings.copyMaxCache(mb: Int) = AppSettings(
        serverUrl, apiPassword, backendUser, backendPassword, fileServerUser, fileServerPassword,
        mb, lastFullSyncAtEpochMs, isCoverSyncPending, themeMode, selectedStreamerIp, selectedStreamerName
    )

    /**
     * Copies the settings with only the streamer IP and name changed.
     */
    private fun AppSettings.copyStreamer(ip: String?, name: String?) = AppSettings(
        serverUrl, apiPassword, backendUser, backendPassword, fileServerUser, fileServerPassword,
        maxAudioCacheMb, lastFullSyncAtEpochMs, isCoverSyncPending, themeMode, ip, name
    )
}
