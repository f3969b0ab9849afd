/*
 * Turns a touch on a fast-scroll track into list jumps. The press and each drag move become an
 * index, as the fraction of trackHeight times count minus one, which sets the label and launches a
 * scroll on the outer scope. The pointer loop therefore never waits for scrolling. dragging stays
 * true from press to release, and then the label is cleared.
 */
package app.cast.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One fast-scroll gesture: maps the vertical touch position on the track to an item index,
 * shows its label and scrolls the list there until the pointer is released.
 */
fun fastScrollGesture(
    count: Int,
    listState: LazyListState,
    label: MutableState<String?>,
    dragging: MutableState<Boolean>,
    trackHeight: MutableFloatState,
    labelForIndex: (Int) -> String,
    scope: CoroutineScope,
): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitFirstDown(requireUnconsumed = false)
    val index = ((down.position.y / trackHeight.floatValue).coerceIn(0f, 1f) * (count - 1)).toInt()
    label.value = labelForIndex(index)
    scope.launch(block = jumpOnPressAction(listState, index))
    dragging.value = true

    var lastY = 0f
    var lastIndex = index
    drag(down.id) { change ->
        lastY = change.position.y
        // With trackHeight 500 and count 101, y = 250 gives 0.5 * 100 = 50; positions above or
        // below the track clamp to 0 or 100.
        val newIndex = ((lastY / trackHeight.floatValue).coerceIn(0f, 1f) * (count - 1)).toInt()
        // Only a change of index relabels and relaunches a scroll, so small moves within one
        // item's slice queue no repeated jumps.
        if (newIndex != lastIndex) {
            lastIndex = newIndex
            label.value = labelForIndex(newIndex)
            scope.launch(block = jumpOnDragAction(listState, newIndex))
        }
        // Consuming marks each move as handled for other pointer handlers that check it.
        change.consume()
    }

    dragging.value = false
    label.value = null
}
