/*
 * Fetches artists, genres, albums, tracks and radios off the main thread, stores them in the local
 * database and returns how many of each were loaded. Per-track values already kept locally are
 * read first and merged into the refreshed track rows by id. After the inserts it records the sync
 * time and a pending-cover flag in settings, then starts a cover refresh in the background.
 */
package app.cover

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.artist.AlbumEntity
import app.artist.ArtistEntity
import app.artist.Genre
import app.artist.RadioEntity
import app.mapping.TrackRowMapper
import player.cache.PlaybackOptions
import app.prefs.PreferenceKeys
import app.prefs.settingsDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun PlaybackOptions.loadLibraryStats(): LibraryStats = withContext(Dispatchers.IO) {
    isLoading.value = true
    try {
        val db = musicDatabase
        val trackDao = db.trackDao()
        // Locally kept per-track state, keyed by track id, so it survives the refresh below
        val coverInfoRef = trackDao.getAllTracksCoverInfo().associateBy { it.id }
        // These are read before the track insert replaces the rows, so the mapper can carry them
        // over; a track with no stored row gets null for each.
        val durations = trackDao.getAllTracksDurations().associateBy { it.id }
        val cacheInfo = trackDao.getAllTracksCacheInfo().associateBy { it.id }
        val artists = fetchArtists()
        val genres = fetchGenres()
        val albums = fetchAlbums()
        val tracks = fetchTracks()
        val radios = fetchRadios()

        db.artistDao().insertAll(artists.map { ArtistEntity(it.id, it.name) })
        db.genreDao().insertAll(genres.map { Genre(it.id, it.name) })
        db.albumDao().insertAll(
            albums.map { AlbumEntity(it.id, it.name, it.cd, it.albumArtist) }
        )
        // Lookups go by track id, so a new id, for example, is passed null info, durationMs and
        // cacheInfo.
        trackDao.insertAll(
            tracks.map { dto ->
                TrackRowMapper.toRow(
                    dto = dto,
                    info = coverInfoRef[dto.id],
                    durationMs = durations[dto.id]?.durationMs,
                    cacheInfo = cacheInfo[dto.id]
                )
            }
        )
        db.radioDao().insertAll(radios.map { RadioEntity(it.id, it.name, it.url) })

        // The same value is saved and returned as lastSyncAt, so the two always match.
        val now = System.currentTimeMillis()
        contextProvider.context.settingsDataStore.edit { it[PreferenceKeys.lastSyncMsKey as Preferences.Key<Long>] = now }
        contextProvider.context.settingsDataStore.edit { it[PreferenceKeys.coverSyncPendingKey as Preferences.Key<Boolean>] = true }

        // Launched without waiting, so the stats are returned before covers are refreshed.
        scope.launch {
            refreshTracksCoversOnly()
        }

        LibraryStats(
            artistsCount = artists.size,
            genresCount = genres.size,
            albumsCount = albums.size,
            tracksCount = tracks.size,
            radiosCount = radios.size,
            lastSyncAt = now
        )
    } finally {
        // In finally so the loading flag clears even when a fetch or insert throws.
        isLoading.value = false
    }
}
