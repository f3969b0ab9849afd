/*
 * Hands the held downloader and track id to D.A_2.g when invoked.
 */
package app.ui2

class RetryDownloadTask(private val downloader: D.A_2, private val trackId: Int) {
    suspend operator fun invoke() {
        D.A_2.g(downloader, trackId)
    }
}
