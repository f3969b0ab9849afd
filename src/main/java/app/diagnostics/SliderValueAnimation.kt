/*
 * Moves a Dp Animatable to a target. It returns early when that target is already set, and snaps
 * when animate is false. Otherwise it picks the interaction whose threshold in spec equals the old
 * target, and animates with that and the thresholds interaction.
 */
package app.diagnostics

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp

class SliderValueAnimation(
  private val state: Animatable<Dp, *>,
  private val targetValue: Float,
  private val animate: Boolean,
  private val spec: SliderThresholds,
  private val thresholds: Interaction?,
) {
  suspend operator fun invoke() {
    val currentValue = state.targetValue
    if (currentValue == Dp(targetValue)) return
    if (!animate) {
      state.snapTo(Dp(targetValue))
      return
    }

    val currentValue2 = state.targetValue
    // Checks follow the order pressed, hovered, focused, and the first equal value wins. There is
    // no drag case here, so a dragged target yields null.
    val animationSpec: Interaction? = when {
      currentValue2 == spec.pressedValue -> PressInteraction.Press(Offset.Zero)
      currentValue2 == spec.hoveredValue -> HoverInteraction.Enter()
      currentValue2 == spec.focusedValue -> FocusInteraction.Focus()
      else -> null
    }

    animateElevation(
      state,
      targetValue,
      animationSpec,
      thresholds,
    )
  }
}
