/*
 * Serves two separate roles, chosen by which constructor builds the instance: a library sync that
 * pages through remote artists, genres, albums, tracks and radios, and an on-disk audio cache for
 * playback. Both roles share the same untyped fields, and casting getters read them back, so a
 * getter works only on an instance built by the matching constructor. For playback, createFactory
 * builds a cache-backed data source whose SimpleCache is held in a Lazy and resolved on the first
 * getCache call. The companion functions read that cache to report whether keys are fully cached,
 * map cache keys to track ids, and evict the least recently touched entries down to the size limit
 * in settings.
 */
package player.cache

import app.media.CoverApi
import android.content.Context
import android.util.Log
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.ContentMetadata
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.datasource.okhttp.OkHttpDataSource
import com.talnevo.musicplayer.data.api.dto.PagedResponse
import com.talnevo.musicplayer.data.db.MusicDatabase
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import app.playback.CacheEntry
import app.cover.CoverCache
import app.cover.ForegroundRefreshJob
import app.cover.loadLibraryStats
import app.cover.loadPage
import app.cover.refreshPage
import app.cover.reloadPage
import app.cover.reloadPageDefault
import com.talnevo.musicplayer.data.api.dto.AlbumDto
import com.talnevo.musicplayer.data.api.dto.ArtistDto
import com.talnevo.musicplayer.data.api.dto.GenreDto
import com.talnevo.musicplayer.data.api.dto.RadioDto
import com.talnevo.musicplayer.data.api.dto.TrackDto
import app.storage.ActionViewModel
import app.datastore.StateBinding
import androidx.media3.datasource.DataSource

// The fields hold different objects depending on which constructor created the instance.
class PlaybackOptions {

    /**
     * The fields are typed Any? so either constructor can store its own objects here, and reading
     * one through a getter of the other role fails with a ClassCastException.
     */
    val settingsRepository: Any?
    val client: Any?
    val cacheDir: Any?
    val database: Any?
    val eventChannel: Any?
    val stateFlow: Any?
    val cacheHolder: Any?

    constructor(
        api: CoverApi,
        musicDatabase: MusicDatabase,
        settingsRepository: ActionViewModel,
        libraryRepository: CoverCache,
        scope: CoroutineScope
    ) {
        // Each argument goes into a slot named for the playback role, and the getters below cast
        // it back to its real type.
        this.settingsRepository = api
        client = musicDatabase
        cacheDir = settingsRepository
        database = libraryRepository
        eventChannel = scope
        // stateFlow keeps the mutable flow that isLoading casts back, while cacheHolder keeps its
        // read-only view.
        val syncState = MutableStateFlow(false)
        stateFlow = syncState
        cacheHolder = syncState.asStateFlow()
    }

    // Library sync (the first constructor): the names its callers use for the fields above
    val api: Any? get() = settingsRepository
    val coverApi: CoverApi get() = settingsRepository as CoverApi
    val musicDatabase: MusicDatabase get() = client as MusicDatabase
    val contextProvider: ActionViewModel get() = cacheDir as ActionViewModel
    val scope: CoroutineScope get() = eventChannel as CoroutineScope
    @Suppress("UNCHECKED_CAST")
    val isLoading: MutableStateFlow<Boolean> get() = stateFlow as MutableStateFlow<Boolean>

    /**
     * Each fetch passes its page loader to collectAllPages and casts the merged list; the cast is
     * unchecked, so the element types are not verified at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchArtists() = collectAllPages { loadPage(this, it) as PagedResponse<Any> } as List<ArtistDto>
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchGenres() = collectAllPages { refreshPage(this, it) as PagedResponse<Any> } as List<GenreDto>
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchAlbums() = collectAllPages { reloadPage(this, it) as PagedResponse<Any> } as List<AlbumDto>
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchTracks() = collectAllPages { coverApi.fetchTracks(it, 500) as PagedResponse<Any> } as List<TrackDto>
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchRadios() = collectAllPages { reloadPageDefault(this, it) as PagedResponse<Any> } as List<RadioDto>

    /**
     * This works only on an instance from the first constructor, which stored the CoverCache in
     * database.
     */
    suspend fun refreshTracksCoversOnly() = ForegroundRefreshJob(database as CoverCache).run()

