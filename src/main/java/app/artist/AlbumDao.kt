/*
 * Serves several unrelated roles through two untyped fields, reader and writer, whose types depend
 * on the constructor used and the method then called. Album queries need a Database, cache checks
 * an image loader, data sources an upstream client and settings, and event forwarding a media
 * source holder plus playlist sources. Caption parsing needs a format list and a track output
 * array, and provisioning a request set and a current request. Each method casts the fields to
 * what it needs, so calling one on an instance built for another role throws ClassCastException.
 * Every event callback maps its period through toWindowAndPeriod and posts a task to the playlist
 * event handler.
 */
package app.artist

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.CancellationSignal
import android.os.SystemClock
import android.util.Pair
import checks.Unreachable
import client.UpstreamClient
import collection.ReferenceVector
import common.CommonUtils
import datasource.ClientDataSource
import db.Database
import decode.DataSource
import drm.Message
import drm.ProvisioningManager
import drm.Request
import extractor.Track
import holder.Holder
import imagerequest.ImageRequest
import imagerequest.ImageRequestConfig
import imagerequest.ImageResult
import imageutil.RequestUtils
import intercept.ImageLoaderRequest
import keys.CacheKeyer
import loader.RealImageLoader
import loader.RequestListener
import media.CursorUtil
import media.Format
import media.FormatBuilder
import mediasource.LoadEventInfo
import mediasource.MediaLoadData
import mediasource.MediaSourceEventListener
import mediasource.Window
import memory.CacheKey
import memory.MemoryCacheStore
import memory.RealCacheValue
import node.NodeValue
import persistence.LibraryHeaders
import player.PlaylistSources
import playlist.DrmEventTask
import playlist.LoadErrorTask
import playlist.LoadEventTask
import playlist.MediaSourceHolder
import sizing.PixelSize
import sizing.ScaleMode
import sizing.TargetSize
import tasks.PairEventTask
import transfer.UpstreamSettings
import ts.FormatHolder
import ts.Parser
import ts.TrackOutput
import upstream.MediaDataSource
import upstream.MediaDataSourceFactory
import util.ByteReader
import util.CheckUtil
import util.IntEventTask
import util.SystemHandlerWrapper
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.HashSet
import java.util.LinkedHashMap
import kotlin.math.abs

/**
 * Both fields are public and mutable, and startRequest and dispatchErrorToAll reassign writer at
 * runtime, so no field keeps a single type for the life of an instance.
 */
