/*
 * Turns stored tracks, radio stations and content URIs into Media3 MediaItems, and maps their
 * media ids back to numeric ids and saved-queue keys. The track and radio builders load rows from
 * the database on Dispatchers.IO, while URI items read their tags from the media itself.
 * toCacheKey writes the `a:`, `r:` and `u:` keys that resolve later turns back into items, so the
 * prefixes in both must stay in step.
 */
package app.playback

import android.content.Context
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import app.artist.SourceType
import app.artist.TrackEntity
import app.di.AppContainer
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MediaItemResolver {

    suspend fun buildTrackItem(c: AppContainer, trackId: Int): MediaItem? {
        // Returns null when no track row exists for trackId, and resolve then drops that key.
        val track = withContext(Dispatchers.IO) { c.database.trackDao().getTrackById(trackId) } ?: return null
        return resolveTrackItem(c, track)
    }

    suspend fun buildTrackMediaItem(c: AppContainer, track: TrackEntity, artist: String?, album: String?): MediaItem {
        // The track's own cover hash wins; otherwise the album's hash is looked up on IO. With
        // neither, the item has no artwork.
        val coverUri = (track.coverHash ?: track.albumId?.let { aid ->
            withContext(Dispatchers.IO) { c.database.trackDao().getAlbumCoverHash(aid) }
        })?.let { c.playlistRepo.coverUriForHash(it) }

        val bundle = Bundle().apply {
            // streamerSupported is false only for local files, and durationMs is written only when
            // known, so readers must handle it being absent.
            putBoolean("streamerSupported", track.sourceType != SourceType.LOCAL_FILE)
            putBoolean("isCached", track.isCached)
            if (track.durationMs != null) putInt("durationMs", track.durationMs)
        }

        val meta = MediaMetadata.Builder().apply {
            setTitle(track.title)
            setDisplayTitle(track.title)
            setArtist(artist)
            setSubtitle(artist)
            setAlbumTitle(album)
            setAlbumArtist(artist)
            setTrackNumber(track.trackNum)
            setArtworkUri(coverUri)
            setIsBrowsable(false)
            setIsPlayable(true)
            setExtras(bundle)
            setMediaType(MediaMetadata.MEDIA_TYPE_MUSIC)
        }.build()

        // Only a local file with a url plays from that path; every other track, including a local
        // file whose url is null, uses the repository stream URL for its id.
        val uri = if (track.sourceType == SourceType.LOCAL_FILE && track.url != null)
            android.net.Uri.parse(track.url)
        else
            android.net.Uri.parse(c.repository.streamUrl(track.id))

        // A random UUID in the media id gives the same track queued twice distinct ids
        // (track:42:<uuid>), while the cache key drops the UUID so both share track:42 cached
        // data; parseMediaId ignores the suffix.
        return MediaItem.Builder()
            .setMediaId("track:${track.id}:${UUID.randomUUID()}")
            .setUri(uri)
            .setCustomCacheKey("track:${track.id}")
            .setMediaMetadata(meta)
            .build()
    }

    fun resolveUriItem(context: Context, c: AppContainer, uri: android.net.Uri): MediaItem {
        val retriever = android.media.MediaMetadataRetriever()
        var title: String? = null
        var artist: String? = null
        var album: String? = null
        var trackNum: Int? = null
        var picture: ByteArray? = null

        try {
            retriever.setDataSource(context, uri)
            title = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_TITLE)
            artist = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_ARTIST)
            album = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_ALBUM)
            trackNum = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_CD_TRACK_NUMBER)?.toIntOrNull()
            picture = retriever.embeddedPicture
        } catch (e: Exception) {
            // Text fields read before the failure are kept; the track number is not
            trackNum = null
        } finally {
            retriever.release()
        }

        // Falls back to the URI's last path segment, then to fixed text.
        val finalTitle = title ?: uri.lastPathSegment ?: "Unknown Track"
        var artworkUri: android.net.Uri? = null

        if (picture != null) {
            try {
                val cacheDir = java.io.File(context.cacheDir, "external_covers")
                if (!cacheDir.exists()) cacheDir.mkdirs()
                // Names the cover from the first 16 hex characters of the image's SHA-256, so the
                // same embedded art maps to one file that is written once; any failure leaves the
                // artwork null.
                val md = java.security.MessageDigest.getInstance("SHA-256").digest(picture)
                val hash = "ext_" + md.joinToString("") { "%02x".format(it) }.take(16)
                val file = java.io.File(cacheDir, "cover_$hash.jpg")
                if (!file.exists()) java.io.FileOutputStream(file).use { it.write(picture) }
                artworkUri = c.playlistRepo.coverUriForFile(file)
            } catch (e: Exception) {}
        }

        val meta = MediaMetadata.Builder().apply {
            setTitle(finalTitle)
            setArtist(artist)
            setAlbumTitle(album)
            setTrackNumber(trackNum)
            setArtworkUri(artworkUri)
            setIsBrowsable(false)
            setIsPlayable(true)
            setMediaType(MediaMetadata.MEDIA_TYPE_MUSIC)
        }.build()

        // Unlike track ids, the id is derived from the URI string's hashCode, so the same URI
        // gives the same id every time.
        return MediaItem.Builder()
            .setMediaId("uri:${uri.toString().hashCode()}")
            .setUri(uri)
            .setMediaMetadata(meta)
            .build()
    }

    suspend fun buildRadioItem(c: AppContainer, radioId: Int): MediaItem {
        val radio = withContext(Dispatchers.IO) { c.database.radioDao().getRadioById(radioId) }
        // A missing or blank stored url falls back to the repository's radio stream URL, and a
        // missing row still yields an item titled "Radio".
        val streamUrl = radio?.url?.ifBlank { null } ?: c.repository.radioStreamUrl(radioId)

        val meta = MediaMetadata.Builder().apply {
            setTitle(radio?.name ?: "Radio")
            setExtras(Bundle().apply {
                putBoolean("streamerSupported", true)
            })
            setMediaType(MediaMetadata.MEDIA_TYPE_MUSIC)
            setIsBrowsable(false)
            setIsPlayable(true)
        }.build()

        return MediaItem.Builder()
            .setMediaId("radio:$radioId")
            .setUri(streamUrl?.let { android.net.Uri.parse(it) })
            .setMediaMetadata(meta)
            .build()
    }

    /**
     * Examples: "track:42:ab12" gives 42, "radio:7" gives 7 and "17" gives 17; "uri:…" and other
     * text give null.
     */
    fun parseMediaId(mediaId: String): Int? {
        return when {
            mediaId.startsWith("track:") -> mediaId.removePrefix("track:").substringBefore(":").toIntOrNull()
            mediaId.startsWith("radio:") -> mediaId.removePrefix("radio:").toIntOrNull()
            else -> mediaId.toIntOrNull()
        }
    }

    /**
     * Bare numeric ids count as tracks; uri keys use the item's playback URI and are null without
     * a local configuration.
     */
    fun toCacheKey(item: MediaItem): String? = when {
        item.mediaId.startsWith("track:") -> parseMediaId(item.mediaId)?.let { "a:$it" }
        item.mediaId.startsWith("radio:") -> parseMediaId(item.mediaId)?.let { "r:$it" }
        item.mediaId.startsWith("uri:") -> item.localConfiguration?.uri?.let { "u:$it" }
        else -> item.mediaId.toIntOrNull()?.let { "a:$it" }
    }

    /**
     * Missing artist or album ids, or missing rows, give null names rather than failing.
     */
    suspend fun resolveTrackItem(c: AppContainer, track: TrackEntity): MediaItem = withContext(Dispatchers.IO) {
        val artist = track.artistId?.let { c.database.artistDao().findArtistById(it)?.name }
        val album = track.albumId?.let { c.database.albumDao().findAlbumById(it)?.name }
        buildTrackMediaItem(c, track, artist, album)
    }

    /** The saved queue's item keys (`a:ID`, `r:ID`, `u:URI`, see [toCacheKey]) as playable items. */
    suspend fun resolve(context: Context, c: AppContainer, keys: List<*>): List<MediaItem> = keys.map { it.toString() }.mapNotNull { key ->
        when {
            // Keys with unknown prefixes or unparsable ids, and tracks no longer in the database,
            // are skipped; the remaining items keep the key order.
            key.startsWith("a:") -> key.removePrefix("a:").toIntOrNull()?.let { buildTrackItem(c, it) }
            key.startsWith("r:") -> key.removePrefix("r:").toIntOrNull()?.let { buildRadioItem(c, it) }
            // resolveUriItem is not a suspend function, so its tag reading and cover writing run
            // on whatever dispatcher calls resolve.
            key.startsWith("u:") -> resolveUriItem(context, c, android.net.Uri.parse(key.removePrefix("u:")))
            else -> null
        }
    }
}
