package app.ui2;

import java.util.List;

public final class SearchResults {
    public final List albums;
    public final List tracks;
    public final List artists;
    public final List genres;
    public final List radios;

    public SearchResults(List albums, List tracks, List artists, List genres, List radios) {
        Z4.j_2.f("albums", albums);
        Z4.j_2.f("tracks", tracks);
        Z4.j_2.f("artists", artists);
        Z4.j_2.f("genres", genres);
        Z4.j_2.f("radios", radios);
        this.albums = albums;
        this.tracks = tracks;
        this.artists = artists;
        this.genres = genres;
        this.radios = radios;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchResults)) {
            return false;
        }
        SearchResults searchResults = (SearchResults) obj;
        return Z4.j_2.a(this.albums, searchResults.albums) && Z4.j_2.a(this.tracks, searchResults.tracks) && Z4.j_2.a(this.artists, searchResults.artists) && Z4.j_2.a(this.genres, searchResults.genres) && Z4.j_2.a(this.radios, searchResults.radios);
    }

    @Override
    public final int hashCode() {
        return this.radios.hashCode() + ((this.genres.hashCode() + ((this.artists.hashCode() + ((this.tracks.hashCode() + (this.albums.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SearchResults(albums=" + this.albums + ", tracks=" + this.tracks + ", artists=" + this.artists + ", genres=" + this.genres + ", radios=" + this.radios + ")";
    }
}
