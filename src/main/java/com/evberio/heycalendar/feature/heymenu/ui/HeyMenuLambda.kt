/*
 * Supplies Compose content for three kinds of caller through one three-argument callable. invoke
 * casts its arguments and routes by kind to a private overload, and each overload reads the
 * captured primary, secondary and tertiary values as a different type. Kind 0 hands them to
 * AppUtils.MenuSectionList. Kind 1 emits one item per string in a state-held list, each with a
 * remembered click handler. Any other kind lays out a day title as name, month and number. The
 * fields are fixed at construction, so a kind paired with the wrong field types fails with
 * ClassCastException on its first call.
 */
package com.evberio.heycalendar.feature.heymenu.ui

import I1.a_2
import N6.o_2
import app.network.interceptors.DeferredAction
import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.P0_2
import androidx.compose.runtime.e0_2
import androidx.compose.runtime.k_2
import app.util2.AppUtils
import com.evberio.heycalendar.feature.timetracking.ui.MinPickerWidth
import app.ui.content.ComposeContentLambda
import app.ui.widget.ThemePreviews
import app.ui.widget.WidgetDimensions as WidgetSpacing
import app.theme.WidgetTypography
import ui.agenda.widget.UiDayTitle

/**
 * primary, secondary and tertiary change meaning with kind: primary is an ArrayList, a list state
 * or a UiDayTitle, and the other two are callbacks, a String state or colors.
 */
