/*
 * Collects the client's state updates with an IsSyncedSuspend(2) collector.
 */
package app.playback

class RootChildrenLoader(private val holder: PlaybackConnection) {
    suspend fun load() {
        holder.client.state.updates.collect(IsSyncedSuspend(2))
    }
}
