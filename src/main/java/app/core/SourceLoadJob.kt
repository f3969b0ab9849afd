/*
 * Awaits one event from the reader and routes it: a qualifying primary event starts a gesture,
 * while a non-primary event finishes one.
 */
package app.core

import app.layout.PagerStateHolder
import app.pointer.RecordReader
import app.media.PrefsHolder
import app.selection.PagingStateHolder
import app.tap.awaitEvent
import app.tap.finishGesture
import app.tap.isPrimary
import app.tap.startGesture

class SourceLoadJob(
    private val dataSource: PrefsHolder,
    private val config: PagerStateHolder,
    private val pagingState: PagingStateHolder
) {
    suspend fun run(state: RecordReader) {
        val config2 = awaitEvent(state)
        // Infix and binds tighter than !=, so this requires at least one bit of 33 set in flags
        // and no consumed change.
        val remove = isPrimary(config2) && config2.flags and 33 != 0 && config2.changes.none { it.isConsumed() }
        if (remove) {
            startGesture(state, dataSource, config, config2)
            return
        }
        // A primary event that failed the check above does nothing.
        if (!isPrimary(config2)) {
            finishGesture(state, pagingState, config2)
        }
    }
}
