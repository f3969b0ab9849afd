/*
 * Holds five result lists in final fields (albums, tracks, artists, genres and radios) with value
 * equality. equals and hashCode both cover all five lists in the same order, so two instances with
 * equal lists compare equal and hash alike.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchResults {
    public final List albums;
    public final List tracks;
    public final List artists;
    public final List genres;
    public final List radios;

    public SearchResults(List albums, List tracks, List artists, List genres, List radios) {
        // The lists are checked in declaration order, and a null makes checkNotNullParameter throw
        // with that parameter's name, so no field is ever null.
        Intrinsics.checkNotNullParameter(albums, "albums");
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        Intrinsics.checkNotNullParameter(artists, "artists");
        Intrinsics.checkNotNullParameter(genres, "genres");
        Intrinsics.checkNotNullParameter(radios, "radios");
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
        // areEqual falls back to List.equals, so each list's order and contents decide equality,
        // not identity.
        return Intrinsics.areEqual(this.albums, searchResults.albums) && Intrinsics.areEqual(this.tracks, searchResults.tracks) && Intrinsics.areEqual(this.artists, searchResults.artists) && Intrinsics.areEqual(this.genres, searchResults.genres) && Intrinsics.areEqual(this.radios, searchResults.radios);
    }

    @Override
    public final int hashCode() {
        // Equals ((((albums*31+tracks)*31+artists)*31+genres)*31+radios). Example: if every list
        // hashes to 1, this gives 32, 993, 30784 and then 954305. Changing a list's contents
        // changes the result.
        return this.radios.hashCode() + ((this.genres.hashCode() + ((this.artists.hashCode() + ((this.tracks.hashCode() + (this.albums.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SearchResults(albums=" + this.albums + ", tracks=" + this.tracks + ", artists=" + this.artists + ", genres=" + this.genres + ", radios=" + this.radios + ")";
    }
}
