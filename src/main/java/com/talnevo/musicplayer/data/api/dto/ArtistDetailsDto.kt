/*
 * Artist details parsed by Gson; the snake_case count keys map to camelCase fields, and each
 * defaults to zero when absent.
 */
package com.talnevo.musicplayer.data.api.dto

import com.google.gson.annotations.SerializedName

data class ArtistDetailsDto(
    val id: Int = 0,
    val name: String = "",
    @SerializedName("track_count")
    val trackCount: Int = 0,
    @SerializedName("album_count")
    val albumCount: Int = 0,
    @SerializedName("genre_count")
    val genreCount: Int = 0
)
