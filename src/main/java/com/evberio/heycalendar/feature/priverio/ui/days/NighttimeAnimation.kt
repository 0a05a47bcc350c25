/*
 * Collapses or restores a row: when disabled it concurrently shrinks the vertical scale to a
 * ratio-derived target and fades the content out, awaiting both; when enabled both values snap
 * back to 1.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.v_2
import priverio.ui.Evening
import priverio.ui.HourRowType as LineItemViewHolder
import priverio.ui.Morning
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.animateNighttime(
    enabled: Boolean,
    animatedScaleY: Animatable<Float, AnimationVector1D>,
    animatedContentAlpha: Animatable<Float, AnimationVector1D>,
    nighttime: LineItemViewHolder,
    nighttimeRatio: Float
) {
    if (enabled.not()) {
        val scaleAnimation = async {
            // With no else branch, Morning and Evening must be the only cases; a duration2 of 2
            // with a ratio of 4 gives a scale of 0.5.
            val targetValue = when (nighttime) {
                Morning -> Morning.duration2 / nighttimeRatio
                Evening -> Evening.duration2 / nighttimeRatio
            }
            animatedScaleY.animateTo(
                targetValue = targetValue, animationSpec = tween(
                    durationMillis = 500, easing = v_2.d
                )
            )
        }
        // The 125 ms fade ends well before the 500 ms scale, so the content disappears first.
        val alphaAnimation = async {
            animatedContentAlpha.animateTo(
                targetValue = 0f, animationSpec = tween(
                    durationMillis = 125
                )
            )
        }
        // The caller resumes only after both animations finish.
        awaitAll(scaleAnimation, alphaAnimation)
    } else {
        // Snapping is instant, so re-enabling shows the full row immediately.
        animatedScaleY.snapTo(targetValue = 1f)
        animatedContentAlpha.snapTo(targetValue = 1f)
    }
}
