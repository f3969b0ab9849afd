/*
 * Generic wrapper holding a total and the items in res; these are zero and empty when absent.
 */
package com.talnevo.musicplayer.data.api.dto

data class PagedResponse<T>(
    val total: Int = 0,
    val res: List<T> = emptyList()
)
