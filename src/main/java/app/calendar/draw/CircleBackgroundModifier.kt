/*
 * Builds a Compose modifier that draws a theme-colored circle image behind content. invoke takes
 * the circle color from ThemeLocals.localColors and the Context from LocalContext, keeps one
 * DrawCircleLambda of kind 1 across calls, and passes it to drawWithCache.
 */
package app.calendar.draw

import android.content.Context
import androidx.compose.runtime.j_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import callbacks.ChatUnaryCallback
import callbacks.ErrorCallback
import app.theme.ThemeColors
import app.theme.ThemeLocals

/**
 * padding is never used as a distance: DrawCircleLambda applies it as a uniform scale about the
 * center, so 0.8 draws the circle at 80% size.
 */
class CircleBackgroundModifier(val padding: Float) : ErrorCallback {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = p1 as Modifier
        val composerBase = p2 as k_2
        (p3 as Number).toInt()
        val composer = composerBase as o_2
        composer.W(1384796457)
        val circleColor = (composer.k(ThemeLocals.localColors) as ThemeColors).circleColor
        val context = composer.k(LocalContext) as Context

        // The draw-cache callback is only rebuilt when context, padding or color change.
        composer.W(1623276567)
        val contextChanged = composer.h(context)
        val padding = this.padding
        // The or operator does not short-circuit, so all three composer checks run on every call,
        // whatever the earlier ones return.
        val changed = composer.c(padding) or contextChanged or composer.e(circleColor)
        var next = composer.K()
        if (changed || next === j_2.a) {
            next = DrawCircleLambda(context, padding, circleColor, 1)
            composer.g0(next)
        }

        val callback = next as ChatUnaryCallback
        composer.q(false)
        val result = androidx.compose.ui.draw.f_2.drawWithCache(modifier, callback)
        composer.q(false)
        return result
    }
}
