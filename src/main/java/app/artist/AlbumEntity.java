package app.artist;

import Z4.j_2;

public final class AlbumEntity {
   public final int id;

   public final String name;

   public final int discNumber;

   public final String albumArtist;

   public AlbumEntity(int id, String name, int discNumber,
           String albumArtist) {
      j_2.f("name", name);
      this.id = id;
      this.name = name;
      this.discNumber = discNumber;
      this.albumArtist = albumArtist;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof AlbumEntity)) return false;
      AlbumEntity other = (AlbumEntity) o;
      if (this.id != other.id) return false;
      if (!j_2.a(this.name, other.name)) return false;
      if (this.discNumber != other.discNumber) return false;
      if (!j_2.a(this.albumArtist, other.albumArtist)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      int result = id * 31;
      result = result + name.hashCode();
      result = result * 31;
      result = result + discNumber;
      result = result * 31;
      result = result + (albumArtist == null ? 0 : albumArtist.hashCode());
      return result;
   }

   @Override
   public final String toString() {
      return "AlbumEntity(id=" + this.id + ", name=" + this.name + ", cd=" + this.discNumber + ", albumArtist=" + this.albumArtist + ")";
   }
}
