/*
 * Shows the stored message in the snackbar host; invoke suspends until showSnackbar returns.
 */
package app.ui2

import androidx.compose.material3.SnackbarHostState

class ReportSyncStatus(private val worker: SnackbarHostState, private val message: String) {
    suspend operator fun invoke() {
        worker.showSnackbar(message)
    }
}
