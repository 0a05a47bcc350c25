// Stand-in for the minified Compose animation name core.c0_2: TransitionKt, updateTransition(targetState, label) (e,
// with the caller's changed and default flags) and createTransitionAnimation (c, the animation of one value of a
// transition; R8 dropped its label, which only the tooling reads).
package androidx.compose.animation.core

import androidx.compose.foundation.Lowered
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

object c0_2 {
    @JvmStatic
    fun <S> c(
        transition: a0_2<S>,
        initialValue: Any?,
        targetValue: Any?,
        animationSpec: FiniteAnimationSpec<*>,
        typeConverter: TwoWayConverter<*, *>,
        composer: Composer,
        changed: Int,
    ): Y_2 = Y_2(
        Lowered.call(
            "androidx.compose.animation.core.TransitionKt", "createTransitionAnimation",
            transition.real, initialValue, targetValue, animationSpec, typeConverter, "ValueAnimation", composer, changed,
        ) as State<*>,
    )

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <S> e(targetState: S, label: String?, composer: Composer, changed: Int, defaults: Int): a0_2<S> = a0_2(
        Lowered.call(
            "androidx.compose.animation.core.TransitionKt", "updateTransition",
            targetState, label, composer, changed, defaults,
        ) as Transition<S>,
    )
}
