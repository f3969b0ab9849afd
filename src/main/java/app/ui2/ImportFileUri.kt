package app.ui2

import android.net.Uri
import app.playback.PlaybackConnection
import java.io.File

/** The file browser's tap on an audio file (EffectAction 1): the file becomes the queue and plays. */
suspend fun ImportFileUri(connection: PlaybackConnection, file: File) {
    connection.replaceQueue(listOf(Uri.fromFile(file)))
}
