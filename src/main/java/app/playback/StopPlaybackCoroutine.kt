/*
 * Clears and stops the controller, publishes state, and in remote mode also stops importer
 * playback and publishes again.
 */
package app.playback

internal suspend fun stopPlaybackCoroutine(holder: PlaybackConnection) {
    val controller = holder.controllerState.value ?: return
    controller.clearMediaItems()
    controller.stop()
    holder.publishState()
    if (holder.playbackStateFlow.value.isRemoteMode) {
        holder.client.importer.stopPlayback()
    }
    holder.publishState()
}
