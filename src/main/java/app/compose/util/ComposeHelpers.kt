package app.compose.util

import androidx.compose.runtime.MutableState
import app.di.AppContainer
import app.ui2.CacheInspectorItem
import app.ui2.LoadPagesTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Compose and utility helpers (the app's part of this MIXED class; the rest stands in ComposeHelpersLibraryParts.kt)
abstract class ComposeHelpers {
    companion object {
        // The cache inspector's reload (its Refresh, and after a delete or Clear All): the cache's entries with their tracks
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun refreshCache(scope: CoroutineScope, loadingState: MutableState<*>, cacheManager: AppContainer, itemsState: MutableState<*>) {
            scope.launch { LoadPagesTask(loadingState as MutableState<Boolean>, cacheManager, itemsState as MutableState<List<CacheInspectorItem>>).run() }
        }
    }
}
