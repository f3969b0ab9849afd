package com.talnevo.musicplayer.data.api.dto

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * DTO, представляющее трек из ответа API
 */
@Keep
data class TrackDto(
    val id: Int = 0,

    val title: String = "",

    @SerializedName("track_num")
    val trackNum: Int? = null,

    val url: String? = null,

    @SerializedName("track_num_max")
    val trackNumMax: Int? = null,

    val year: Int? = null,

    val genre: Int? = null,

    val album: Int? = null,

    val artist: Int? = null
)
