/*
 * Album details parsed from JSON with Gson; snake_case keys map through SerializedName, and
 * defaults fill absent fields.
 */
package com.talnevo.musicplayer.data.api.dto

import com.google.gson.annotations.SerializedName

data class AlbumDetailsDto(
    val name: String = "",
    val cd: Int = 0,
    @SerializedName("album_artist")
    val albumArtist: String? = null,
    @SerializedName("total_tracks")
    val totalTracks: Int? = null,
    val tracks: List<TrackDto>? = null
)
