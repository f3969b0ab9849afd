package app.cast.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/** Jumps the list to [index] while a fast-scroll drag moves. */
fun jumpOnDragAction(
    listState: LazyListState,
    index: Int,
): suspend CoroutineScope.() -> Unit = {
    listState.scrollToItem(index, 0)
}
