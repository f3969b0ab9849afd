package app.streamer

// The device's replies in the form StreamerConnection.kt builds them (named arguments, copy());
// they replace StreamerStatus.java, StreamerTrack.java and StreamerPlaylist.java, which stay out of the build.

/** Parsed `jstatus` reply. */
data class StreamerStatus(
    @JvmField val state: String,
    @JvmField val input: String,
    @JvmField val plSize: Int,
    @JvmField val pos: Int,
    @JvmField val posBuf: Int,
    @JvmField val posMax: Int,
    @JvmField val plPos: Int,
    @JvmField val curName: String?,
    @JvmField val currentId: Int?,
    @JvmField val currentIdType: String?,
    @JvmField val uuid: String,
    @JvmField val rawjson: String,
) {
    val id: Int? get() = currentId
    val idType: String? get() = currentIdType
    val raw: String get() = rawjson
    val source: String get() = input
}

/** One track of a `jpl_items` reply. */
data class StreamerTrack(
    @JvmField val pos: Int,
    @JvmField val name: String,
    @JvmField val id: Int,
    @JvmField val idType: String,
    @JvmField val url: String?,
)

/** The device's playlist: its uuid, timestamp and tracks. */
data class StreamerPlaylist(
    @JvmField val name: String,
    @JvmField val timestamp: Long,
    @JvmField val tracks: List<StreamerTrack>,
) {
    val uuid: String get() = name
}
