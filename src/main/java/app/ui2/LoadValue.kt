/*
 * Loads a playlist row by id on the IO dispatcher and publishes it as the produced state value,
 * which may be null.
 */
package app.ui2

import androidx.compose.runtime.ProduceStateScope
import app.artist.PlaylistEntity
import app.di.AppContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadValue(container: AppContainer, id: Long, producer: ProduceStateScope<PlaylistEntity?>) {
    val dao = container.database.playlistDao()
    val result = withContext(Dispatchers.IO) { dao.getById(id) }
    producer.value = result
}
