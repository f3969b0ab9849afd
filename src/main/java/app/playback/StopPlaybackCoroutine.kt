package app.playback

internal suspend fun stopPlaybackCoroutine(holder: PlaybackConnection) {
    val controller = holder.controllerHolder.value ?: return
    controller.release()
    controller.stop()
    holder.updateState()
    if (holder.controllerState.value.isRemote) {
        holder.container.remotePlayback.stopPlayback()
    }
    holder.publishState()
}
