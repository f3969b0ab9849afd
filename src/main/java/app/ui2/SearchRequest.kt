package app.ui2

import app.di.AppContainer

internal suspend fun searchRequest(container: AppContainer, songs: List<Any?>, nameState: P.Y_2): Any? {
    val repo = container.statsRepo
    val value = nameState.getValue() as String
    return repo.createPlaylist(value, songs)
}
