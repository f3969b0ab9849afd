package app.media

import android.content.Context
import android.graphics.Bitmap

/** Scales a cover for the session's ART / DISPLAY_ICON bitmaps: at most the size of a notification's large icon. */
object ArtworkScaler {
    fun scale(context: Context, bitmap: Bitmap): Bitmap {
        val size = context.resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_width)
        val longest = maxOf(bitmap.width, bitmap.height)
        if (size <= 0 || longest <= size) return bitmap
        return Bitmap.createScaledBitmap(bitmap, bitmap.width * size / longest, bitmap.height * size / longest, true)
    }
}
