/*
 * Runs a SessionStartBlock inside coroutineScope, so run suspends until every coroutine the block
 * launches completes.
 */
package app.core

import app.pointer.StateRecord
import app.selection.PagingStateHolder
import app.selection.SessionStartBlock
import kotlinx.coroutines.coroutineScope

class SessionStartJob(private val config: PagingStateHolder) {
    suspend fun run(session: StateRecord) {
        coroutineScope { SessionStartBlock(session, config).run(this) }
    }
}
