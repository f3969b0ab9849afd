/*
 * Saves a player's queue, position, shuffle and repeat mode into the player_state preferences.
 * launchSyncPlayerState runs syncPlayerState in a coroutine, which reads the player and has
 * DataStore's edit run a PutPlayerStatsSuspend writer.
 */
package app.playback

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** SyncPlayerStateSuspend of PlayerListenerAdapter.onEvents: the player's queue and position into `player_state`. */
fun launchSyncPlayerState(scope: CoroutineScope, player: Player, adapter: PlayerListenerAdapter) {
    scope.launch { syncPlayerState(player, adapter) }
}

suspend fun syncPlayerState(player: Player, adapter: PlayerListenerAdapter) {
    val items = (0 until player.mediaItemCount).map { player.getMediaItemAt(it) }
    // Only track: ids are parsed, but every item is tried for a cache key, so the two lists can
    // differ in length.
    val trackIds = items.filter { it.mediaId.startsWith("track:") }.mapNotNull { MediaItemResolver.parseMediaId(it.mediaId) }
    val itemKeys = items.mapNotNull { MediaItemResolver.toCacheKey(it) }
    val writer = PutPlayerStatsSuspend(
        trackIds, itemKeys, player.currentMediaItemIndex, player.currentPosition,
        null, player.shuffleModeEnabled, player.repeatMode, null
    )
    @Suppress("UNCHECKED_CAST")
    (adapter.stateRepo.target as Context).playerStateStore.edit(writer as suspend (MutablePreferences) -> Unit)
}
