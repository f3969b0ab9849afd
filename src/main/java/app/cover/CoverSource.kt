package app.cover

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import app.media.StreamFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The paging source factory of the library's three paged lists (AppContainer's Pagers).
 *
 * Which list each variant pages is inferred from the library screen (app/music/ResultKt.java) and
 * the compiled Room sources in app/artist: PaddedPagedList shows `pagedItems` with album letters
 * (InitialLetterSelector 0), PagedList `pagedEntries` with artist letters (1), SearchResultItem
 * `pagedResults` with track-title letters (2); TrackCursorMapper pages AlbumWithCover for type 0 and
 * ArtistEntity otherwise, TrackRowMapper pages TrackEntity. So variant 0 (pages of 30) pages the
 * albums, 1 the artists and 2 the titles, in the order of the screen's first tabs.
 */
class CoverSource(private val flow: StreamFlow, private val variant: Int) : () -> PagingSource<Int, Any> {
    override fun invoke(): PagingSource<Int, Any> = LimitOffsetSource(flow, variant)
}

/**
 * Pages one list by LIMIT/OFFSET; a key is the offset of a page's first row (of the row after the
 * page, for a prepend). Like Room's limit/offset source, it is invalidated when its table changes.
 */
private class LimitOffsetSource(private val flow: StreamFlow, private val variant: Int) : PagingSource<Int, Any>() {
    private val table = when (variant) {
        0 -> "albums"
        1 -> "artists"
        else -> "tracks"
    }
    private var observer: InvalidationTracker.Observer? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> = withContext(Dispatchers.IO) {
        if (observer == null) {
            // Albums also read the tracks table (cover, offline flag).
            val tables = if (variant == 0) arrayOf(table, "tracks") else arrayOf(table)
            val tracker = flow.database.invalidationTracker
            val created = object : InvalidationTracker.Observer(tables) {
                override fun onInvalidated(tables: Set<String>) = invalidate()
            }
            observer = created
            tracker.addObserver(created)
            registerInvalidatedCallback { tracker.removeObserver(created) }
        }
        val key = params.key ?: 0
        val offset = if (params is LoadParams.Prepend) maxOf(0, key - params.loadSize) else key
        val limit = if (params is LoadParams.Prepend) key - offset else params.loadSize
        val rows: List<Any> = when (variant) {
            0 -> flow.database.albumDao().albumsPage(limit, offset)
            1 -> flow.database.artistDao().artistsPage(limit, offset)
            else -> flow.database.trackDao().tracksPage(limit, offset)
        }
        LoadResult.Page(
            data = rows,
            prevKey = if (offset > 0) offset else null,
            nextKey = if (rows.size < limit) null else offset + rows.size,
        )
    }

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }
}
