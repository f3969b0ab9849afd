package app.intent

import android.content.Intent
import app.playback.PlaybackConnection
import app.playback.runInitialSync
import app.state.MutableComposeState
import app.util.UriLists
import com.talnevo.musicplayer.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class ViewIntentHandler(
    private val connection: PlaybackConnection,
    private val activity: MainActivity,
    private val intentSource: MutableComposeState,
) {
    suspend fun run() {
        val intent = intentSource.value as Intent? ?: return
        if (intent.action != Intent.ACTION_VIEW) return
        val uri = intent.data ?: return

        if (intent.component?.className?.contains("AddToQueueActivity") == true) {
            val item = connection.loadUri(uri)
            val controller = connection.controllerState.value ?: connection.controllerState.filterNotNull().first()
            withContext(Dispatchers.Main) { connection.runInitialSync(controller, listOf(item)) }
        } else {
            connection.replaceQueue(UriLists.of(uri))
        }
        activity.intentEvents.value = null
    }
}
