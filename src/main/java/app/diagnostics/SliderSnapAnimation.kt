/*
 * Moves a Dp Animatable to a target. It does nothing when that target is already set, and snaps
 * when animation is off. Otherwise it maps the old target to the interaction whose threshold it
 * equals, and hands that and the supplied interaction to animateElevation.
 */
package app.diagnostics

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp

class SliderSnapAnimation(
  private val state: Animatable<Dp, *>,
  private val targetValue: Float,
  private val animate: Boolean,
  private val thresholds: ExtendedThresholds,
  private val spec: Interaction?,
) {
  suspend operator fun invoke() {
    val currentValue = state.targetValue
    // The check uses the target rather than the current value, so an animation already heading to
    // the same value is not restarted.
    if (currentValue == Dp(targetValue)) return
    if (!animate) {
      state.snapTo(Dp(targetValue))
      return
    }

    val currentValue2 = state.targetValue
    // The old target is checked against the pressed, hovered, focused and dragged values in that
    // order, so the first equal threshold wins. No match yields null.
    val animationSpec: Interaction? = when {
      currentValue2 == thresholds.pressedValue -> PressInteraction.Press(Offset.Zero)
      currentValue2 == thresholds.hoveredValue -> HoverInteraction.Enter()
      currentValue2 == thresholds.focusedValue -> FocusInteraction.Focus()
      currentValue2 == thresholds.draggedValue -> DragInteraction.Start()
      else -> null
    }

    animateElevation(
      state,
      targetValue,
      animationSpec,
      spec,
    )
  }
}
