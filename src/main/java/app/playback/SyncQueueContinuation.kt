package app.playback

/**
 * Загружает элементы в плеер и при необходимости готовит его, запрашивает синхронизацию,
 * а в удалённом режиме передаёт очередь плеера удалённому воспроизведению.
 */
internal suspend fun PlaybackConnection.runInitialSync(player: androidx.media3.session.MediaController, items: List<*>) {
    player.addMediaItems(items.map { it as androidx.media3.common.MediaItem })
    if (!player.isPlaying && player.playbackState == 1) {
        player.prepare()
    }
    publishState()
    if (playbackStateFlow.value.isRemoteMode) {
        val queueItems = (0 until player.mediaItemCount).map { player.getMediaItemAt(it) }
        client.importer.updateQueue(player.currentMediaItemIndex, queueItems)
    }
    submitPendingQueue()
}
