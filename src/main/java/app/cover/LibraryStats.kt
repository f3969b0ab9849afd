package app.cover

/** What a full library sync stored. */
data class LibraryStats(
    val artistsCount: Int,
    val genresCount: Int,
    val albumsCount: Int,
    val tracksCount: Int,
    val radiosCount: Int,
    val lastSyncAt: Long
)
