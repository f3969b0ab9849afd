/*
 * Forwards a position and an optional duration to the remote session's playback.
 */
package app.playback

suspend fun positionUpdate(
    player: RemotePlayer,
    positionMs: Long,
    durationMs: Long?,
) {
    val session = player.session
    session.playback.updatePosition(positionMs, durationMs)
}
