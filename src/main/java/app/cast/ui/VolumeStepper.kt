package app.cast.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/** Jumps the list to [index] when a fast-scroll drag starts. */
fun jumpOnPressAction(
    listState: LazyListState,
    index: Int,
): suspend CoroutineScope.() -> Unit = {
    listState.scrollToItem(index, 0)
}
