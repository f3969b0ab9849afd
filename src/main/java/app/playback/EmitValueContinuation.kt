package app.playback

/**
 * Передаёт значение обработчику состояния.
 */
internal suspend fun ConnectionState.emitValues(value: Int) {
    onValue(value)
}
