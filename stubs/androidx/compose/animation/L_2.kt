// Stand-in for the minified Compose animation name L_2: SingleValueAnimationKt's animateColorAsState (a, the target as
// a packed Long), with the caller's changed and default flags (R8 dropped the label and listener, which the app leaves
// at their defaults). The state is handed back as the runtime's l0_2.
package androidx.compose.animation

import androidx.compose.foundation.Lowered
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.l0_2

object L_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(targetValue: Long, animationSpec: Any?, composer: Composer, changed: Int, defaults: Int): l0_2<Any?> = l0_2(
        Lowered.call(
            "androidx.compose.animation.SingleValueAnimationKt", "animateColorAsState-euL9pac",
            targetValue, animationSpec, null, null, composer, changed, defaults,
        ) as State<Any?>,
    )
}
