/*
 * Runs scanMedia on the IO dispatcher, then passes its result to itemsState back on the caller's
 * context.
 */
package app.ui2

import app.di.AppContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadItems(itemsState: P.Y_2, container: AppContainer) {
    val scanner = container.mediaScanner
    val result = withContext(Dispatchers.IO) { scanMedia(scanner) }
    itemsState.setValue(result)
}
