/*
 * Minimal artist record read from JSON; id and name keep defaults when absent.
 */
package com.talnevo.musicplayer.data.api.dto

data class ArtistDto(
    val id: Int = 0,
    val name: String = ""
)
