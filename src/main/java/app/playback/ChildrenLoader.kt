/*
 * Turns a browse parent id into one page of MediaItem children for a media library session and
 * returns them in a LibraryResult. The fixed ids "root" and "library" return static category nodes
 * built through the callback's buildItem. Category ids read rows from repositories or DAOs, and
 * prefixed ids such as "album:7" parse the numeric part and list that entity's contents. Each
 * branch applies the PageSpec offset and limit, either inside the query or by dropping and taking
 * from the first list a Flow emits. Once the list is built, it logs diagnostics and returns an
 * immutable copy together with the params from adjustParams.
 */
package app.playback

import com.google.common.collect.ImmutableList
import androidx.media3.common.MediaItem
import androidx.media3.session.MediaLibraryService.LibraryParams
import androidx.media3.session.LibraryResult
import android.os.Parcel
import android.util.Log
import kotlinx.coroutines.flow.first

/**
 * Stateless holder: every value it uses comes from the callback, its source and the page passed in
 * on each call.
 */
internal object ChildrenLoader {
    suspend fun loadChildren(
        callback: MediaLibraryCallback,
        parentId: String,
        params: LibraryParams?,
        page: PageSpec,
    ): LibraryResult<ImmutableList<MediaItem>> {
        // Computed before any loading; these adjusted params, not the incoming ones, are attached
        // to the result on the final line.
        val resultParams = callback.adjustParams(params, page)
        val source = callback.source
        val items: List<MediaItem> = when (parentId) {
            "root" -> listOf(
                callback.buildItem("library", "Library", mediaType = 20),
                callback.buildItem("radio", "Radio", mediaType = 20),
            )
            "library" -> listOf(
                callback.buildItem("artists", "Artists", mediaType = 22),
                callback.buildItem("albums", "Albums", mediaType = 21),
                callback.buildItem("playlists", "Playlists", mediaType = 24),
                callback.buildItem("genres", "Genres", mediaType = 23),
            )
            "artists" -> {
                // first() takes one snapshot of the whole artist list, and paging then happens in
                // memory; with offset 20 and limit 10 this yields rows 20..29, or fewer or none
                // when the list is shorter.
                val artists = source.libraryRepo.db.artistDao()
                    .observeArtists()
                    .first()
                artists
                    .drop(page.offset)
                    .take(page.limit)
                    .map { row ->
                        callback.buildItem("artist:${row.id}", row.name, mediaType = 22)
                    }
            }
            "albums" -> {
                // Used only in the debug log below; the returned list is not affected by it.
                val totalCount = source.libraryRepo.countAlbums()
                val albums = source.libraryRepo.albums(page.limit, page.offset, null, null)
                val albumItems = albums.map { album ->
                    val art = album.coverHash?.let { source.playlistRepo.coverUriForHash(it) }
                    callback.buildItem(
                        "album:${album.id}",
                        album.name,
                        subtitle = album.albumArtist,
                        artUri = art,
                        isPlayable = true,
                        mediaType = 10,
                    )
                }
                // Both the sample and the dump index into the list, so an empty page must skip
                // this block to avoid an IndexOutOfBoundsException.
                if (albumItems.isNotEmpty()) {
                    // Debug output: a sample album and the full metadata of one item
                    val sampleIndex = albumItems.size / 2
                    val sample = albumItems[sampleIndex]
                    Log.d(
                        "TalnevoLibraryCallback",
                        "onGetChildren albums result: items=${albumItems.size} totalCount=$totalCount offset=${page.offset}"
                    )
                    Log.d(
                        "TalnevoLibraryCallback",
                        "onGetChildren sample album (index $sampleIndex): id=${sample.mediaId} title='${sample.mediaMetadata.title}' artist='${sample.mediaMetadata.artist}' art=${sample.mediaMetadata.artworkUri}"
                    )
                    // Index 409 exists only when there are more than 409 items; otherwise index 0,
                    // which is always valid because the list is non-empty here.
                    val dumpIndex = if (albumItems.size > 409) 409 else 0
                    val dumped = albumItems[dumpIndex]
                    Log.d("TalnevoLibraryCallback", "onGetChildren dumping item at index $dumpIndex:")
                    val bundle = dumped.mediaMetadata.toBundle()
                    for (key in bundle.keySet()) {
                        val value = bundle.get(key)
                        // Null values log their type as "null" because of the elvis fallback.
                        val typeName = bundle.get(key)?.javaClass?.simpleName ?: "null"
                        Log.d("TalnevoLibraryCallback", "  Meta Field $key = $value ($typeName)")
                    }
                    // Lists the keys of the whole item bundle, separately from the metadata fields
                    // logged above.
                    val keys = dumped.toBundle().keySet()
                    Log.d("TalnevoLibraryCallback", "  Item Bundle Keys: " + keys.joinToString(","))
                }
                albumItems
            }
            "genres" -> {
                // Same snapshot-then-page approach as artists: the full genre list is loaded, then
                // offset and limit are applied in memory.
                val genres = source.libraryRepo.observeGenres().first()
                genres
                    .drop(page.offset)
                    .take(page.limit)
                    .map { g -> callback.buildItem("genre:${g.id}", g.name, mediaType = 12) }
            }
            "playlists" -> {
                // Playlists come from source.database rather than from libraryRepo.
                val playlistDao = source.database.playlistDao()
                val rows = playlistDao.observePlaylists().first()
                rows.drop(page.offset).take(page.limit).map { r ->
                    callback.buildItem("playlist:${r.id}", r.name, isPlayable = true, mediaType = 13)
                }
            }
            "tracks" -> {
                // Unlike artists and genres, tracks are paged by the DAO query itself, so only the
                // requested rows are loaded.
                val t = source.libraryRepo.db.trackDao()
                t.count()
                // Tracks ordered by title, paged in the query
                t.tracks(page.limit, page.offset).map { r ->
                    MediaItemResolver.buildTrackMediaItem(
                        source,
                        r.track,
                        r.artistName,
                        r.albumName
                    )
                }
            }
            "radio" -> {
                // Each station row is turned into an item by the callback's radioItem.
                val rows = source.libraryRepo.observeRadioStations().first()
                rows.drop(page.offset).take(page.limit).map { callback.radioItem(it) }
            }
            else -> {
                // Ids carrying an entity prefix; anything unmatched falls through to an empty
                // list.
                when {
                    parentId.startsWith("album:") -> {
                        // A non-numeric or out-of-range suffix such as "album:abc" gives null and
                        // an empty page, not an exception.
                        val id = parentId.substringAfter("album:").toIntOrNull()
                        if (id == null) {
                            emptyList()
                        } else {
                            // Album tracks ordered by track number, then title
                            source.libraryRepo.db.trackDao()
                                .albumTracks(id, page.limit, page.offset)
                                .map { r ->
                                    MediaItemResolver.buildTrackMediaItem(
                                        source,
                                        r.track,
                                        r.artistName,
                                        r.albumName
                                    )
                                }
                        }
                    }
                    parentId.startsWith("artist:") -> {
                        val id = parentId.substringAfter("artist:").toIntOrNull()
                        if (id == null) {
                            emptyList()
                        } else {
                            // The artist's album count decides the layout: a plain track list when
                            // it has none, otherwise album entries.
                            val albumCount = source.libraryRepo.countAlbums(id)
                            if (albumCount == 0) {
                                // Artist without albums: list the tracks directly
                                source.libraryRepo.db.trackDao()
                                    .artistTracks(id, page.limit, page.offset)
                                    .map { r ->
                                        MediaItemResolver.buildTrackMediaItem(
                                            source,
                                            r.track,
                                            r.artistName,
                                            r.albumName
                                        )
                                    }
                            } else {
                                // With more than one album the first page starts with a "Random Album" entry
                                val randomEntries = if (albumCount > 1) 1 else 0
                                var limit = page.limit
                                val out = ArrayList<MediaItem>()
                                val offset = page.offset
                                // The Random Album entry is added only on the first page with room
                                // for at least one item, and it uses up one slot of the limit.
                                if (randomEntries != 0 && offset == 0 && limit > 0) {
                                    out.add(
                                        callback.buildItem(
                                            "artist_random_album:$id",
                                            "Random Album",
                                            subtitle = "Play a random album by this artist",
                                            isPlayable = true,
                                            mediaType = 10,
                                        )
                                    )
                                    limit--
                                }
                                // Shifts the album offset back past the virtual entry; with 3
                                // albums and limit 10, offset 0 gives Random Album plus albums
                                // 0..2, while offset 10 maps to album offset 9.
                                val albumOffset = (offset - randomEntries).coerceAtLeast(0)
                                // Skips the query when the Random Album took the only slot (limit
                                // 1) or when the offset is already past the last album, e.g. album
                                // offset 9 with 3 albums.
                                if (limit > 0 && albumOffset < albumCount) {
                                    out.addAll(
                                        source.libraryRepo.albums(limit, albumOffset, id, null).map { album ->
                                            val art = album.coverHash?.let { source.playlistRepo.coverUriForHash(it) }
                                            callback.buildItem(
                                                "album:${album.id}",
                                                album.name,
                                                subtitle = null,
                                                artUri = art,
                                                isPlayable = true,
                                                mediaType = 10,
                                            )
                                        }
                                    )
                                }
                                out
                            }
                        }
                    }
                    parentId.startsWith("genre:") -> {
                        val id = parentId.substringAfter("genre:").toIntOrNull()
                        if (id == null) {
                            emptyList()
                        } else {
                            // Same albums query as the "albums" branch, with the genre id in the
                            // last argument and null where the artist branch passes its id.
                            source.libraryRepo.albums(page.limit, page.offset, null, id).map { album ->
                                val art = album.coverHash?.let { source.playlistRepo.coverUriForHash(it) }
                                callback.buildItem(
                                    "album:${album.id}",
                                    album.name,
                                    subtitle = album.albumArtist,
                                    artUri = art,
                                    isPlayable = true,
                                    mediaType = 10,
                                )
                            }
                        }
                    }
                    parentId.startsWith("playlist:") -> {
                        // Playlist ids parse as Long, while the other prefixes parse as Int.
                        val id = parentId.substringAfter("playlist:").toLongOrNull()
                        if (id == null) {
                            emptyList()
                        } else {
                            // Loads the full playlist snapshot, pages it in memory, and resolves
                            // each track with resolveTrackItem instead of buildTrackMediaItem.
                            source.database.playlistDao().observePlaylistTracks(id).first().drop(page.offset).take(page.limit).map { track ->
                                MediaItemResolver.resolveTrackItem(source, track)
                            }
                        }
                    }
                    else -> emptyList()
                }
            }
        }

        // The size estimate is logged only for the first page.
        if (page.page == 0) {
            // Estimate the parcelled size of the first page
            val sizeEstimate = runCatching {
                val parcel = Parcel.obtain()
                // finally recycles the parcel even if writing a bundle throws.
                try {
                    // Writes the item count followed by each item's bundle, so dataSize reports
                    // the bytes these items take once parcelled.
                    parcel.writeInt(items.size)
                    for (item in items) {
                        parcel.writeBundle(item.toBundle())
                    }
                    parcel.dataSize()
                } finally {
                    parcel.recycle()
                }
            }.getOrNull()
            if (sizeEstimate != null) {
                // Guards against division by zero on an empty page; e.g. 120000 bytes over 50
                // items gives about 2400 bytes per item.
                val perItem = if (items.isEmpty()) 0 else sizeEstimate / items.size
                Log.d(
                    "TalnevoLibraryCallback",
                    "onGetChildren sizeEstimate=${sizeEstimate}B perItem~$perItem parent=$parentId items=${items.size} page=${page.page} pageSize=${page.pageSize} offset=${page.offset}"
                )
            }
        }

        // Logged on every call, including empty results and unknown parent ids.
        Log.d(
            "TalnevoLibraryCallback",
            "onGetChildren result parent=$parentId items=${items.size} page=${page.page} pageSize=${page.pageSize} offset=${page.offset}"
        )
        // copyOf builds the ImmutableList that ofItemList expects from the plain list produced by
        // the branches.
        return LibraryResult.ofItemList(ImmutableList.copyOf(items), resultParams)
    }
}
