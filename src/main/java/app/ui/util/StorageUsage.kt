package app.ui.util

import app.di.AppContainer
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The figures of the settings' "Storage Usage" (the decompiled model Y3.m_2, which nothing in the tree computed):
// the bytes in the audio cache, its limit (max_cache_mb), the bytes of the cover cache and the device's free space.
data class StorageUsage(val usedBytes: Long, val limitBytes: Long, val coversBytes: Long, val freeBytes: Long)

// The settings screen's first effect: the figures, read off the main thread.
suspend fun loadStorageUsage(container: AppContainer): StorageUsage = withContext(Dispatchers.IO) {
    val filesDir = container.appContext.filesDir
    StorageUsage(
        container.coverManager.getCache().cacheSpace,
        container.storage.settings.value.maxAudioCacheMb * 1024L * 1024L,
        File(filesDir, "covers").listFiles()?.sumOf { it.length() } ?: 0L,
        filesDir.usableSpace,
    )
}
