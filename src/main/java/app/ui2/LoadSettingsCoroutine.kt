/*
 * Scrolls the lazy list, with animation, to the item whose index equals the pager's current page,
 * so the two stay aligned.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState

suspend fun loadSettingsCoroutine(settingsStore: LazyListState, settingsSource: PagerState) {
    val index = settingsSource.currentPage
    settingsStore.animateScrollToItem(index)
}
