package app.artist;

public final class Genre {
    public final int id;
    public final String name;

    public Genre(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        // Genres are equal only when both the id and the name match.
        if (this == other) return true;
        if (!(other instanceof Genre)) return false;
        Genre genre = (Genre) other;
        if (this.id != genre.id) return false;
        if (Z4.j_2.a(this.name, genre.name)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines id and name; for id 2 the result is name.hashCode() + 62.
        int i = this.id * 31;
        return this.name.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "GenreEntity(id=" + this.id + ", name=" + this.name + ")";
    }
}
