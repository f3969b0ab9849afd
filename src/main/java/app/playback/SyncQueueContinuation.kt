package app.playback

/**
 * Загружает элементы в плеер и при необходимости готовит его, запрашивает синхронизацию,
 * а в удалённом режиме передаёт очередь плеера удалённому воспроизведению.
 */
private suspend fun PlaybackConnection.runInitialSync(player: U2.x_2, items: List<*>) {
    player.l0(items)
    if (!player.M() && player.d() == 1) {
        player.b()
    }
    requestSync()
    if (uiState.value.isRemoteMode) {
        val queueItems = (0 until player.U0()).map { player.N0(it) }
        client.remotePlayback.updateQueue(player.W(), queueItems)
    }
    connectIfReady()
}
