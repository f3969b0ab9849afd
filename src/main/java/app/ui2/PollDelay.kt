package app.ui2

import app.di.AppContainer
import app.playback.PlaybackConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun pollDelay(playback: PlaybackConnection, container: AppContainer, songs: List<Any?>, nameState: P.Y_2) {
    val longValue = (withContext(Dispatchers.IO) { searchRequest(container, songs, nameState) } as Number).toLong()
    playback.setPendingMediaId(longValue)
}
