package app.playback

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Параллельно импортирует все URI и возвращает результаты в исходном порядке.
 */
private suspend fun CoroutineScope.importUris(connection: PlaybackConnection, uris: List<Uri>) =
    uris.map { uri -> async { connection.importUri(uri) } }.awaitAll()
