/*
 * Combines the connection settings, playback state, volume and seek-suppression flows into one
 * snapshot stream; collect suspends for as long as the calling coroutine runs.
 */
package app.playback

import kotlinx.coroutines.flow.combine

/**
 * Объединяет настройки подключения с состоянием удалённого воспроизведения и передаёт каждый снимок обработчику.
 */
suspend fun PlaybackConnection.startPlayback() {
    val settingsFlow = client.repositorySettings.connectionSettings
    val remotePlayback = client.remotePlayback
    val playerFlow = remotePlayback.playbackState
    val seekFlow = remotePlayback.seekSuppression
    // combine emits nothing until all four flows have emitted once, then emits again whenever any
    // one of them changes.
    combine(settingsFlow, playerFlow, remotePlayback.volumeFlow, seekFlow) { settings, playback, volumePercent, seek ->
        PlaybackSnapshot(settings, playback, volumePercent, seek)
    }.collect { snapshot ->
        applySnapshot(snapshot)
    }
}
