package app.artist;

import runtime.Intrinsics;

public final class ArtistEntity {
    public final int id;
    public final String name;

    public ArtistEntity(int id, String name) {
        Intrinsics.f("name", name);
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
        return this.name.hashCode() + this.id * 31;
    }

    @Override
    public final String toString() {
        return "ArtistEntity(id=" + this.id + ", name=" + this.name + ")";
    }
}
