/*
 * Maps role codes 0 to 3 to pause, play, skip next and skip previous; any other code calls
 * pausePlayback.
 */
package app.playback

suspend fun serviceCall(player: RemotePlayer, role: Int) {
    val session = player.session
    when (role) {
        0 -> session.playback.pause()
        1 -> session.playback.play()
        2 -> session.playback.skipNext()
        3 -> session.playback.skipPrevious()
        else -> session.playback.pausePlayback()
    }
}
