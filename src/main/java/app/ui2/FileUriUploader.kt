package app.ui2

import android.net.Uri
import app.playback.AddMediaItemJob
import app.playback.PlaybackConnection
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The file row menu's second entry (FileActionLauncher 1): the audio files under the row (FileLoader) join the queue. */
@Suppress("UNCHECKED_CAST")
suspend fun FileUriUploader(connection: PlaybackConnection, file: File) {
    val files = withContext(Dispatchers.IO, FileLoader(file, null) as suspend CoroutineScope.() -> List<File>)
    for (audio in files) {
        AddMediaItemJob(connection, connection.loadUri(Uri.fromFile(audio))).run()
    }
}
