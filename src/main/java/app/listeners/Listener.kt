package app.listeners

import androidx.room.withTransaction
import app.artist.PlaylistEntity
import com.talnevo.musicplayer.data.db.MusicDatabase

/**
 * Writes the playlists (AppContainer.statsRepo). [kind] is the number AppContainer passes (5); no
 * caller reads it.
 */
class Listener(kind: Int, @JvmField val database: MusicDatabase) {

    /** A new playlist named [title] holding [trackIds] in this order; returns its id. */
    suspend fun createPlaylist(title: String, trackIds: List<Int>): Long = database.withTransaction {
        val now = System.currentTimeMillis()
        val dao = database.playlistDao()
        val id = dao.insertPlaylist(PlaylistEntity(0L, now, now, title))
        dao.replaceTracks(id, trackIds)
        id
    }

    /** The playlist's tracks become [trackIds], in this order. */
    suspend fun updatePlaylist(id: Long, trackIds: List<Int>) {
        database.withTransaction { database.playlistDao().replaceTracks(id, trackIds) }
    }

    /** PlaybackConnection: the active playlist [mediaId] takes the current queue [queueIds]. */
    suspend fun recordProgress(mediaId: Long, queueIds: List<Int>) = updatePlaylist(mediaId, queueIds)
}
