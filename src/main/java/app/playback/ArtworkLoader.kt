/*
 * Reads the cover bytes behind a holder's artwork URI through the app's content resolver and
 * returns them with that URI. When a size cap is given and the longest side exceeds it, it returns
 * a downscaled PNG instead.
 */
package app.playback

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.core.ContextHolder
import app.di.AppContainer
import java.io.ByteArrayOutputStream

// What Player.updateArtwork (ArtworkUpdateContinuation.kt) calls.

val AppContainer.context: Context get() = appContext

/** The cover behind [holder]'s URI (CoverCache's provider), at most [maxSize] px on its longest side; null without one. */
fun loadArtwork(holder: ContextHolder, maxSize: Int?): Pair<ByteArray, Uri>? {
    val uri = holder.artworkUri ?: return null
    val bytes = runCatching {
        (holder.container as AppContainer).context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
    }.getOrNull() ?: return null
    if (maxSize == null) return bytes to uri
    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
    val longest = maxOf(bitmap.width, bitmap.height)
    if (longest <= maxSize) return bytes to uri
    // Both sides scale by maxSize/longest in integer math, so a 2000x1000 image with maxSize 500
    // becomes 500x250.
    val scaled = Bitmap.createScaledBitmap(bitmap, bitmap.width * maxSize / longest, bitmap.height * maxSize / longest, true)
    return ByteArrayOutputStream().also { scaled.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray() to uri
}
