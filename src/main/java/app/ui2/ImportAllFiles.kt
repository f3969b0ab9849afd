package app.ui2

import android.net.Uri
import app.playback.PlaybackConnection
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The file row menu's first entry (FileActionLauncher 0): the audio files under the row (FileLoader) become the queue and play. */
@Suppress("UNCHECKED_CAST")
suspend fun ImportAllFiles(connection: PlaybackConnection, file: File) {
    val files = withContext(Dispatchers.IO, FileLoader(file, null) as suspend CoroutineScope.() -> List<File>)
    connection.replaceQueue(files.map { Uri.fromFile(it) })
}
