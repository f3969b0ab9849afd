/*
 * Room entity for the "genres" table, keyed by an integer id and holding a name compared without
 * regard to case in SQL.
 */
package app.artist;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "genres")
public final class Genre {
    @PrimaryKey
    public final int id;
    /**
     * NOCASE affects only SQL comparison and sorting; equals below still compares names
     * case-sensitively.
     */
    @NonNull @ColumnInfo(collate = ColumnInfo.NOCASE)
    public final String name;

    public Genre(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Genre)) return false;
        Genre genre = (Genre) other;
        if (this.id != genre.id) return false;
        if (Intrinsics.areEqual(this.name, genre.name)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes 31 × id plus the name's hash, so genres that are equal by id and name get equal
        // hashes.
        int i = this.id * 31;
        return this.name.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "GenreEntity(id=" + this.id + ", name=" + this.name + ")";
    }
}
