package com.talnevo.musicplayer.data.api.dto

import androidx.annotation.Keep as ModelMarker

/**
 * DTO, представляющее радио из ответа API
 */
@ModelMarker
data class RadioDto(
    val id: Int = 0,

    val name: String = "",

    val url: String? = null
)
