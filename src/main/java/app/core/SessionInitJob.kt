/*
 * Builds a pager state holder from the session node's view settings, then runs one SourceLoadJob
 * on each record awaited from the session.
 */
package app.core

import app.input.awaitEachRecord
import app.layout.PagerStateHolder
import app.node.nodeOf
import app.pointer.StateRecord
import app.media.PrefsHolder
import app.selection.PagingStateHolder

class SessionInitJob(
    private val dataSource: PrefsHolder,
    private val config: PagingStateHolder
) {
    suspend fun run(session: StateRecord) {
        // This local shadows the config field, so the next line reaches the field as this.config.
        val config = PagerStateHolder(nodeOf(session).viewSettings)
        val job = SourceLoadJob(dataSource, config, this.config)
        awaitEachRecord(session) { job.run(this) }
    }
}
