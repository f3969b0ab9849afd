package app.cover

import androidx.datastore.preferences.core.edit
import app.artist.AlbumEntity
import app.artist.ArtistEntity
import app.artist.Genre
import app.artist.RadioEntity
import app.mapping.TrackRowMapper
import app.playback.PlaybackOptions
import app.prefs.SetCoverSyncPending
import app.prefs.SetLastSyncAt
import app.prefs.settingsDataStore
import kotlinx.coroutines.launch

internal suspend fun PlaybackOptions.loadLibraryStats(): LibraryStats {
    isLoading.value = true
    return try {
        val db = musicDatabase
        val trackDao = db.trackDao()
        // Locally kept per-track state, keyed by track id, so it survives the refresh below
        val coverInfoRef = trackDao.getAllTracksCoverInfo().associateBy { it.id }
        val durations = trackDao.getAllTracksDurations().associateBy { it.trackId }
        val cacheInfo = trackDao.getAllTracksCacheInfo().associateBy { it.id }
        val artists = fetchArtists()
        val genres = fetchGenres()
        val albums = fetchAlbums()
        val tracks = fetchTracks()
        val radios = fetchRadios()

        db.artistHolder().insertAll(artists.map { ArtistEntity(id = it.id, name = it.name) })
        db.activityHolder().insertAll(genres.map { Genre(id = it.id, name = it.name) })
        db.albumDao().insertAll(
            albums.map { AlbumEntity(id = it.id, name = it.name, cd = it.cd, album_artist = it.albumArtist) }
        )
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
        db.mediaLookupService().insertAll(radios.map { RadioEntity(id = it.id, name = it.name, url = it.url) })

        val now = System.currentTimeMillis()
        contextProvider.context.settingsDataStore.edit { it[SetLastSyncAt] = now }
        contextProvider.context.settingsDataStore.edit { it[SetCoverSyncPending] = true }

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
        isLoading.value = false
    }
}
