/*
 * Renders one of two composable bodies chosen by kind, so content and isEnabled mean different
 * things in each. Kind 0 reads content as an AgendaEvent and emits a column with its title and
 * details, styled by whether the event is dimmed. Any other kind reads content as a ThemedColor
 * and draws a switch whose track uses that color and whose other colors come from theme locals.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

import androidx.compose.material3.L0
import com.evberio.heycalendar.feature.priverio.model.UiAgendaSize
import com.evberio.shared.library.seti.component.SetiComponents as SetiTextKt
import daymodel.AgendaEvent
import app.theme.AppAlphas
import app.theme.AppDimensions as Spacing
import app.theme.ThemeColors
import app.theme.ThemeLocals
import color.ThemeColor as ThemedColor
import app.ui.helpers.callComposableFor
import app.ui.helpers.packedOf

class DayEventLambda(
    val kind: Int,
    val content: Any?,
    val isEnabled: Boolean
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(
        scope: Any?,
        composerArg: Any?,
        flagsArg: Any?
    ): Any? {
        // composerArg and flagsArg are cast unconditionally, so a non-composer or non-Number
        // argument throws before either branch runs.
        val composer = composerArg as androidx.compose.runtime.k_2
        val flags = (flagsArg as Number).toInt()
        when (kind) {
            0 -> {
                // When flags and 0x11 equal 16 and B() returns true, only P() is called. For
                // example, flags 16 takes this path, while flags 17 does not, because 17 and 0x11
                // is 17.
                if ((flags and 0x11) == 16 && (composer as androidx.compose.runtime.o_2).B()) {
                    (composer as androidx.compose.runtime.o_2).P()
                } else {
                    val modifier: androidx.compose.ui.q_2 = androidx.compose.ui.n_2.a
                    val event = content as AgendaEvent
                    // Highlighted events start from eventHighlight(highlightColor) instead of the
                    // bare modifier, and eventContentPadding() is combined onto either one.
                    val contentModifier = androidx.compose.foundation.layout.c_2.w(
                        if (event.isHighlighted) eventHighlight(event.highlightColor) else modifier,
                        callComposableFor(composer) { eventContentPadding() }.value
                    )
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    // The spacing lookup sits between W(1233146861) and q(false). A disabled
                    // event, or one of any size other than Large, gets 0f.
                    composerImpl.W(1233146861)
                    // Large agenda entries get extra bottom padding when enabled
                    val bottomPadding = if (isEnabled && event.size == UiAgendaSize.Large) {
                        (composerImpl.k(ThemeLocals.LocalSpacing) as Spacing).large
                    } else {
                        0f
                    }
                    composerImpl.q(false)
                    // Only the fourth value, bottomPadding, varies here; the other three edges are
                    // passed as 0.0f.
                    val paddedModifier = androidx.compose.foundation.layout.c_2.A(
                        contentModifier,
                        0.0f,
                        0.0f,
                        0.0f,
                        bottomPadding,
                        7
                    )
                    val measurePolicy = androidx.compose.foundation.layout.s_2.a(
                        androidx.compose.foundation.layout.i_2.c,
                        androidx.compose.ui.b_2.m,
                        composerImpl,
                        0
                    )
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = androidx.compose.ui.a_2.d(composerImpl, paddedModifier)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    // Node emission keeps a fixed order. It calls a0(), then l(nodeFactory) when O
                    // is true or j0() otherwise. It then hands over the measure policy, local map,
                    // key hash and materialized modifier. The q(true) after both texts closes the
                    // block.
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.g, composerImpl, measurePolicy)
                    androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.f, composerImpl, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.g_2.i
                    // z runs when O is true or when K() differs from the hash captured before
                    // emission.
                    if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                        A.v_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.d, composerImpl, materialized)
                    // isDimmed is read once, so the title and details take their styles and colors
                    // from the same state.
                    val dimmed = event.isDimmed
                    val titleStyle = androidx.compose.ui.text.K_2(callComposableFor(composerImpl) { getTextStyle(dimmed) })
                    val titleColor = callComposableFor(composerImpl) { getContainerColor(dimmed) }
                    // The title passes 1 where the details pass 5; the other trailing arguments of
                    // the two calls match.
                    SetiTextKt.SetiText(
                        event.title, null, titleColor, titleStyle, 0, 0, 1, null, composerImpl,
                        1572864, 178
                    )
                    // The details style is derived from getSubtitleTextStyle(dimmed) through
                    // K_2.a, which also receives P6.a_2.x(1.15).
                    val detailsStyle = androidx.compose.ui.text.K_2.a(
                        androidx.compose.ui.text.K_2(callComposableFor(composerImpl) { getSubtitleTextStyle(dimmed) }), 0L, 0L, null,
                        null, null, 0L, null, 0, P6.a_2.x(1.15), null, null, 16646143
                    )
                    val detailsColor = callComposableFor(composerImpl) { getBodyColor(dimmed) }
                    SetiTextKt.SetiText(
                        event.details, null, detailsColor, detailsStyle, 0, 0, 5, null, composerImpl,
                        1572864, 178
                    )
                    composerImpl.q(true)
                }
            }
            else -> {
                if ((flags and 0x11) == 16 && (composer as androidx.compose.runtime.o_2).B()) {
                    (composer as androidx.compose.runtime.o_2).P()
                } else {
                    // For this kind, content must be a ThemedColor. Its resolved value, packed by
                    // packedOf, becomes the track color.
                    val trackColor = packedOf(callComposableFor(composer) { (content as ThemedColor).resolve() })
                    val colorsLocal = ThemeLocals.LocalThemeColors
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    val surface = (composerImpl.k(colorsLocal) as ThemeColors).surface
                    // borderColor is computed by u_2.b from the overlay alpha and surface. It is
                    // passed to j_2.i twice, in the third and sixth places.
                    val borderColor = androidx.compose.ui.graphics.u_2.b(
                        (composerImpl.k(ThemeLocals.LocalAppAlphas) as AppAlphas).overlay,
                        surface
                    )
                    // Unchecked thumbs use muted, while the checked thumb and the checked icon
                    // both reuse surface.
                    val uncheckedThumbColor = (composerImpl.k(colorsLocal) as ThemeColors).muted
                    val checkedThumbColor = (composerImpl.k(colorsLocal) as ThemeColors).surface
                    val checkedIconColor = (composerImpl.k(colorsLocal) as ThemeColors).surface
                    val switchColors = androidx.compose.material3.j_2.i(
                        checkedThumbColor,
                        trackColor,
                        borderColor,
                        checkedIconColor,
                        uncheckedThumbColor,
                        borderColor,
                        0L,
                        composer,
                        65416
                    )
                    // Here isEnabled is the first argument of L0.a, whereas kind 0 uses it only to
                    // choose bottom padding.
                    L0.a(isEnabled, null, null, null, false, switchColors, null, composer, 48, 92)
                }
            }
        }
        return Unit
    }
}
