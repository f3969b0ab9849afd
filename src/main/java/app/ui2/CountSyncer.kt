/*
 * Passes the radio's id to playRadio on the playback connection.
 */
package app.ui2

import app.artist.RadioEntity
import app.playback.PlaybackConnection

suspend fun CountSyncer(
    repository: PlaybackConnection,
    item: RadioEntity
) {
    repository.playRadio(item.id)
}
