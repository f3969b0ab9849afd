package app.intent

import android.content.Intent
import app.playback.PlaybackConnection
import app.state.MutableComposeState
import app.util.UriLists
import com.talnevo.musicplayer.MainActivity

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
            connection.replaceQueue(UriLists.of(uri))
        } else {
            connection.replaceQueue(UriLists.of(uri))
        }
        activity.intentEvents.value = null
    }
}
