package com.talnevo.musicplayer.data.api.dto

import androidx.annotation.Keep

/**
 * DTO, представляющее радио из ответа API
 */
@Keep
data class RadioDto(
    val id: Int = 0,

    val name: String = "",

    val url: String? = null
)
