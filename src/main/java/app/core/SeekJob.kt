/*
 * Animates the store to a SeekTime built from the configured delay, using the shared default
 * modifier.
 */
package app.core

import app.geometry.SeekTime
import app.motion.Store

class SeekJob(private val store: Store, private val delayMillis: Long) {
    suspend fun run() {
        store.animateTo(SeekTime(delayMillis), SharedDefaults.defaultModifier)
    }
}
