/*
 * Passes the stored from and to values to the repository's k call.
 */
package app.ui2

class ApplyChangesTask(private val repo: B.H_2, private val from: Int, private val to: Int) {
    suspend operator fun invoke() {
        repo.k(from, to)
    }
}
