/*
 * Runs a playback sync and turns the outcome into a message: the track count on success, otherwise
 * the error message or, if that is null, the exception's simple class name.
 */
package app.ui2

import androidx.compose.material3.SnackbarHostState
import app.di.AppContainer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SyncSessionTask(private val owner: CoroutineScope, private val session: AppContainer, private val worker: SnackbarHostState) {
    suspend operator fun invoke() {
        val result = try {
            val response = session.playbackService.sync()
            "Synced: ${response.tracksCount} tracks"
        } catch (error: CancellationException) {
            // Rethrown so that cancelling the caller stops the coroutine instead of being reported
            // as a failed sync.
            throw error
        } catch (error: Throwable) {
            "Sync failed: ${error.message ?: error::class.java.simpleName}"
        }
        // The message is shown from the owner scope without waiting for it here
        owner.launch { ReportSyncStatus(worker, result).invoke() }
    }
}
