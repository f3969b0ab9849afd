/*
 * Builds the pointer-input block for a fast-scroll track: once the track height is known, every
 * gesture is handed to fastScrollGesture, which writes the shared label and dragging states and
 * launches scrolls on the given scope.
 */
package app.cast.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/** Pointer input of the fast-scroll track; does nothing until the track has been measured. */
fun fastScrollInput(
    count: Int,
    listState: LazyListState,
    label: MutableState<String?>,
    dragging: MutableState<Boolean>,
    trackHeight: MutableFloatState,
    labelForIndex: (Int) -> String,
    scope: CoroutineScope,
): suspend PointerInputScope.() -> Unit = input@{
    // The gesture divides touch positions by this height, so it must be measured and positive
    // before any touch is handled.
    if (trackHeight.floatValue <= 0f) return@input
    // awaitEachGesture reruns the block after each release, so each new touch starts a fresh
    // mapping.
    awaitEachGesture(
        fastScrollGesture(count, listState, label, dragging, trackHeight, labelForIndex, scope)
    )
}
