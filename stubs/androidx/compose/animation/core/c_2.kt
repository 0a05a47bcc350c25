// Stand-in for the minified Compose animation name core.c_2: AnimateAsStateKt, animateDpAsState (a, the target as a
// raw Dp) and animateFloatAsState (b), with the caller's changed and default flags (R8 dropped the label, listener and
// threshold, which the app leaves at their defaults). The states are handed back as the runtime's l0_2.
package androidx.compose.animation.core

import androidx.compose.foundation.Lowered
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.l0_2

object c_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(targetValue: Float, animationSpec: AnimationSpec<*>?, composer: Composer, changed: Int, defaults: Int): l0_2<Any?> =
        l0_2(
            Lowered.call(
                "androidx.compose.animation.core.AnimateAsStateKt", "animateDpAsState-AjpBEmI",
                targetValue, animationSpec, null, null, composer, changed, defaults,
            ) as State<Any?>,
        )

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(targetValue: Float, animationSpec: AnimationSpec<*>?, composer: Composer, changed: Int, defaults: Int): l0_2<Any?> =
        l0_2(
            Lowered.call(
                "androidx.compose.animation.core.AnimateAsStateKt", "animateFloatAsState",
                targetValue, animationSpec, 0.01f, null, null, composer, changed, defaults,
            ) as State<Any?>,
        )
}
