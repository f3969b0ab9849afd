package app.util

import android.net.Uri

// The Uri of an ACTION_VIEW intent as the list that PlaybackConnection.replaceQueue takes.
object UriLists {
    fun of(uri: Uri): List<Uri> = listOf(uri)
}
