/*
 * Builds a Modifier that draws an animated night sky through drawWithCache. A generator seeded by
 * theme places 700 stars and their sizes once. An endless transition turns them, and a coroutine
 * started once runs shootingStarLoop, which writes the shared float states and Animatables.
 * PatternBackgroundDrawer reads those same objects.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import kotlin.random.Random
import priverio.ui.Evening
import priverio.ui.HourRowType as NighttimeTheme
import priverio.ui.Morning
import theme.LocalColors
import theme.LocalDimensions

/**
 * Call invoke from composition with a modifier to get it back with the sky drawing added; alpha
 * fades the star color.
 */
class NighttimeBackgroundModifier(
    private val theme: NighttimeTheme,
    private val alpha: Float
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {

        // A fixed seed per theme keeps the star layout the same between compositions.
        val random = remember(theme) {
            // The when is used as a value, so it must cover every theme; keyed on theme, a theme
            // change yields a new generator.
            when (theme) {
                Morning -> Random(0)
                Evening -> Random(1)
            }
        }

        val backgroundColor = LocalColors.current.nightSky
        val cornerRadius = LocalDimensions.current.nightSkyCornerRadius
        val starColor = LocalColors.current.nightStar.copy(alpha = alpha)

        // Goes from full star color to fully transparent, rebuilt only when the star color
        // changes.
        val gradientColors = remember(starColor) {
            listOf(starColor, starColor.copy(alpha = 0f))
        }

        // Each dp range becomes pixels with the current density on every composition.
        val starSizeRange = DayAnimations.dpRangeToPx(LocalDensity.current, DayAnimations.scaleRange)
        val shootingStarLengthRange = DayAnimations.dpRangeToPx(LocalDensity.current, DayAnimations.sizeRange)
        val shootingStarDistanceRange = DayAnimations.dpRangeToPx(LocalDensity.current, DayAnimations.sizeRangeLarge)

        // Stars and sizes are remembered without keys, so they keep the values from the first
        // composition's generator.
        val stars = remember {
            Array(700) {
                // x is drawn from DayAnimations.alphaRange and y from DayAnimations.rotationRange.
                Offset(DayAnimations.randomInRange(DayAnimations.alphaRange, random), DayAnimations.randomInRange(DayAnimations.rotationRange, random))
            }
        }

        // Sizes lie in [0, 1). They are drawn after the stars, so reordering these blocks changes
        // the whole layout.
        val starSizes = remember { FloatArray(700) { random.nextFloat() } }

        // Runs 0 to 360 and jumps back to 0 on each cycle.
        val rotation = rememberInfiniteTransition().animateFloat(
            0f,
            360f,
            infiniteRepeatable(DayAnimations.rotationSpec, RepeatMode.Restart)
        )

        // These states start at zero and are written by shootingStarLoop. travelState goes only to
        // the loop, not the drawer.
        val angleState = remember { mutableFloatStateOf(0f) }
        val lengthState = remember { mutableFloatStateOf(0f) }
        val travelState = remember { mutableFloatStateOf(0f) }
        val shiftState = remember { mutableFloatStateOf(0f) }
        val horizontalOffset = remember { Animatable(0f) }
        val alphaState = remember { Animatable(0f) }

        // Starts once when entering composition and is cancelled on leaving. It keeps the
        // generator and ranges it first captured.
        LaunchedEffect(Unit) {
            shootingStarLoop(
                random,
                shootingStarLengthRange,
                starSizeRange,
                shootingStarDistanceRange,
                horizontalOffset,
                alphaState,
                angleState,
                lengthState,
                travelState,
                shiftState,
            )
        }

        // The float states are not keys, but they are remembered objects that never change
        // identity.
        val onBuildDrawCache = remember(
            cornerRadius,
            stars,
            starSizeRange,
            starSizes,
            backgroundColor,
            rotation,
            starColor,
            horizontalOffset,
            gradientColors,
            alphaState
        ) {
            PatternBackgroundDrawer(
                cornerRadius.value,
                stars,
                starSizeRange,
                starSizes,
                backgroundColor,
                rotation,
                starColor,
                shiftState,
                angleState,
                horizontalOffset,
                gradientColors,
                alphaState,
                lengthState
            )
        }

        // drawWithCache reruns its block when the size changes or state read inside it changes.
        return modifier.drawWithCache { onBuildDrawCache(androidx.compose.ui.draw.c_2(this)).real }
    }
}
