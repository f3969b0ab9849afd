package app.playback

import app.media.CoverApi
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * A radio station's stream from the backend, for a station stored without its own URL: the track
 * stream request with the radio's id (`aid=r<id>`, as the streamer's item keys type radios `r`).
 */
fun CoverApi.radioStreamUrl(radioId: Int): String =
    streamUrl(radioId).toHttpUrl().newBuilder().setQueryParameter("aid", "r$radioId").build().toString()
