/*
 * Album summary read from JSON; the album_artist key fills albumArtist, which may be null.
 */
package com.talnevo.musicplayer.data.api.dto

import com.google.gson.annotations.SerializedName

data class AlbumDto(
    val id: Int = 0,
    val name: String = "",
    val cd: Int = 0,
    @SerializedName("album_artist")
    val albumArtist: String? = null
)
