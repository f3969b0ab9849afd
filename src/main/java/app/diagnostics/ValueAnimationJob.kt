/*
 * Animates the integer Animatable to the target with a fixed 350 ms tween and default easing,
 * suspending until the animation finishes or another animateTo cancels it.
 */
package app.diagnostics

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween

class ValueAnimationJob(
  private val state: Animatable<Int, *>,
  private val targetValue: Int,
) {
  suspend operator fun invoke() {
    val animationSpec = tween<Int>(durationMillis = 350)
    state.animateTo(targetValue, animationSpec)
  }
}
