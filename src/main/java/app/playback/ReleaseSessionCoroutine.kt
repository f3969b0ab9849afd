package app.playback

internal suspend fun releaseSessionCoroutine(
    owner: PlaybackConnection,
    trackIds: List<Int>,
) {
    val player = owner.controllerHolder.value ?: return

    player.setItems(trackIds)
    if (!player.isPlaying && player.state() == 1) {
        player.play()
    }

    owner.updateState()

    if (owner.controllerState.value.isRemote) {
        owner.container.remotePlayback.updateQueue(
            queueId = player.id(),
            items = (0 until player.size()).map(player::getMediaItemAt),
        )
    }

    owner.publishState()
}
