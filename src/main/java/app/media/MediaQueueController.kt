/*
 * Restores saved playback state from the playerStateStore preferences and writes a position back
 * to it. loadSettings reads one snapshot, parses the comma-separated queue fields, drops track ids
 * the database no longer finds and clamps index and position before building a PlayerState. Both
 * methods cast target to Context, and loadSettings also casts helper to MusicDatabase, so both
 * must be set first.
 */
package app.media

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.playback.PlayerState
import app.playback.PlayerStateKeys
import app.playback.PutDurationSuspend
import app.playback.playerStateStore
import com.talnevo.musicplayer.data.db.MusicDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaQueueController {

    @JvmField
    var target: Any? = null

    @JvmField
    var helper: Any? = null

    constructor(target: Any?, helper: Any?) {
        this.target = target
        this.helper = helper
    }

    /**
     * This constructor leaves target and helper null, so both methods fail until they are
     * assigned.
     */
    constructor()

    suspend fun loadSettings(): PlayerState {
        val list = (target as Context).playerStateStore.data.first()

        // Blank entries are dropped, so a stored "a:1, ,a:2" gives ["a:1", "a:2"].
        val playlist = list.get(PlayerStateKeys.queueItemKeys)?.split(",")
            ?.map { it.trim() }
            ?.filter { it.isNotEmpty() }
            ?: emptyList()

        // Entries that are not integers are skipped instead of failing the load.
        val trackIds = list.get(PlayerStateKeys.queueTrackIds)?.split(",")
            ?.mapNotNull { it.trim().toIntOrNull() }
            ?: emptyList()

        val index = list.get(PlayerStateKeys.currentIndex) ?: 0
        val pos = list.get(PlayerStateKeys.currentPositionMs) ?: 0L
        val pid = list.get(PlayerStateKeys.activeNamedPlaylistId) ?: -1L
        val shuffle = (list.get(PlayerStateKeys.shuffle) ?: 0) == 1

        val repeat = list.get(PlayerStateKeys.repeatMode) ?: 0

        // The DAO blocks: the ids are checked off the main thread
        val mappedIds = withContext(Dispatchers.IO) { trackIds.filter {
            (helper as MusicDatabase).trackDao().getTrackById(it) != null
        } }

        // Without stored item keys, they are derived from the remaining track ids
        val url =
            if (playlist.isEmpty()) mappedIds.map { "a:$it" } else playlist

        // An index of 5 with three items becomes 2, and an empty list clamps it to 0. A negative
        // playlist id becomes null.
        return PlayerState(
            mappedIds,
            url,
            index.coerceIn(0, (url.size - 1).coerceAtLeast(0)),
            pos.coerceAtLeast(0L),
            if (pid >= 0L) pid else null,
            shuffle,
            repeat,
        )
    }

    suspend fun saveLastPosition(
        positionMs: Long?,
    ) {
        // The value is the active named playlist id (PlaybackConnection.syncQueue/setPendingMediaId)
        @Suppress("UNCHECKED_CAST")
        (target as Context).playerStateStore.edit(PutDurationSuspend(positionMs, null) as suspend (MutablePreferences) -> Unit)
    }
}
