package app.media

import app.cover.CoverFetchResult
import app.diagnostics2.await
import app.storage.ActionViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talnevo.musicplayer.data.api.dto.AlbumDto
import com.talnevo.musicplayer.data.api.dto.ArtistDto
import com.talnevo.musicplayer.data.api.dto.GenreDto
import com.talnevo.musicplayer.data.api.dto.PagedResponse
import com.talnevo.musicplayer.data.api.dto.RadioDto
import com.talnevo.musicplayer.data.api.dto.TrackDetailsDto
import com.talnevo.musicplayer.data.api.dto.TrackDto
import java.io.IOException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The backend server's API client. Every request goes to the setting `server_url` with the query
 * parameter `req` naming what is asked: a library page (`artists`, `genres`, `albums`, `tracks`,
 * `radios` with `offset` and `count`, answered `{total,res}`), `track` details, a `cover` image, or an
 * audio `stream`. The auth comes from the client's interceptors (app.prefs.AuthInterceptor).
 */
class CoverApi(
    @JvmField val authHeaders: ActionViewModel,
    @JvmField val client: OkHttpClient,
    @JvmField val gson: Gson
) {
    private val throttle = Mutex()

    private fun url(req: String, vararg params: Pair<String, Any>): HttpUrl {
        val builder = authHeaders.settings.value.serverUrl.toHttpUrl().newBuilder().addQueryParameter("req", req)
        for ((name, value) in params) builder.addQueryParameter(name, value.toString())
        return builder.build()
    }

    private suspend fun get(url: HttpUrl): String =
        client.newCall(Request.Builder().url(url).build()).await().use { response ->
            val body = response.body?.string().orEmpty()
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}: $body")
            body
        }

    private suspend fun <T> page(req: String, offset: Int, count: Int, type: Class<T>): PagedResponse<T> =
        gson.fromJson(
            get(url(req, "offset" to offset, "count" to count)),
            TypeToken.getParameterized(PagedResponse::class.java, type).type
        )

    suspend fun fetchPage(offset: Int, count: Int): PagedResponse<ArtistDto> =
        page("artists", offset, count, ArtistDto::class.java)

    suspend fun fetchTracks(offset: Int, count: Int): PagedResponse<TrackDto> =
        page("tracks", offset, count, TrackDto::class.java)

    /** Artists. */
    suspend fun load(pageIndex: Int, pageSize: Int, reset: Any? = null): PagedResponse<ArtistDto> =
        fetchPage(pageIndex, pageSize)

    /** Genres. */
    suspend fun refresh(pageIndex: Int, pageSize: Int, lazyCache: Boolean? = null): PagedResponse<GenreDto> =
        page("genres", pageIndex, pageSize, GenreDto::class.java)

    /** Albums. */
    suspend fun reload(pageIndex: Int, pageSize: Int, lazyCache: Boolean? = null): PagedResponse<AlbumDto> =
        page("albums", pageIndex, pageSize, AlbumDto::class.java)

    /** Radios. */
    suspend fun reloadDefault(pageIndex: Int, pageSize: Int, lazyCache: Boolean? = null): PagedResponse<RadioDto> =
        page("radios", pageIndex, pageSize, RadioDto::class.java)

    suspend fun getTrackDetails(trackId: Int): TrackDetailsDto? =
        gson.fromJson(get(url("track", "id" to trackId)), TrackDetailsDto::class.java)

    fun streamUrl(trackId: Int): String = url("stream", "aid" to "a$trackId").toString()

    /** The cover of a track as the server answers it: its HTTP status and bytes. */
    suspend fun fetchCover(trackId: Int, width: Int, height: Int): CoverFetchResult =
        client.newCall(Request.Builder().url(url("cover", "id" to trackId, "w" to width, "h" to height)).build())
            .await().use { CoverFetchResult(it.code, it.body?.bytes() ?: ByteArray(0)) }

    /** A square cover; throttled fetches run one at a time. */
    suspend fun fetchThrottled(trackId: Int, size: Int, throttled: Boolean): CoverFetchResult =
        if (throttled) throttle.withLock { fetchCover(trackId, size, size) } else fetchCover(trackId, size, size)
}
