package app.media

import android.content.Context
import app.storage.ActionViewModel

/**
 * AppContainer.mediaScanner. Its only caller, app/ui2/LoadItems.kt, hands it to a `scanMedia`
 * function that the tree does not hold, and nothing calls LoadItems; so only the constructor that
 * AppContainer uses is written. [kind] is the number AppContainer passes (5).
 */
class PlaybackHost(val context: Context, kind: Int, val storage: ActionViewModel)
