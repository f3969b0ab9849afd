package app.artist;

import androidx.room.Entity;

/** One track of a playlist at one position (DaoSuspendHelper.migrate writes them). */
@Entity(tableName = "playlist_tracks", primaryKeys = {"playlistId", "position"})
public final class ItemEntry {
    public final long playlistId;

    public final int position;

    public final int trackId;

    public ItemEntry(long playlistId, int position, int trackId) {
        this.playlistId = playlistId;
        this.position = position;
        this.trackId = trackId;
    }
}