class HeyMenuLambda(
    val primary: Any?,
    val kind: Int,
    val secondary: Any?,
    val tertiary: Any?,
) : o_2 {
    // kind 0: animated section list, 1: dropdown options, else: widget day title row
    public override operator fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? =
        when (kind) {
            // The third argument arrives boxed as a Number and is narrowed to Int; each branch
            // picks the overload whose scope parameter matches the type p1 is cast to.
            0 -> {
                this(
                    p1 as androidx.compose.animation.n_2,
                    p2 as k_2,
                    (p3 as Number).toInt(),
                )
            }
            1 -> {
                this(
                    p1 as u_2,
                    p2 as k_2,
                    (p3 as Number).toInt(),
                )
            }
            else -> {
                this(
                    p1 as androidx.glance.layout.n_2,
                    p2 as k_2,
                    (p3 as Number).toInt(),
                )
            }
        }

    /**
     * Both scope and changed are unused here, and the section list receives null and 0 as its last
     * arguments besides the composer, so none of the caller's change flags are forwarded.
     */
    private operator fun invoke(
        scope: androidx.compose.animation.n_2,
        composer: k_2,
        changed: Int,
    ) {
        // primary must be an ArrayList itself, not merely some List, or this cast throws.
        AppUtils.MenuSectionList(
            primary as ArrayList<*>,
            secondary as (Any?) -> Unit,
            tertiary as (Any?, Any?) -> Unit,
            null,
            composer,
            0,
        )
    }

    private operator fun invoke(
        scope: u_2,
        composer: k_2,
        changed: Int,
    ) {
        // Nothing to recompose: let the composer skip this group
        if ((changed and 17) == 16 && (composer as androidx.compose.runtime.o_2).B()) {
            // For changed = 16 or 18, changed and 17 gives 16 and B() decides whether to skip; for
            // changed = 17 the masked value is 17, so the options are emitted.
            composer.P()
        } else {
            val minPickerWidth = MinPickerWidth
            // The list is read from primary's value on every pass that is not skipped; an empty
            // list emits no items.
            for (option in (primary as P0_2<*>).value as List<String>) {
                // Each label wraps its option in ComposeContentLambda variant 4 under the same
                // fixed key for every row.
                val optionText =
                    androidx.compose.runtime.internal.b_2.c(
                        -192984559,
                        ComposeContentLambda(option, 4),
                        composer,
                    )
                val composerImpl = composer as androidx.compose.runtime.o_2
                composerImpl.W(1975698993)
                val onSelect = secondary as (Any?) -> Unit
                // Using or instead of || makes both f calls run on every pass, so the composer
                // sees the same call sequence whether or not the first one reports a change.
                val inputsChanged = composerImpl.f(onSelect) or composerImpl.f(option)
                // Remembered click handler, rebuilt when the callback or the option changes
                var onClick = composerImpl.K()
                // A new DeferredAction is built and stored with g0 only when an input changed or
                // K() returned j_2.a; otherwise the handler returned by K() is reused.
                if (inputsChanged || onClick == androidx.compose.runtime.j_2.a) {
                    // The handler captures the callback, variant 5, this option and tertiary as an
                    // e0_2<String>, so tertiary must have that type whenever kind is 1.
                    onClick = DeferredAction(onSelect, 5, option, tertiary as e0_2<String>)
                    composerImpl.g0(onClick)
                }
                // The stored value is cast to a no-argument function, which requires
                // DeferredAction to be one.
                val onClickAction = onClick as () -> Unit
                // q(false) pairs with W(1975698993) above; both run once per option, before b_2.b
                // is called for that option.
                composerImpl.q(false)
                androidx.compose.material3.b_2.b(
                    optionText,
                    onClickAction,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    composerImpl,
                    6,
                    508,
                )
            }
        }
    }

    /**
     * customTitle's text is never drawn here; only whether it is null picks the color, the text
     * style and the gap.
     */
    private operator fun invoke(
        scope: androidx.glance.layout.n_2,
        composer: k_2,
        changed: Int,
    ) {
        val title = primary as UiDayTitle
        // Without a custom title the color comes from secondary, and with one it comes from
        // tertiary, so both must be a_2 values.
        val col =
            if (title.customTitle == null) {
                secondary as a_2
            } else {
                tertiary as a_2
            }
        // A null customTitle gives the body style in col; otherwise the heading style in col with
        // d_2(700). Each branch opens W with its own key and calls q(false) before yielding its
        // value.
        val style =
            if (title.customTitle == null) {
                val composerImpl = composer as androidx.compose.runtime.o_2
                composerImpl.W(-778544713)
                val regularStyle =
                    androidx.glance.text.i_2.a(
                        (composerImpl.k(ThemePreviews.darkProvider) as WidgetTypography).body,
                        col,
                        null,
                        null,
                        null,
                        126,
                    )
                composerImpl.q(false)
                regularStyle
            } else {
                val composerImpl = composer as androidx.compose.runtime.o_2
                composerImpl.W(-778411258)
                val boldStyle =
                    androidx.glance.text.i_2.a(
                        (composerImpl.k(ThemePreviews.darkProvider) as WidgetTypography).heading,
                        col,
                        androidx.glance.text.d_2(700),
                        null,
                        null,
                        122,
                    )
                composerImpl.q(false)
                boldStyle
            }
        // The gap is spaceXXS without a custom title and spaceXXXS with one; spacing is read
        // through lightProvider while typography above is read through darkProvider.
        val spaceSize =
            if (title.customTitle == null) {
                val composerImpl = composer as androidx.compose.runtime.o_2
                composerImpl.W(-778174697)
                val space = (composerImpl.k(ThemePreviews.lightProvider) as WidgetSpacing).spaceXXS
                composerImpl.q(false)
                space
            } else {
                val composerImpl = composer as androidx.compose.runtime.o_2
                composerImpl.W(-778106218)
                val space = (composerImpl.k(ThemePreviews.lightProvider) as WidgetSpacing).spaceXXXS
                composerImpl.q(false)
                space
            }
        // The order is day name, gap, month, gap, day number; all three share one style and both
        // gaps share one size.
        androidx.glance.text.h_2.a(title.dayName.resolve(composer), null, style, 0, composer, 0, 10)
        val modifier = androidx.glance.k_2.a
        androidx.glance.layout.d_2.d(androidx.glance.layout.d_2.m(modifier, spaceSize), composer, 0, 0)
        androidx.glance.text.h_2.a(title.month.resolve(composer), null, style, 0, composer, 0, 10)
        androidx.glance.layout.d_2.d(androidx.glance.layout.d_2.m(modifier, spaceSize), composer, 0, 0)
        // The day number is passed together with title.isToday and the shared style rather than as
        // a resolved text.
        io.sentry.config.a_2.c(title.dayNumber, title.isToday, style, null, composer, 0)
    }
}
