package app.artist;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import kotlin.jvm.internal.Intrinsics;

/** A named playlist; its tracks are the {@link ItemEntry} rows with its id. */
@Entity(tableName = "playlists")
public final class PlaylistEntity {
    /**
     * An id of 0 on insert lets Room generate the key.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "playlistId")
    public final long id;

    @NonNull
    public final String name;

    public final long createdAtEpochMs;

    public final long updatedAtEpochMs;

    public PlaylistEntity(long id, long createdAtEpochMs, long updatedAtEpochMs, String name) {
        // Throws at once when Java code passes a null name, before any field is assigned.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.createdAtEpochMs = createdAtEpochMs;
        this.updatedAtEpochMs = updatedAtEpochMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlaylistEntity)) return false;
        PlaylistEntity that = (PlaylistEntity) other;
        return id == that.id && name.equals(that.name) && createdAtEpochMs == that.createdAtEpochMs
                && updatedAtEpochMs == that.updatedAtEpochMs;
    }

    @Override
    public final int hashCode() {
        // Mixes fields in the same order as equals with multiplier 31, so equal entities always
        // hash alike.
        int result = Long.hashCode(id) * 31 + name.hashCode();
        result = result * 31 + Long.hashCode(createdAtEpochMs);
        return result * 31 + Long.hashCode(updatedAtEpochMs);
    }

    @Override
    public final String toString() {
        return "PlaylistEntity(id=" + id + ", name=" + name + ", createdAtEpochMs=" + createdAtEpochMs
                + ", updatedAtEpochMs=" + updatedAtEpochMs + ")";
    }
}
