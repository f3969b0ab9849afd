/*
 * Fetches one track's cover unless its stored state shows the cover is fresh or not yet due for a
 * retry, then records the outcome in the track row. Local-file tracks are skipped. Image bytes are
 * saved under their SHA-256 hex name, so identical covers share one file. A 404 marks the cover
 * ABSENT for a day, and other failures mark it TEMP_ERROR with a rising fail count that drives an
 * exponential backoff.
 */
package app.cover

import app.artist.AvailabilityState
import app.artist.SourceType
import app.artist.TrackEntity
import java.io.File
import java.io.FileOutputStream
import java.security.MessageDigest

internal open class CoverDownloadJob(
    internal open val cache: CoverCache,
    internal open val trackId: Int,
    internal open val forceRefresh: Boolean
) {
    internal open suspend fun run(): File? {
        val track = cache.database.trackDao().getTrackById(trackId)
            ?: return null
        if (track.sourceType == SourceType.LOCAL_FILE) {
            return null
        }

        // Repeats CacheRefreshJob's settings check, so a change is noticed here even if that
        // watcher has not run yet.
        val currentHash = cache.viewModel.settings.value.hashCode()
        if (currentHash != cache.settingsHash) {
            cache.settingsHash = currentHash
            cache.lastCheckMs = System.currentTimeMillis()
        }

        val lastAttempt = track.coverLastAttemptEpochMs ?: 0L
        // A null attempt time counts as 0, so a track that was never tried is stale once
        // lastCheckMs is nonzero.
        val staleCheck = forceRefresh || lastAttempt < cache.lastCheckMs
        val state = track.coverState
        val now = System.currentTimeMillis()

        if (
            !staleCheck &&
            state == AvailabilityState.AVAILABLE &&
            track.coverHash != null &&
            cache.coverFileForHash(track.coverHash).exists()
        ) {
            return cache.coverFileForHash(track.coverHash)
        }
        if (
            !staleCheck &&
            state == AvailabilityState.ABSENT &&
            now - lastAttempt < 24 * 60 * 60 * 1000L
        ) {
            return null
        }
        if (!staleCheck && state == AvailabilityState.TEMP_ERROR) {
            val failCount = track.coverFailCount
            // Backoff doubles from 30 s, with the fail count capped at 8: 3 failures give 240 s,
            // and 8 or more give 7680 s, below the one-day cap.
            val backoffMs = (30_000L * (1 shl failCount.coerceIn(0, 8)))
                .coerceAtMost(24 * 60 * 60 * 1000L)
            if (now - lastAttempt < backoffMs) {
                return null
            }
        }

        var response = runCatching {
            cache.coverApi.fetchCover(trackId, 130, 130)
        }.getOrNull() ?: return retryLater(track, now)
        if (response.status == 404) {
            // A 404 is asked once more; a failed second attempt keeps the first answer.
            runCatching {
                cache.coverApi.fetchCover(trackId, 130, 130)
            }.getOrNull()?.let { response = it }
        }

        return when {
            response.status == 404 -> {
                cache.database.trackDao().markCover(
                    trackId,
                    null,
                    AvailabilityState.ABSENT,
                    now,
                    0
                )
                null
            }
            // A 200 with an empty body falls through to the else branch and is handled as a
            // temporary error.
            response.status == 200 && response.bytes.isNotEmpty() -> {
                val hash = MessageDigest.getInstance("SHA-256").digest(response.bytes)
                    .joinToString("") { "%02x".format(it) }
                val file = cache.coverFileForHash(hash)
                // A file that already exists under this hash holds identical bytes, so it is
                // reused without writing.
                if (!file.exists()) {
                    FileOutputStream(file).use { output ->
                        output.write(response.bytes)
                    }
                }
                cache.database.trackDao().markCover(
                    trackId,
                    hash,
                    AvailabilityState.AVAILABLE,
                    now,
                    0
                )
                file
            }
            else -> retryLater(track, now)
        }
    }

    /**
     * Keeps the old hash so a cover stored earlier stays referenced, and raises the fail count
     * that sets the next backoff.
     */
    private suspend fun retryLater(track: TrackEntity, now: Long): File? {
        cache.database.trackDao().markCover(
            trackId,
            track.coverHash,
            AvailabilityState.TEMP_ERROR,
            now,
            track.coverFailCount + 1
        )
        return null
    }
}