    constructor(context: Context, settingsRepository: ActionViewModel, streamOkHttpClient: OkHttpClient) {
        this.settingsRepository = settingsRepository
        client = streamOkHttpClient
        // mkdirs leaves an existing directory as it is, and its result is not checked.
        val dir = File(context.filesDir, "exo_audio_cache")
        dir.mkdirs()
        cacheDir = dir
        // The application context keeps the database provider from holding on to a shorter-lived
        // Context.
        val databaseProvider = StandaloneDatabaseProvider(context.applicationContext)
        database = databaseProvider
        // The extra buffer lets up to 64 events be emitted ahead of slow collectors without
        // suspending the emitter.
        val events = MutableSharedFlow<Any>(extraBufferCapacity = 64)
        eventChannel = events
        stateFlow = events.asSharedFlow()
        // The cache is not opened here; the Lazy opens it on the first getCache call.
        cacheHolder = lazy(StateBinding(this, context))
    }

    fun createDataSourceFactory(appContext: Context): CacheDataSource.Factory {
        // Reads are served from the cache, and misses go to DefaultDataSource, which passes
        // network URIs to OkHttp; FLAG_IGNORE_CACHE_ON_ERROR sends the rest of a request upstream
        // after a cache read error.
        val httpDataSourceFactory = CacheDataSource.Factory().apply {
            setCache(this@PlaybackOptions.getCache())
            val upstreamFactory = OkHttpDataSource.Factory(client as OkHttpClient)
            val mediaApi = DefaultDataSource.Factory(appContext, upstreamFactory)
            setUpstreamDataSourceFactory(mediaApi)
            setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        }
        return httpDataSourceFactory
    }

    // The player's DataSource.Factory (PlaybackService: container.dataSourceProvider.createFactory).
    fun createFactory(context: Context): DataSource.Factory = createDataSourceFactory(context)

    /**
     * The first call runs the lazy initializer, and later calls return the same instance.
     */
    fun getCache(): SimpleCache = (cacheHolder as Lazy<*>).value as SimpleCache

    /**
     * Calling this early performs the disk-bound cache creation on the IO dispatcher rather than
     * on the caller's thread.
     */
    suspend fun initialize() = withContext(Dispatchers.IO) {
        getCache()
    }

    fun getContentLength(key: String): Long {
        // When no length has been recorded for the key, this returns C.LENGTH_UNSET (-1).
        val contentMetadata: ContentMetadata = getCache().getContentMetadata(key);
        return ContentMetadata.getContentLength(contentMetadata)
    }

    /**
     * A blank key, or a length that is unknown or zero, counts as not cached; otherwise every byte
     * from 0 to the length must be present, so a 5,000,000-byte track with a single gap returns
     * false.
     */
    fun isFullyCached(key: String): Boolean {
        if (key.isBlank()) return false
        val contentLength: Long = getContentLength(key);
        val hasLength: Boolean = contentLength > 0L;
        if (!hasLength) {
            return false
        }
        return getCache().isCached(key, 0L, contentLength)
    }

    /**
     * Each key yields its total cached bytes and the latest touch time of its spans, or 0 if it
     * has no spans.
     */
    fun getCacheEntries(): ArrayList<CacheEntry> {
        val cache = getCache()

        val cacheKeys = cache.keys
        return cacheKeys.map { key: String ->
            val lastTouchTimestamp = cache.getCachedSpans(key).maxOfOrNull { it.lastTouchTimestamp } ?: 0L
            val cacheSpace = cache.getCachedBytes(key, 0, Long.MAX_VALUE)
            CacheEntry(
                cacheSpace,
                lastTouchTimestamp,
                key
            )
        } as ArrayList<CacheEntry>
    }

    /**
     * A non-null cacheKey takes precedence over trackUrl; the metadata read runs on IO, while
     * isFullyCached then runs on the caller's dispatcher.
     */
    suspend fun isTrackCached(context: Context, trackUrl: String, cacheKey: String?): Boolean {
        withContext(Dispatchers.IO) {
            getCache().getContentMetadata(cacheKey ?: trackUrl)
        }

        return isFullyCached(cacheKey ?: trackUrl)
    }

