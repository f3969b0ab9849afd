/*
 * Wraps one or more source flows as a single Flow whose behavior kind selects. Kind 0 passes each
 * value through a TransformingCollector in mode 2. Kind 1 sends upstream errors to a handler. Any
 * other kind combines an array of flows.
 */
package app.diagnostics

import collectors.TransformingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine

class FlowOperator(
  private val flow: Any,
  private val kind: Int,
  private val handler: Any?,
) : Flow<Any?> {

  /**
   * kind decides how flow and handler are cast, so the caller must pass types that match it, or
   * collect throws a ClassCastException.
   */
  override suspend fun collect(collector: FlowCollector<Any?>) {
    when (kind) {
      0 -> {
        (flow as Flow<Any?>).collect(
          TransformingCollector(
            collector,
            2,
            handler as FlowTransform,
          )
        )
      }

      1 -> {
        // catch intercepts only upstream exceptions; an error thrown by the downstream collector
        // still propagates.
        val action = handler as suspend FlowCollector<Any?>.(Throwable) -> Unit
        (flow as Flow<Any?>)
          .catch { error -> action(this, error) }
          .collect(collector)
      }

      else -> {
        // Emits the transform of the latest values of every source flow.
        val transform = handler as suspend (Array<Any?>) -> Any?
        combine(*(flow as Array<Flow<Any?>>)) { values -> transform(values) }
          .collect(collector)
      }
    }
  }
}
