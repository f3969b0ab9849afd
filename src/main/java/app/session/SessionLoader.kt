/*
 * Serializes session fetches with a mutex; runInterruptible runs the blocking get so that
 * cancelling the caller interrupts it.
 */
package app.session

import app.settings.PrefsRepository
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SessionLoader(
    val session: SessionSource,
    val repository: PrefsRepository,
    val lock: Mutex,
    val scope: SessionScope
) {
    suspend fun acquire(): Session = lock.withLock {
        runInterruptible { session.get() }
    }
}
