package app.ui2

import D.A_2

private suspend fun removeAlbumCoroutine(albumSource: A_2, albumId: Int) {
    albumSource.g(albumId)
}