    /**
     * The offset advances by the number of items received; with a total of 1200 and pages of 500,
     * it requests offsets 0, 500 and 1000, then stops at 1200. An empty page also stops the loop
     * before the total is reached.
     */
    suspend fun collectAllPages(
        fetchPage: suspend (offset: Int) -> PagedResponse<Any>
    ): List<Any> {
        val all = mutableListOf<Any>()
        var offset = 0
        while (true) {
            val resp = fetchPage(offset)
            all.addAll(resp.res)
            offset += resp.res.size
            if (resp.res.isEmpty() || offset >= resp.total) break
        }
        return all
    }

    // The library sync under the names the screens' actions call it by (app/ui2: LoadSessionTask
    // playbackService.sync(), FetchRemoteCoroutine queueManager.fetch(), StaleCleanupTask queueManager.cleanUp())
    suspend fun sync() = loadLibraryStats()

    /**
     * fetch and cleanUp both run the same loadLibraryStats as sync.
     */
    suspend fun fetch() = loadLibraryStats()

    suspend fun cleanUp() = loadLibraryStats()

    companion object {
        @JvmStatic
        fun logEvent(options: PlaybackOptions, event: String) {
            // The options argument is ignored, and the event is logged at debug level.
            Log.d("PlayerCache", event)
        }

        @JvmStatic
        fun parseTrackId(cacheKey: String): Int? {
            // A "track:" prefix decides the result alone: "track:42" gives 42, and "track:x" gives
            // null without trying the URL forms.
            if (cacheKey.startsWith("track:"))
                return cacheKey.substringAfter("track:").toIntOrNull()

            // A key that is not an http or https URL returns null here, without logging a warning.
            val url = cacheKey.toHttpUrlOrNull() ?: return null

            // aId takes precedence over aid, and a leading "a" is stripped, so aId=a17 and aid=17
            // both give 17.
            val audioIdParam = url.queryParameter("aId") ?: url.queryParameter("aid")
            val audioId = audioIdParam?.removePrefix("a")?.toIntOrNull()
            if (audioId != null)
                return audioId

            // As a last resort, the first "a" followed by digits anywhere in the key is used, so
            // ".../a305.mp3" gives 305.
            val trackId = Regex("a(\\d+)").find(cacheKey)?.groupValues?.getOrNull(1)?.toIntOrNull()
            if (trackId == null)
                Log.w("PlayerCache", "Could not parse trackId from cacheKey=$cacheKey")
            return trackId
        }

        // Removes least recently touched entries until the cache fits the configured limit.
        @JvmStatic
        fun evictToLimit(options: PlaybackOptions, reason: String) {
            // Negative limits are clamped to 0, and megabytes become bytes: 256 MB gives
            // 268,435,456.
            val settings = (options.settingsRepository as ActionViewModel).settings.value
            val maxMb = settings.maxAudioCacheMb.coerceAtLeast(0)
            val maxCacheBytes = maxMb.toLong() * 1024 * 1024
            // A limit of zero removes every cached resource instead of evicting by age.
            if (maxCacheBytes <= 0L) {
                val cacheHasKeys = options.getCache().keys.isNotEmpty()
                if (cacheHasKeys) {
                    Log.i("PlayerCache", "Cache limit is 0; clearing cache (reason=$reason)")
                    val keys = options.getCache().keys
                    for (key in keys) {
                        options.getCache().removeResource(key);
                    }
                }

                return;
            }

            var totalBytes: Long = 0
            // Entries are sorted oldest touch first, and keys without spans carry timestamp 0, so
            // they go first.
            val entries = options.getCacheEntries().sortedBy { it.lastTouchTimestamp }
            for (entry in entries) {
                totalBytes += entry.sizeBytes
            }
            if (totalBytes <= maxCacheBytes) return

            // With entries of 40, 30 and 50 MB (oldest first) and a 100 MB limit, the total of 120
            // drops to 80 after removing the 40 MB entry, and the loop stops there.
            for (entry in entries) {
                if (totalBytes <= maxCacheBytes) break
                options.getCache().removeResource(entry.key)
                totalBytes -= entry.sizeBytes
            }

            // This only logs the result; nothing further is removed.
            if (totalBytes > maxCacheBytes) {
                Log.w("PlayerCache", "Cache exceeds limit after eviction (reason=$reason) total=$totalBytes max=$maxCacheBytes")
            }
        }
    }
}
