/*
 * Runs an endless shooting-star cycle. After a random pause it picks a new angle, length, width
 * and relative start, and writes them into the passed-in float states. It then resets distance and
 * alpha and animates travel and fade together before looping. The loop only stops when its
 * coroutine is cancelled, since delay and animateTo are cancellable.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import kotlin.random.Random
import kotlin.random.nextLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay

/**
 * The receiver scope is needed so the travel and fade animations can run as child coroutines; the
 * caller owns every Animatable and state, and each cycle overwrites them.
 */
internal suspend fun CoroutineScope.shootingStarLoop(
    random: Random,
    shootingStarLengthsPx: ClosedFloatingPointRange<Float>,
    starSizesPx: ClosedFloatingPointRange<Float>,
    shootingStarDistancesPx: ClosedFloatingPointRange<Float>,
    shootingStarDistance: Animatable<Float, AnimationVector1D>,
    shootingStarAlpha: Animatable<Float, AnimationVector1D>,
    shootingStarAngle: MutableFloatState,
    shootingStarLength: MutableFloatState,
    shootingStarWidth: MutableFloatState,
    shootingStarRelativeStart: MutableFloatState,
) {
    while (true) {
        // The pause before each star is a random Long drawn from durationRange, taken by delay as
        // milliseconds.
        delay(random.nextLong(DayAnimations.durationRange))
        // The angle is one of the keyframe angles plus a random tilt, so stars vary around a few
        // fixed directions.
        val angle = DayAnimations.angleKeyframes.random(random) +
            DayAnimations.randomInRange(DayAnimations.tiltRange, random)
        shootingStarAngle.floatValue = angle
        shootingStarLength.floatValue = DayAnimations.randomInRange(shootingStarLengthsPx, random)
        shootingStarWidth.floatValue = DayAnimations.randomInRange(starSizesPx, random)
        shootingStarRelativeStart.floatValue = DayAnimations.randomInRange(DayAnimations.fadeRange, random)

        // Snapping both to 0 makes each star start at its origin and invisible, instead of
        // continuing from the previous star's end values.
        shootingStarDistance.snapTo(0f)
        shootingStarAlpha.snapTo(0f)

        // Translation and the fade in/out run concurrently.
        awaitAll(
            async {
                // Travel distance is random per star; awaitAll returns only when both animations
                // finish, so the next pause begins after the longer one.
                shootingStarDistance.animateTo(
                    targetValue = DayAnimations.randomInRange(shootingStarDistancesPx, random),
                    animationSpec = DayAnimations.fadeSpec,
                )
            },
            async {
                // The two alpha animations run in sequence within this coroutine, fading in with
                // shortSpec and then out with longSpec.
                shootingStarAlpha.animateTo(targetValue = 1f, animationSpec = DayAnimations.shortSpec)
                shootingStarAlpha.animateTo(targetValue = 0f, animationSpec = DayAnimations.longSpec)
            },
        )
    }
}
