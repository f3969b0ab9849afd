/*
 * Animates the pager to the page whose index equals the passed id.
 */
package app.ui2

import androidx.compose.foundation.pager.PagerState

suspend fun removeAlbumCoroutine(albumSource: PagerState, albumId: Int) {
    albumSource.animateScrollToPage(albumId)
}
