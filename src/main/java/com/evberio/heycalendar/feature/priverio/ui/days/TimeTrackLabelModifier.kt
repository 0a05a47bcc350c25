/*
 * Builds, during composition, a Modifier that draws a time label driven by an animated Boolean. It
 * reads two ThemeColors, formats time with hourFormat, gets a text measurer and the DayConstants
 * style, and animates a Boolean from true to false on b_2.r's transition with a repeatable spec in
 * RepeatMode.Restart. An AnimatedDayLabelDrawer holding these values is cached and rebuilt when
 * any of them changes, then attached with f_2.e.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

import androidx.compose.animation.core.RepeatMode
import com.evberio.heycalendar.feature.priverio.presentation.IndexedLambda as BooleanVectorConversion
import com.evberio.shared.library.seti.resource.text.TimeHourFormat
import java.time.LocalTime

class TimeTrackLabelModifier(
    val time: LocalTime,
    val hourFormat: TimeHourFormat,
    val offsetDp: Float
) : (Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = p1 as androidx.compose.ui.q_2
        val composer = p2 as androidx.compose.runtime.k_2
        (p3 as Number).toInt()
        composer as androidx.compose.runtime.o_2
        composer.W(-622854891)
        val themeColors = app.theme.ThemeLocals.LocalColors
        val accentColor = (composer.k(themeColors) as app.theme.ThemeColors).calendarNow
        val colorOnSurface = (composer.k(themeColors) as app.theme.ThemeColors).background
        val timeLabel = androidx.transition.r_2.H(time, hourFormat).resolve(composer)

        val trackMeasurer = androidx.compose.ui.text.M.i(composer)
        val textStyle = DayConstants.dayTextStyle(composer)

        val infiniteTransition = androidx.compose.animation.core.b_2.r(composer)
        val initialValue = true
        val targetValue = false
        composer.W(1291867180)
        var toVector = composer.K()
        val empty = androidx.compose.runtime.j_2.a
        // The converters take no inputs, so each is created once, when K() returns the empty
        // marker, and reused after that.
        if (toVector === empty) {
            toVector = BooleanVectorConversion(1)
            composer.g0(toVector)
        }
        val convertToVector = toVector as (Any?) -> Any?
        var fromVector = androidx.navigation.G_2.d(composer, false, 1291870068)
        if (fromVector === empty) {
            fromVector = BooleanVectorConversion(2)
            composer.g0(fromVector)
        }
        val convertFromVector = fromVector as (Any?) -> Any?
        composer.q(false)
        val slideInAnimationFactory = androidx.compose.animation.core.g0_2.a
        // Pairs the cached converters, to-vector first, as the Boolean conversion for the
        // animation.
        val slideInAnimationDestination = androidx.compose.animation.core.f0_2(convertToVector, convertFromVector)
        val slideInAnimationRepeatMode = androidx.compose.animation.core.b_2.t(
            2000,
            0,
            androidx.compose.animation.core.w_2.d,
            2
        )
        val slideInAnimationRepeatableSpec = androidx.compose.animation.core.b_2.p(
            slideInAnimationRepeatMode,
            RepeatMode.Restart,
            4
        )
        // The drawer reads this object's d.value as a Boolean, so its current state goes into
        // s_2.l together with the label.
        val slideInAnimation = androidx.compose.animation.core.b_2.i(
            infiniteTransition,
            initialValue,
            targetValue,
            slideInAnimationDestination,
            slideInAnimationRepeatableSpec,
            null,
            composer,
            33208,
            16
        )
        composer.W(1291879613)
        // Kotlin's or runs all seven checks; any changed input or an empty slot rebuilds the
        // drawer.
        val changed = composer.f(trackMeasurer) or
                composer.f(timeLabel) or
                composer.f(slideInAnimation) or
                composer.e(colorOnSurface) or
                composer.f(textStyle) or
                composer.c(offsetDp) or
                composer.e(accentColor)
        var nextSlot = composer.K()
        if (changed || nextSlot === empty) {
            // By position, colorOnSurface (the theme background) becomes the drawer's textColor,
            // accentColor (calendarNow) becomes its backgroundColor, and offsetDp becomes its
            // padding.
            val viewRect = AnimatedDayLabelDrawer(
                trackMeasurer,
                timeLabel,
                colorOnSurface,
                textStyle,
                offsetDp,
                slideInAnimation,
                accentColor
            )
            composer.g0(viewRect)
            nextSlot = viewRect
        }
        val drawWithContent = nextSlot as (Any?) -> Any?
        composer.q(false)
        val updatedModifier = androidx.compose.ui.draw.f_2.e(modifier, drawWithContent)
        // This q(false) closes the group opened by W at the top; the one above closes the drawer
        // cache group.
        composer.q(false)
        return updatedModifier
    }
}
