/*
 * Immutable Room row for the artists table, keyed by integer id, with value equality over both id
 * and name.
 */
package app.artist;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "artists")
public final class ArtistEntity {
    @PrimaryKey
    public final int id;
    @NonNull @ColumnInfo(collate = ColumnInfo.NOCASE)
    public final String name;

    public ArtistEntity(int id, String name) {
        // Kotlin's null check throws during construction when name is null, so a built entity
        // always holds a name.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArtistEntity)) {
            return false;
        }

        ArtistEntity other = (ArtistEntity) o;
        int value = other.id;
        if (this.id != value) {
            return false;
        }
        return Intrinsics.areEqual(this.name, other.name);
    }

    @Override
    public final int hashCode() {
        // Example: id 2 adds 62 to the name's hash. Equality here is case-sensitive, even though
        // the column collates NOCASE in queries.
        return this.name.hashCode() + this.id * 31;
    }

    @Override
    public final String toString() {
        return "ArtistEntity(id=" + this.id + ", name=" + this.name + ")";
    }
}
