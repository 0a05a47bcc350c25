/*
 * Provides the offset functions used by the slide transitions in this package and, in mode 5, a
 * complete enter/exit transform keyed on Panel values. In the offset modes the Int argument is
 * only type-checked, never used. This is why callers get opposite slide directions just by
 * choosing mode 0 or one of the negating modes (for example 1 to 4 or 6 to 9).
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import app.devtools.UiDevToolsState.Panel
import com.evberio.shared.feature.devtools.ui.PanelOrdinalMap as PanelWhenMappings

// Mode 0 yields the offset, mode 5 builds the dev tools panel transform, other modes yield the negated offset.
class TransitionOffsetLambda(
    private val offset: Int,
    private val mode: Int
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any = when (mode) {
        0 -> {
            // A non-Int argument throws ClassCastException; an Int argument is otherwise ignored.
            p0 as Int
            offset
        }
        5 -> {
            val scope = p0 as androidx.compose.animation.h_2
            val spring = androidx.compose.animation.core.b_2.s(0.5f, 400.0f, null, 4)
            val tween = androidx.compose.animation.core.b_2.t(220, 0, null, 6)
            val fadeIn = androidx.compose.animation.x_2.b(tween, 0.0f, 2)
            val transitionScope = scope as androidx.compose.animation.k_2
            val panel = transitionScope.c() as Panel
            val switchMap = PanelWhenMappings.`$SwitchMap$com$basecamp$shared$feature$devtools$model$UiDevToolsState$Panel`
            // The enter slide is chosen from the switch-map value of the `c()` panel. Value 1 uses
            // `f` with -offset (mode 6), 3 uses `h` with -offset (mode 7), and 4 uses `h` with
            // +offset. Value 2 also consults the `a()` panel: `f` with +offset when that maps to
            // 1, otherwise `h` with +offset. Any other value throws NoWhenBranchMatchedException.
            val slideIn: androidx.compose.animation.B = when (switchMap[panel.ordinal]) {
                1 -> androidx.compose.animation.x_2.f(TransitionOffsetLambda(offset, 6), spring)
                2 -> when (switchMap[(transitionScope.a() as Panel).ordinal]) {
                    1 -> androidx.compose.animation.x_2.f(TransitionOffsetLambda(offset, 0), spring)
                    else -> androidx.compose.animation.x_2.h(TransitionOffsetLambda(offset, 0), spring)
                }
                3 -> androidx.compose.animation.x_2.h(TransitionOffsetLambda(offset, 7), spring)
                4 -> androidx.compose.animation.x_2.h(TransitionOffsetLambda(offset, 0), spring)
                else -> throw NoWhenBranchMatchedException()
            }
            val enter = fadeIn.a(slideIn)
            val fadeOut = androidx.compose.animation.x_2.c(tween, 2)
            // The exit slide mirrors the enter slide but is keyed on the `a()` panel. Value 1
            // gives `j` with -offset (mode 8), 3 gives `l` with -offset (mode 9), and 4 gives `l`
            // with +offset. Value 2 checks whether the `c()` panel maps to 3.
            val slideOut: androidx.compose.animation.D_2 = when (switchMap[(transitionScope.a() as Panel).ordinal]) {
                1 -> androidx.compose.animation.x_2.j(TransitionOffsetLambda(offset, 8), spring)
                2 -> when (switchMap[(transitionScope.c() as Panel).ordinal]) {
                    3 -> androidx.compose.animation.x_2.l(TransitionOffsetLambda(offset, 0), spring)
                    else -> androidx.compose.animation.x_2.j(TransitionOffsetLambda(offset, 0), spring)
                }
                3 -> androidx.compose.animation.x_2.l(TransitionOffsetLambda(offset, 9), spring)
                4 -> androidx.compose.animation.x_2.l(TransitionOffsetLambda(offset, 0), spring)
                else -> throw NoWhenBranchMatchedException()
            }
            val exit = fadeOut.a(slideOut)
            // Both fades share the 220 tween and both slides share the 0.5f/400f spring; `d` is
            // set to `d_2.i(2)` on every transform this mode returns.
            val transform = androidx.compose.animation.s_2(enter, exit)
            transform.d = androidx.compose.animation.d_2.i(2)
            transform
        }
        else -> {
            p0 as Int
            -offset
        }
    }
}
