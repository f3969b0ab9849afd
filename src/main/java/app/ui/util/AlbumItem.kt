package app.ui.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.artist.AlbumWithCover

// An album row (UiHelpers.AlbumItem, texts of e4.a_2): the album name and its album artist, one line each; the
// whole row is clickable.
@Composable
fun AlbumItem(album: AlbumWithCover, onClick: () -> Unit) {
    ListItem(
        headlineContent = { Text(album.name, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        supportingContent = { Text(album.albumArtist ?: "", maxLines = 1, overflow = TextOverflow.Ellipsis) },
    )
}
