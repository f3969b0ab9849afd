/*
 * Draws a 24 dp fast-scroll strip beside a LazyList. A 6 by 48 dp thumb slides down as the list
 * scrolls, and while a drag is in progress a 48 dp circle to its left shows the label text. Touch
 * handling is passed to fastScrollInput, which shares the label, dragging and trackHeight states
 * with the drawing code here.
 */
@file:JvmName("MediaSurfaces")

package media

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import app.cast.ui.fastScrollInput

// The fast-scroll bar of the library lists (MediaSurfaces.gradientBox, restarted by cast/ui/ContentWrapper): a
// track whose height is measured (SliderValueSetter 0), the touch input of PlayerStarter.kt / SongLoader.kt that
// jumps the list, a thumb that follows the scroll and, while dragging, a bubble with the item's letter, both
// placed by cast/ui/ScrollOffsetLayer.
@Composable
fun gradientBox(
    listState: LazyListState,
    count: Int,
    modifier: Modifier = Modifier,
    thumbColor: Color = MaterialTheme.colorScheme.primary,
    bubbleColor: Color = MaterialTheme.colorScheme.primaryContainer,
    labelForIndex: (Int) -> String,
) {
    val scope = rememberCoroutineScope()
    val label = remember { mutableStateOf<String?>(null) }
    val dragging = remember { mutableStateOf(false) }
    // Measured strip height in pixels; it stays 0 until the first layout, and progress() returns 0
    // while it does.
    val trackHeight = remember { mutableFloatStateOf(0f) }
    // Scroll progress over the items that are not in view
    fun progress(): Float {
        val info = listState.layoutInfo
        // A count of 0 or less falls back to the item count the list itself reports.
        val total = if (count > 0) count else info.totalItemsCount
        val visible = info.visibleItemsInfo.size
        if (visible <= 0 || total <= visible || trackHeight.floatValue <= 0f) return 0f
        // Progress is the first visible index over the items that can scroll past: 100 items with
        // 10 visible and first index 45 give 45 / 90 = 0.5. A list that fits on screen stays at 0.
        return (listState.firstVisibleItemIndex.toFloat() / (total - visible).coerceAtLeast(1)).coerceIn(0f, 1f)
    }
    Box(
        modifier.fillMaxHeight().width(24.dp)
            .onSizeChanged { trackHeight.floatValue = it.height.toFloat() }
            .pointerInput(count, trackHeight.floatValue) {
                fastScrollInput(count, listState, label, dragging, trackHeight, labelForIndex, scope).invoke(this)
            },
    ) {
        // progress() is read inside graphicsLayer, so scrolling moves the thumb at the layer level
        // without recomposing. The thumb's top spans 0 to trackHeight minus the thumb height.
        Box(
            Modifier.align(Alignment.TopEnd).size(6.dp, 48.dp)
                .graphicsLayer { translationY = progress() * (trackHeight.floatValue - size.height) }
                .background(thumbColor, RoundedCornerShape(3.dp)),
        )
        val text = label.value
        if (dragging.value && text != null) {
            Box(
                Modifier.align(Alignment.TopEnd).size(48.dp)
                    .graphicsLayer {
                        // At progress 0 the 48 dp bubble sits at 24 minus 32 = -8 dp from the top.
                        // It then travels with the thumb and is shifted 56 dp left, outside the 24
                        // dp strip.
                        translationY = size.height / 2 + progress() * (trackHeight.floatValue - size.height) - 32.dp.toPx()
                        translationX = -56.dp.toPx()
                    }
                    .background(bubbleColor, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Text(text, style = MaterialTheme.typography.titleLarge)
            }
        }
    }
}
