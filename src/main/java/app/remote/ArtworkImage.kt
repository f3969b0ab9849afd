/*
 * Decodes an artwork Uri or byte array to a bitmap on the IO dispatcher and draws it cropped. A
 * music note on a surface-variant box is drawn instead while decoding runs or when it yields
 * nothing.
 */
package app.remote

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The cover of a playing or queued item (ArtworkImage / ArtworkImages of the player screens): the item's artwork
// Uri (the cover cache's content Uri) or bytes, read off the main thread; a note while there is none.
@Composable
fun ArtworkImage(artwork: Any?, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // Keyed on artwork, so a new item restarts the decode; the value starts as null, so the note
    // shows until the bitmap arrives.
    val bitmap by produceState<ImageBitmap?>(null, artwork) {
        value = withContext(Dispatchers.IO) {
            // Any failure to open or decode yields null and the note stays; so does a null stream
            // from the resolver.
            runCatching {
                // Any other type, null included, gives no image.
                when (artwork) {
                    is Uri -> context.contentResolver.openInputStream(artwork)?.use { BitmapFactory.decodeStream(it) }
                    is ByteArray -> BitmapFactory.decodeByteArray(artwork, 0, artwork.size)
                    else -> null
                }?.asImageBitmap()
            }.getOrNull()
        }
    }
    // Copied to a local so the delegated state is read once and smart-casts to non-null.
    val image = bitmap
    if (image != null) {
        Image(image, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
    } else {
        Box(modifier.background(MaterialTheme.colorScheme.surfaceVariant), contentAlignment = Alignment.Center) {
            Icon(Icons.Filled.MusicNote, contentDescription = null)
        }
    }
}
