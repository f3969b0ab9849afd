/*
 * Collects every interaction the source emits into a CollectBlock built over the shared list with
 * kind 1, and suspends for as long as that collection runs.
 */
package app.diagnostics

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope

class CollectOrientationJob(
  private val source: MutableInteractionSource,
  private val config: SnapshotStateList<Interaction>,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    source.interactions.collect(
      CollectBlock(
        config = config,
        kind = 1
      )
    )
  }
}
