// Stand-in for the minified Compose animation name core.b_2: R8 merged the spec builders (AnimationSpecKt: tween,
// spring, infiniteRepeatable) and InfiniteTransitionKt (rememberInfiniteTransition, animateValue) here. Each hands on
// to the real function with the caller's default mask (the library's *$default forms) or changed flags; R8 dropped
// the arguments the app never gives (infiniteRepeatable's start offset, the transition labels).
package androidx.compose.animation.core

import androidx.compose.foundation.Lowered
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

object b_2 {
    /** animateValue(initialValue, targetValue, typeConverter, animationSpec, label) on an infinite transition. */
    @JvmStatic
    fun i(
        transition: InfiniteTransition,
        initialValue: Any?,
        targetValue: Any?,
        typeConverter: TwoWayConverter<*, *>,
        animationSpec: AnimationSpec<*>,
        label: String?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ): D_2 = D_2(
        Lowered.call(
            "androidx.compose.animation.core.InfiniteTransitionKt", "animateValue",
            transition, initialValue, targetValue, typeConverter, InfiniteRepeatables.real(animationSpec),
            label, composer, changed, defaults,
        ) as State<*>,
    )

    /** infiniteRepeatable(animation, repeatMode) with defaults mask (1 animation, 2 repeatMode, 4 start offset). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun p(animation: DurationBasedAnimationSpec<*>, repeatMode: RepeatMode?, defaults: Int): C_2<Any?> = C_2(
        Lowered.call(
            "androidx.compose.animation.core.AnimationSpecKt", "infiniteRepeatable-9IiC70o\$default",
            animation, repeatMode, 0L, defaults, null,
        ) as InfiniteRepeatableSpec<Any?>,
    )

    /** rememberInfiniteTransition(). */
    @JvmStatic
    fun r(composer: Composer): InfiniteTransition = Lowered.call(
        "androidx.compose.animation.core.InfiniteTransitionKt", "rememberInfiniteTransition", null, composer, 0, 1,
    ) as InfiniteTransition

    /** spring(dampingRatio, stiffness, visibilityThreshold) with defaults mask (1, 2, 4). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> s(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, defaults: Int): SpringSpec<T> = Lowered.call(
        "androidx.compose.animation.core.AnimationSpecKt", "spring\$default",
        dampingRatio, stiffness, visibilityThreshold, defaults, null,
    ) as SpringSpec<T>

    /** tween(durationMillis, delayMillis, easing) with defaults mask (1, 2, 4). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun t(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): d0_2<Any?> = d0_2(
        Lowered.call(
            "androidx.compose.animation.core.AnimationSpecKt", "tween\$default",
            durationMillis, delayMillis, easing, defaults, null,
        ) as TweenSpec<Any?>,
    )
}

/** The real InfiniteRepeatableSpec behind a spec the app hands on (a C_2, or a real one). */
internal object InfiniteRepeatables {
    fun real(spec: AnimationSpec<*>): InfiniteRepeatableSpec<*> = if (spec is C_2<*>) spec.real else spec as InfiniteRepeatableSpec<*>
}
