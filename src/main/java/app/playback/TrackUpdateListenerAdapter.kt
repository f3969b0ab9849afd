package app.playback

import androidx.media3.common.Player
import app.di.AppContainer
import kotlinx.coroutines.CoroutineScope

/** The service's second player listener; its callers give it only the container, player and scope. */
class TrackUpdateListenerAdapter(
    @JvmField val appContainer: AppContainer,
    @JvmField val player: Player,
    @JvmField val scope: CoroutineScope,
) : Player.Listener
