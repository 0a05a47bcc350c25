/*
 * Paints a night sky clipped to a path. It fills the background, then draws 700 stars turned
 * around a pivot, then the node's own content, then a shooting-star line on top. Animated values
 * are read through State and Animatable inside the draw call. So in Compose, a change in any of
 * them redraws the node without rebuilding this object.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate

/**
 * Implements the draw-lambda type so it can be passed where a ContentDrawScope lambda is expected.
 * stars and starSizes must each hold at least 700 entries. Only the upper end of sizeRange is
 * used.
 */
class NightSkyDrawContent(
    private val path: Path,
    private val backgroundColor: Color,
    private val pivot: Offset,
    private val rotation: State<Float>,
    private val stars: Array<Offset>,
    private val starSizes: FloatArray,
    private val starColor: Color,
    private val shiftState: MutableFloatState,
    private val angleState: MutableFloatState,
    private val horizontalOffset: Animatable<Float, AnimationVector1D>,
    private val gradientColors: List<Color>,
    private val sizeRange: ClosedFloatingPointRange<Float>,
    private val alphaState: Animatable<Float, AnimationVector1D>,
    private val lengthState: MutableFloatState,
) :
    (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        with(scope) {
            clipPath(path) {
                drawRect(color = backgroundColor)
                // Stars turn around the pivot with the rotation animation.
                rotate(rotation.value, pivot) {
                    // The count is fixed, so a shorter array throws an index-out-of-bounds error.
                    for (i in 0 until 700) {
                        drawCircle(color = starColor, radius = starSizes[i], center = stars[i])
                    }
                }
                // Content goes between the stars and the shooting star, so it covers the stars but
                // sits under the streak.
                scope.drawContent()
                // Shooting star, drawn over the content as a line fading out towards its tail.
                translate(left = size.width * shiftState.floatValue) {
                    rotate(angleState.floatValue, Offset.Zero) {
                        translate(left = horizontalOffset.value) {
                            // The line runs from the origin back to minus length on x. The
                            // gradient's first color sits at the head and its last at the tail;
                            // the stroke width is the range maximum.
                            drawLine(
                                brush = Brush.linearGradient(
                                    colors = gradientColors,
                                    start = Offset.Zero,
                                    end = Offset(-lengthState.floatValue, 0f),
                                ),
                                start = Offset.Zero,
                                end = Offset(-lengthState.floatValue, 0f),
                                strokeWidth = sizeRange.endInclusive,
                                cap = StrokeCap.Round,
                                alpha = alphaState.value,
                            )
                        }
                    }
                }
            }
        }
    }

}
