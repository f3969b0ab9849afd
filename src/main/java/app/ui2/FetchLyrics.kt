/*
 * Creates an empty playlist named by the current text state and returns the repository's result
 * unchanged.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.di.AppContainer

internal suspend fun fetchLyrics(container: AppContainer, nameState: MutableState<String>): Any? {
    val repo = container.statsRepo
    val value = nameState.value
    return repo.createPlaylist(value, emptyList())
}
