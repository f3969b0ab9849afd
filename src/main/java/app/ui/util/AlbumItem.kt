/*
 * Draws one album as a clickable list row and gets its cover in two remembered steps. First the
 * cover hash is mapped to a file, then that file is decoded to a bitmap. Neither step repeats on
 * recomposition unless its own key changes.
 */
package app.ui.util

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.OfflinePin
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.artist.AlbumWithCover
import app.di.AppContainer
import app.navigation.AppLocals

// An album row (UiHelpers.AlbumItem, texts of e4.a_2): the album name and its album artist, one line each, the
// cover from the cover cache (AppContainer.playlistRepo) marked when the album is stored offline; the whole
// row is clickable.
@Composable
fun AlbumItem(album: AlbumWithCover, onClick: () -> Unit) {
    // Something above this row must provide an AppContainer through AppLocals.appContainerLocal,
    // because the value is cast to that type.
    val container = AppLocals.appContainerLocal.current as AppContainer
    // Keyed on coverHash, so the file is looked up again only when the hash changes. A null hash
    // gives a null file, and the row shows no cover.
    val file = remember(album.coverHash) { album.coverHash?.let { container.playlistRepo.coverFileForHash(it) } }
    ListItem(
        headlineContent = { Text(album.name, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        supportingContent = { Text(album.albumArtist ?: "", maxLines = 1, overflow = TextOverflow.Ellipsis) },
        leadingContent = {
            Box(Modifier.size(48.dp)) {
                // The file is decoded during composition, once per file. If the file is missing,
                // or BitmapFactory cannot decode it and returns null, the 48 dp box stays empty
                // with no placeholder.
                val cover = remember(file) { file?.takeIf { it.exists() }?.let { BitmapFactory.decodeFile(it.path) } }
                if (cover != null) Image(cover.asImageBitmap(), null, Modifier.size(48.dp))
                // The badge is drawn after the image, so it sits on top of the cover in the
                // bottom-right corner.
                if (album.isOfflineStored) {
                    Icon(Icons.Filled.OfflinePin, "Available offline", Modifier.align(Alignment.BottomEnd).padding(1.dp), Color(0xFF4CAF50))
                }
            }
        },
    )
}
