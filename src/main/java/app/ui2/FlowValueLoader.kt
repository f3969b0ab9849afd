/*
 * Fetches one track by id from the held database and publishes it as the produced state value.
 */
package app.ui2

import androidx.compose.runtime.ProduceStateScope
import app.di.AppContainer
import com.talnevo.musicplayer.data.db.MusicDatabase

suspend fun ProduceStateScope<Any?>.FlowValueLoader(
    app: AppContainer,
    trackId: Int
) {
    val track = (app.dbHolder.instance as MusicDatabase).dao().getById(trackId)
    value = track
}
