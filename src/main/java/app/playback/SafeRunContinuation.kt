package app.playback

suspend inline fun safeRun(
    crossinline block: suspend () -> Unit,
) {
    try {
        block()
    } catch (cause: Throwable) {
        // Failures are deliberately ignored.
    }
}
