/*
 * Runs one repository fetch, passing the configured delay in milliseconds.
 */
package app.playback

internal class DelayedFetchJob(
    private val player: PlaybackConnection,
    private val delayMs: Int
) {
    suspend fun run() = player.connection.repository.lookup().fetch(delayMs)
}
