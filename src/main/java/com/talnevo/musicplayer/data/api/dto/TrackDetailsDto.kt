package com.talnevo.musicplayer.data.api.dto

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * Детальный DTO трека с дополнительной информацией
 */
@Keep
data class TrackDetailsDto(
    val id: Int = 0,

    val title: String = "",

    val url: String? = null,

    @SerializedName("num")
    val num: Int? = null,

    @SerializedName("num_max")
    val numMax: Int? = null,

    val year: Int? = null,

    @SerializedName("duration")
    val durationMs: Int? = null,

    val genre: Int? = null,

    val album: Int? = null,

    val artist: Int? = null,

    val bitrate: Int? = null,

    @SerializedName("artist_name")
    val artistName: String? = null,

    @SerializedName("genre_name")
    val genreName: String? = null,

    @SerializedName("album_name")
    val albumName: String? = null
)
