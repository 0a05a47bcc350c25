// Stand-in for the minified Compose animation name x_2: EnterExitTransitionKt, fadeIn (b) and fadeOut (c) and the
// horizontal and vertical slides (f..m), as B/D_2. The *$default forms take the caller's default mask (R8 dropped
// fadeOut's target alpha and, in g and k, the spec, which the app leaves at their defaults); the app's offset
// functions take and give Ints.
package androidx.compose.animation

import androidx.compose.foundation.Lowered

object x_2 {
    private const val KT = "androidx.compose.animation.EnterExitTransitionKt"

    /** fadeIn(animationSpec, initialAlpha) with defaults mask (1, 2). */
    @JvmStatic
    fun b(animationSpec: Any?, initialAlpha: Float, defaults: Int): B =
        B(Lowered.call(KT, "fadeIn\$default", animationSpec, initialAlpha, defaults, null) as EnterTransition)

    /** fadeOut(animationSpec) with defaults mask (1 animationSpec, 2 targetAlpha). */
    @JvmStatic
    fun c(animationSpec: Any?, defaults: Int): D_2 =
        D_2(Lowered.call(KT, "fadeOut\$default", animationSpec, 0f, defaults or 2, null) as ExitTransition)

    /** slideInHorizontally(animationSpec, initialOffsetX). */
    @JvmStatic
    fun f(initialOffsetX: Function1<Any?, Any?>, animationSpec: Any): B =
        B(Lowered.call(KT, "slideInHorizontally", animationSpec, initialOffsetX) as EnterTransition)

    /** slideInHorizontally(initialOffsetX = ...), the default spec. */
    @JvmStatic
    fun g(initialOffsetX: Function1<Any?, Any?>): B =
        B(Lowered.call(KT, "slideInHorizontally\$default", null, initialOffsetX, 1, null) as EnterTransition)

    /** slideInVertically(animationSpec, initialOffsetY). */
    @JvmStatic
    fun h(initialOffsetY: Function1<Any?, Any?>, animationSpec: Any): B =
        B(Lowered.call(KT, "slideInVertically", animationSpec, initialOffsetY) as EnterTransition)

    /** slideInVertically(initialOffsetY = ...) with defaults mask (1 animationSpec, 2 initialOffsetY). */
    @JvmStatic
    fun i(initialOffsetY: Function1<Any?, Any?>, defaults: Int): B =
        B(Lowered.call(KT, "slideInVertically\$default", null, initialOffsetY, defaults, null) as EnterTransition)

    /** slideOutHorizontally(animationSpec, targetOffsetX). */
    @JvmStatic
    fun j(targetOffsetX: Function1<Any?, Any?>, animationSpec: Any): D_2 =
        D_2(Lowered.call(KT, "slideOutHorizontally", animationSpec, targetOffsetX) as ExitTransition)

    /** slideOutHorizontally(targetOffsetX = ...), the default spec. */
    @JvmStatic
    fun k(targetOffsetX: Function1<Any?, Any?>): D_2 =
        D_2(Lowered.call(KT, "slideOutHorizontally\$default", null, targetOffsetX, 1, null) as ExitTransition)

    /** slideOutVertically(animationSpec, targetOffsetY). */
    @JvmStatic
    fun l(targetOffsetY: Function1<Any?, Any?>, animationSpec: Any): D_2 =
        D_2(Lowered.call(KT, "slideOutVertically", animationSpec, targetOffsetY) as ExitTransition)

    /** slideOutVertically(targetOffsetY = ...) with defaults mask (1 animationSpec, 2 targetOffsetY). */
    @JvmStatic
    fun m(targetOffsetY: Function1<Any?, Any?>, defaults: Int): D_2 =
        D_2(Lowered.call(KT, "slideOutVertically\$default", null, targetOffsetY, defaults, null) as ExitTransition)
}
