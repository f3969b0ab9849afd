/*
 * Holds one shared Android canvas and unwraps a Compose canvas to its native Android canvas.
 */
package app.canvas

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.Canvas as ComposeCanvas

val sharedCanvas = Canvas()

fun toCanvas(canvas: ComposeCanvas): Canvas {
    return (canvas as AndroidCanvas).nativeCanvas
}
