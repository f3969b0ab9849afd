package app.ui2

import app.di.AppContainer

internal suspend fun fetchLyrics(container: AppContainer, nameState: P.Y_2): Any? {
    val repo = container.statsRepo
    val value = nameState.getValue() as String
    return repo.createPlaylist(value, emptyList())
}
