/*
 * Maps one TrackDto to one TrackEntity in a single constructor call. Identity and tag fields come
 * from the DTO, and every other column comes from the caller's arguments.
 */
package app.mapping

import app.artist.AvailabilityState
import app.artist.SourceType
import app.artist.TrackCacheInfo
import app.artist.TrackCoverInfo
import app.artist.TrackEntity
import com.talnevo.musicplayer.data.api.dto.TrackDto

/** A synced track as its database row, keeping the row's local cover, duration and cache columns. */
object TrackRowMapper {
    /**
     * With null info and cacheInfo the row gets TALNEVO, not cached, an UNKNOWN cover state and
     * zero cover failures. The seventh column is always null.
     */
    fun toRow(dto: TrackDto, info: TrackCoverInfo?, durationMs: Int?, cacheInfo: TrackCacheInfo?): TrackEntity =
        TrackEntity(
            dto.id, dto.title, dto.trackNum, dto.trackNumMax, dto.year, durationMs, null,
            dto.genre, dto.album, dto.artist, dto.url,
            cacheInfo?.sourceType ?: SourceType.TALNEVO, cacheInfo?.isCached ?: false,
            info?.coverHash, info?.coverState ?: AvailabilityState.UNKNOWN, info?.coverLastAttemptEpochMs,
            info?.coverFailCount ?: 0, cacheInfo?.cachedKey
        )
}
