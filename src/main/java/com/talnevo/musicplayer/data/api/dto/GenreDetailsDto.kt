/*
 * Genre details parsed by Gson; the snake_case count keys map to camelCase fields, and each
 * defaults to zero when absent.
 */
package com.talnevo.musicplayer.data.api.dto

import com.google.gson.annotations.SerializedName

data class GenreDetailsDto(
    val id: Int = 0,
    val name: String = "",
    @SerializedName("track_count")
    val trackCount: Int = 0,
    @SerializedName("album_count")
    val albumCount: Int = 0,
    @SerializedName("artist_count")
    val artistCount: Int = 0
)