class AlbumDao(
    @JvmField var reader: Any?,
    @JvmField var writer: Any?
) : MediaDataSourceFactory, MediaSourceEventListener, ProvisioningManager {

    /**
     * Type 10 gives a 16-slot reference vector plus a reference queue; any other value leaves
     * writer null with a HashSet in reader, which is the shape startRequest and dispatchErrorToAll
     * expect.
     */
    constructor(type: Int) : this(null, null) {
        when (type) {
            10 -> {
                reader = ReferenceVector(arrayOfNulls<Reference<*>>(16))
                writer = ReferenceQueue<Any>()
            }
            else -> reader = HashSet<Any>()
        }
    }

    /**
     * The output array has exactly one null slot per format, so createClosedCaptionTracks can
     * index both with the same i.
     */
    constructor(channels: List<Format>) : this(channels, arrayOfNulls<TrackOutput>(channels.size))

    constructor() : this(null, null)

    /**
     * Binds albumId to the single placeholder, then has LibraryHeaders.execute run AlbumCallable
     * against the Database in reader under a fresh cancellation signal; the result is whatever the
     * callable yields.
     */
    suspend fun loadAlbum(albumId: Int): Any? {
        val sql = "SELECT * FROM albums WHERE id = ?"
        val statement = CommonUtils.acquireQuery(1, sql)
        statement.bindLong(1, albumId.toLong())
        val cancellationSignal = CancellationSignal()
        val callable = AlbumCallable(this, statement, 0)
        return LibraryHeaders.execute(
            reader as Database,
            false,
            cancellationSignal,
            callable
        )
    }

    /**
     * Returns a memory-cache entry only when reading is enabled, the key is present and the bitmap
     * fits the request's hardware and size demands; otherwise null.
     */
    fun getValidCachedResult(
        request: ImageRequest,
        key: CacheKey,
        size: TargetSize,
        scale: ScaleMode
    ): RealCacheValue? {
        if (!request.memoryCachePolicy.readEnabled) return null

        // The weak map is consulted before the strong one; a missing cache or a miss in both ends
        // the lookup with null.
        val cached = ((reader as RealImageLoader)
            .memoryCache
            .value as MemoryCacheStore?)?.let { cache ->
                cache.weak.get(key) ?: cache.strong.get(key)
            } ?: return null

        val bitmap = cached.bitmap
        // A bitmap with no config is treated as ARGB_8888, so it never counts as hardware.
        val config = bitmap.config ?: Bitmap.Config.ARGB_8888
        var isValid = request.allowHardware || !CommonUtils.isHardware(config)
        val isSampled = cached.extras["coil#is_sampled"] as? Boolean ?: false

        if (isValid) {
            // An ORIGINAL target needs the full-resolution image, so a sampled entry is rejected.
            if (size == TargetSize.ORIGINAL) {
                if (isSampled) isValid = false
            } else {
                val transformSize = key.extras["coil#transformation_size"] as String?
                if (transformSize != null) {
                    isValid = transformSize == size.toString()
                } else {
                    val width = bitmap.width
                    val height = bitmap.height
                    // A non-pixel dimension becomes Int.MAX_VALUE, which the checks below treat as
                    // unbounded.
                    val destWidth = (size.width as? PixelSize)?.px ?: Int.MAX_VALUE
                    val destHeight = (size.height as? PixelSize)?.px ?: Int.MAX_VALUE
                    val scaleFactor = CommonUtils.computeScale(
                        width, height, destWidth, destHeight, scale
                    )
                    val exactMatch = RequestUtils.isCenterInside(request)
                    // In center-inside mode the scale is capped at 1.0, so no upscaling is
                    // assumed, and one dimension within a pixel is enough: a 200-wide bitmap at
                    // scale 0.5 against width 100 gives |100 - 100| = 0, a match.
                    val imageSize = if (exactMatch) {
                        val s = if (scaleFactor > 1.0) 1.0 else scaleFactor
                        abs(destWidth - width * s) <= 1.0 || abs(destHeight - s * height) <= 1.0
                    } else {
                        (destWidth == Int.MIN_VALUE || destWidth == Int.MAX_VALUE || abs(destWidth - width) <= 1) &&
                                (destHeight == Int.MIN_VALUE || destHeight == Int.MAX_VALUE || abs(destHeight - height) <= 1)
                    }

                    // A size mismatch rejects the entry if it would need rescaling outside
                    // center-inside mode, or if a sampled bitmap would have to be scaled up.
                    if (!imageSize && (scaleFactor != 1.0 && !exactMatch ||
                                (scaleFactor > 1.0 && isSampled))) {
                        isValid = false
                    }
                }
            }
        }

        return if (isValid) cached else null
    }

    /**
     * An explicit memoryCacheKey on the request wins. Otherwise the first registered keyer that
     * accepts mappedData's class and returns a non-null string supplies the key; if none does, the
     * result is null.
     */
    fun computeMemoryCacheKey(
        request: ImageRequest,
        mappedData: Any,
        requestService: ImageRequestConfig,
        listener: RequestListener
    ): CacheKey? {
        request.memoryCacheKey?.let { return it }

        val keyers = (reader as RealImageLoader).registry.keyers
        val size = keyers.size
        var key: String? = null
        for (i in 0 until size) {
            // Each registry pair holds the keyer first and its class second; isAssignableFrom also
            // lets subclasses of the registered class match.
            val pair = keyers[i] as kotlin.Pair<*, *>
            val clazz = pair.second as Class<*>
            if (!clazz.isAssignableFrom(mappedData.javaClass)) continue
            val keyer = pair.first as CacheKeyer<Any>
            key = keyer.key(mappedData, requestService)
            if (key != null) break
        }
        if (key == null) return null

        val parameters = request.parameters.map
        val extras: Map<String, String> = if (parameters.isEmpty()) {
            emptyMap()
        } else {
            val map = LinkedHashMap<String, String>()
            val iterator = parameters.entries.iterator()
            if (iterator.hasNext()) {
                Unreachable.reached(iterator.next().value)
                throw NullPointerException()
            }
            map
        }

        val transformations = request.transformations
        // With no transformations and no extra parameters, the key carries an empty extras map.
        if (transformations.isEmpty() && extras.isEmpty()) {
            return CacheKey(key, emptyMap<String, String>())
        }
        val keyExtras = extras.toMutableMap()
        if (!transformations.isEmpty()) {
            if (transformations.size > 0) {
                Unreachable.reached(transformations[0])
                throw NullPointerException()
            }
            // The target size is recorded here so getValidCachedResult can require an exact size
            // match for transformed entries.
            keyExtras["coil#transformation_size"] = requestService.size.toString()
        }
        return CacheKey(key, keyExtras)
    }

    /**
     * Builds a new ClientDataSource on each call from the client in writer and the settings in
     * reader.
     */
    override fun createDataSource(): MediaDataSource {
        val settings = reader as UpstreamSettings
        val client = writer as UpstreamClient
        return ClientDataSource(client, settings)
    }

    /**
     * Each callback below follows this pattern: translate the window and period, and if that
     * succeeds post a task to the playlist event handler; events whose period is not in the holder
     * are silently dropped. Load tasks here are tagged 0, 1 and 2 for started, completed and
     * canceled.
     */
    override fun onLoadStarted(
        windowIndex: Int,
        mediaPeriodId: Window?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
        val pair = toWindowAndPeriod(windowIndex, mediaPeriodId)
        if (pair != null) {
            val handler = (writer as PlaylistSources).eventHandler
            (handler as SystemHandlerWrapper).post(LoadEventTask(this, pair, loadEventInfo, mediaLoadData, 0))
        }
    }

    override fun onLoadCompleted(
        windowIndex: Int,
        mediaPeriodId: Window?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
        val pair = toWindowAndPeriod(windowIndex, mediaPeriodId)
        if (pair != null) {
            val handler = (writer as PlaylistSources).eventHandler
            (handler as SystemHandlerWrapper).post(LoadEventTask(this, pair, loadEventInfo, mediaLoadData, 1))
        }
    }

    override fun onLoadCanceled(
        windowIndex: Int,
        mediaPeriodId: Window?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
        val pair = toWindowAndPeriod(windowIndex, mediaPeriodId)
        if (pair != null) {
            val handler = (writer as PlaylistSources).eventHandler
            (handler as SystemHandlerWrapper).post(LoadEventTask(this, pair, loadEventInfo, mediaLoadData, 2))
        }
    }

    /**
     * The error and wasCanceled flag travel inside the posted task unchanged.
     */
    override fun onLoadError(
        windowIndex: Int,
        mediaPeriodId: Window?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        val pair = toWindowAndPeriod(windowIndex, mediaPeriodId)
        if (pair != null) {
            val handler = (writer as PlaylistSources).eventHandler
            (handler as SystemHandlerWrapper).post(
                LoadErrorTask(this, pair, loadEventInfo, mediaLoadData, error, wasCanceled, 0)
            )
        }
    }

    /**
     * Format changes and DRM manager errors share PairEventTask, told apart by the tags 12 and 11.
     */
    override fun onDownstreamFormatChanged(windowIndex: Int, mediaPeriodId: Window?, mediaLoadData: MediaLoadData) {
        val pair = toWindowAndPeriod(windowIndex, mediaPeriodId)
        if (pair != null) {
            val handler = (writer as PlaylistSources).eventHandler
            (handler as SystemHandlerWrapper).post(PairEventTask(this, pair, mediaLoadData, 12))
        }
    }

    /**
     * The four DRM key and session events share DrmEventTask with tags 0 to 3.
     */
    override fun onDrmKeysLoaded(windowIndex: Int, mediaPeriodId: Window?) {
        val pair = toWindowAndPeriod(windowIndex, mediaPeriodId)
        if (pair != null) {
            val handler = (writer as PlaylistSources).eventHandler
            (handler as SystemHandlerWrapper).post(DrmEventTask(this, pair, 0))
        }
    }

    override fun onDrmKeysRestored(windowIndex: Int, mediaPeriodId: Window?) {
        val pair = toWindowAndPeriod(windowIndex, mediaPeriodId)
        if (pair != null) {
            val handler = (writer as PlaylistSources).eventHandler
            (handler as SystemHandlerWrapper).post(DrmEventTask(this, pair, 1))
        }
    }

    override fun onDrmKeysRemoved(windowIndex: Int, mediaPeriodId: Window?) {
        val pair = toWindowAndPeriod(windowIndex, mediaPeriodId)
        if (pair != null) {
            val handler = (writer as PlaylistSources).eventHandler
            (handler as SystemHandlerWrapper).post(DrmEventTask(this, pair, 2))
        }
    }

    override fun onDrmSessionReleased(windowIndex: Int, mediaPeriodId: Window?) {
        val pair = toWindowAndPeriod(windowIndex, mediaPeriodId)
        if (pair != null) {
            val handler = (writer as PlaylistSources).eventHandler
            (handler as SystemHandlerWrapper).post(DrmEventTask(this, pair, 3))
        }
    }

    /**
     * Acquisition alone forwards the session state, through IntEventTask.
     */
    override fun onDrmSessionAcquired(windowIndex: Int, mediaPeriodId: Window?, state: Int) {
        val pair = toWindowAndPeriod(windowIndex, mediaPeriodId)
        if (pair != null) {
            val handler = (writer as PlaylistSources).eventHandler
            (handler as SystemHandlerWrapper).post(IntEventTask(this, pair, state, 3))
        }
    }

    override fun onDrmSessionManagerError(windowIndex: Int, mediaPeriodId: Window?, error: Exception) {
        val pair = toWindowAndPeriod(windowIndex, mediaPeriodId)
        if (pair != null) {
            val handler = (writer as PlaylistSources).eventHandler
            (handler as SystemHandlerWrapper).post(PairEventTask(this, pair, error, 11))
        }
    }

    /**
     * The position accessors read and write the state held by the Holder in writer.
     */
    fun getPosition(): Long {
        return (writer as Holder).state.position
    }

    fun getDelegate(): NodeValue {
        return (writer as Holder).state.value
    }

    fun setPosition(position: Long) {
        (writer as Holder).state.position = position
    }

    /**
     * Without a period, only the holder's offset is added: offset 3 and window 2 give 5. With a
     * period, the holder's items are searched by id, and a match yields a copy whose value is
     * paired with the holder's key. No match returns null, which makes the callers above drop the
     * event.
     */
    fun toWindowAndPeriod(windowIndex: Int, newTimeline: Window?): Pair<Int, Window?>? {
        val newTimelineHolder = reader as MediaSourceHolder
        var timeline: Window? = null
        if (newTimeline != null) {
            for (j in newTimelineHolder.items.indices) {
                if ((newTimelineHolder.items[j] as Window).id == newTimeline.id) {
                    timeline = newTimeline.copy(
                        Pair.create(newTimelineHolder.key, newTimeline.value)
                    )
                    break
                }
            }
            if (timeline == null) return null
        }
        return Pair.create(windowIndex + newTimelineHolder.offset, timeline)
    }

    /**
     * Needs at least 9 bytes for two ints and one unsigned byte; these reads advance the reader
     * even when the header does not match.
     */
    fun parseMetadata(presentationTimeUs: Long, data: ByteReader) {
        if (data.bytesLeft() < 9) return

        val atomSize = data.readInt()
        val atomType = data.readInt()
        val numMagic = data.readUnsignedByte()
        // Only a header equal to these fixed constants with a count of 3 is handed to Parser,
        // along with the track outputs filled by createClosedCaptionTracks.
        if (atomSize != 0x01B2 || atomType != 0x47413934 || numMagic != 3) return

        Parser.parse(presentationTimeUs, data, writer as Array<TrackOutput?>)
    }

    /**
     * For each output slot, obtains a new track of type 3 from the holder and gives it a format
     * derived from the matching input format, then stores the track in the slot.
     */
    fun createClosedCaptionTracks(
        output: FormatHolder,
        stream: Track
    ) {
        val queue = reader as List<Format>
        val array = writer as Array<TrackOutput?>
        for (i in array.indices) {
            stream.generateNewId()
            stream.checkInitialized()
            val track = output.track(stream.maxSnapshotCount, 3)
            val originalFormat = queue[i]
            val mimeType = originalFormat.sampleMimeType
            // Only the CEA-608 and CEA-708 MIME types pass; any other type fails the check with
            // its message.
            val isValidMimeType = "application/cea-608" == mimeType ||
                    "application/cea-708" == mimeType
            CheckUtil.check(
                "Invalid closed caption MIME type provided: $mimeType",
                isValidMimeType
            )
            // The new format copies accessibility, size and selection from the input. Its id comes
            // from the stream's effective offset, and its language from the normalized MIME type.
            track.format(Format(FormatBuilder().apply {
                stream.checkInitialized()
                id = stream.effectiveTimestampOffset
                language = CursorUtil.normalize(mimeType)
                accessibility = originalFormat.accessibility
                width = originalFormat.width
                height = originalFormat.height
                selection = originalFormat.selection
            }))
            array[i] = track
        }
    }

    /**
     * Every request joins the pending set, but only one with no current request becomes current
     * and gets a state and a start message; others wait until writer is cleared.
     */
    fun startRequest(request: Request) {
        (reader as HashSet<Request>).add(request)

        if (writer != null) return

        writer = request
        val state = request.target.createState()
        request.state = state
        // Message 0 carries a fresh id from the shared counter, the elapsed-realtime start time
        // and the new state.
        request.handler.obtainMessage(
            0,
            Message(
                LoadEventInfo.idSource.getAndIncrement(),
                true,
                SystemClock.elapsedRealtime(),
                state
            )
        ).sendToTarget()
    }

    /**
     * Clears the current request and empties the set before notifying, using a copy, so an onError
     * that calls startRequest adds to an empty set and becomes the new current request. The error
     * code is 1 when result is true, otherwise 3.
     */
    fun dispatchErrorToAll(throwable: Exception, result: Boolean) {
        writer = null

        val pending = reader as HashSet<Request>
        val requests = pending.toList()
        pending.clear()
        requests.forEach { it.onError(if (result) 1 else 3, throwable) }
    }

    companion object {
        /**
         * Wraps the cached bitmap in a BitmapDrawable using the context's resources and marks the
         * result as served from memory. The disk key defaults to null and the sampled flag to
         * false when absent; the final flag is true only for a non-null ImageLoaderRequest with
         * fallback set.
         */
        @JvmStatic
        fun createDrawableResult(
            request: ImageLoaderRequest?,
            options: ImageRequest,
            key: CacheKey,
            bitmap: RealCacheValue
        ): ImageResult {
            return ImageResult(
                BitmapDrawable(options.context.resources, bitmap.bitmap),
                options,
                DataSource.MEMORY_CACHE,
                key,
                bitmap.extras["coil#disk_cache_key"] as? String,
                bitmap.extras["coil#is_sampled"] as? Boolean ?: false,
                request is ImageLoaderRequest && request.fallback
            )
        }
    }
}
