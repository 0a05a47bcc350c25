/*
 * Supplies two composable bodies, chosen by kind, each called with a layout scope, the composer
 * and a changed value. Kind 0 lays out a bar row from five slot lambdas: leading, a c_2.e call
 * whose modifier comes from the row scope, trailing, the optional slot, a second c_2.e call sized
 * by the theme's barItemSpacing, then action and callback. Any other kind builds a padded column
 * that holds a date picker above a row with cancel and confirm buttons. The picker's mode comes
 * from trailingSlot and its state from optionalSlot, while the buttons use actionSlot and
 * callbackSlot. The slots are untyped, so a wrong type throws only when the body runs.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.compose.foundation.layout.t0_2
import androidx.compose.runtime.Q0_2
import com.evberio.heycalendar.feature.web.bridge.pickers.PickerButtonComposables
import com.evberio.heycalendar.feature.web.bridge.pickers.DateSelectionAction
import com.evberio.heycalendar.feature.web.bridge.pickers.PickerRequest
import com.evberio.heycalendar.library.models.models.CalendarColor
import com.evberio.shared.library.seti.component.SetiButtons
import app.calendar.colors.CalendarColorMapper
import androidx.compose.material3.DisplayMode
import app.ui.content.ComposeContentLambda as TextContent
import app.ui.helpers.callComposableFor
import app.ui.helpers.packedOf
import app.theme.AppDimensions as Spacing
import app.theme.ThemeColors
import app.theme.ThemeLocals

/** Content of a bar or dialog surface, chosen by [kind]. */
class HeyBarContent(
    val leadingSlot: Any?,
    val trailingSlot: Any?,
    val optionalSlot: Any?,
    val actionSlot: Function<*>,
    val callbackSlot: Function<*>,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * In both branches, when the changed test matches and B() is true, only P() is called and no
     * content is emitted.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val rowScope = p1 as androidx.compose.foundation.layout.k0_2
                val composer = p2 as androidx.compose.runtime.k_2
                val changed = (p3 as Number).toInt()
                // The row scope contributes only when neither bit of 6 is set: f(rowScope) true
                // adds 4, false adds 2. Example: changed 0 with f false gives dirty 2, and 2 and
                // 0x13 is 2, not 18, so the content is emitted.
                val dirty = if ((6 and changed) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.o_2).f(rowScope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.o_2).B()) {
                    (composer as androidx.compose.runtime.o_2).P()
                } else {
                    (leadingSlot as androidx.compose.runtime.internal.a_2).invoke(composer, 0)
                    // The same base modifier feeds both c_2.e calls, once through rowScope.b with
                    // true and once through n0_2.s with barItemSpacing.
                    val modifier = androidx.compose.ui.n_2.a
                    androidx.compose.foundation.layout.c_2.e(composer, rowScope.b(modifier, true))
                    (trailingSlot as androidx.compose.runtime.internal.a_2).invoke(composer, 0)
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    // W and q(false) run whether or not the optional slot is null, so the pair
                    // stays matched in both cases.
                    composerImpl.W(-35064333)
                    val optional = optionalSlot as androidx.compose.runtime.internal.a_2?
                    if (optional != null) {
                        optional.invoke(composer, 0)
                    }
                    composerImpl.q(false)
                    androidx.compose.foundation.layout.c_2.e(
                        composer,
                        androidx.compose.foundation.layout.n0_2.s(
                            modifier,
                            (composerImpl.k(ThemeLocals.spacing) as Spacing).barItemSpacing
                        )
                    )
                    (actionSlot as androidx.compose.runtime.internal.a_2).invoke(composer, 0)
                    (callbackSlot as androidx.compose.runtime.internal.a_2).invoke(composer, 0)
                }
                return Unit
            }
            else -> {
                // p1 is later the receiver for the picker's weight modifier, so a scope of another
                // type fails here first.
                p1 as androidx.compose.foundation.layout.u_2
                val composer = p2 as androidx.compose.runtime.k_2
                val changed = (p3 as Number).toInt()
                // Unlike kind 0, the changed value is tested directly, 0x11 against 16, with
                // nothing added for the scope.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.o_2).B()) {
                    (composer as androidx.compose.runtime.o_2).P()
                } else {
                    val centerHorizontally = androidx.compose.ui.b_2.n
                    val modifier = androidx.compose.ui.n_2.a
                    val spacingLocal: Q0_2 = ThemeLocals.spacing
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    val paddedModifier = androidx.compose.foundation.layout.c_2.w(
                        modifier,
                        (composerImpl.k(spacingLocal) as Spacing).dialogPadding
                    )
                    val columnMeasurePolicy = androidx.compose.foundation.layout.s_2.a(
                        androidx.compose.foundation.layout.i_2.c,
                        centerHorizontally,
                        composer,
                        48
                    )
                    // The steps that follow are repeated for the row below, reusing createNode and
                    // the setters: capture the key hash, locals and modifier, call a0, then
                    // l(createNode) when O is true or j0 otherwise, then the setters. The key-hash
                    // setter runs only when O is true or K() differs from the captured hash.
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnModifier = androidx.compose.ui.a_2.d(composer, paddedModifier)
                    val createNode = androidx.compose.ui.node.g_2.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(createNode)
                    } else {
                        composerImpl.j0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.g
                    androidx.compose.runtime.p_2.d0(setMeasurePolicy, composer, columnMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.g_2.f
                    androidx.compose.runtime.p_2.d0(setLocals, composer, columnLocals)
                    val setKeyHash = androidx.compose.ui.node.g_2.i
                    if (composerImpl.O || composerImpl.K() != columnKeyHash) {
                        A.v_2.z(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.g_2.d
                    androidx.compose.runtime.p_2.d0(setModifier, composer, columnModifier)

                    val request = leadingSlot as PickerRequest
                    // accentColor comes from the request's calendar color and goes to three
                    // positions of A_2.c, while highlightColor and contentColor come from the
                    // theme colors local.
                    val accentColor = packedOf(callComposableFor(composer) { CalendarColorMapper.toColorValue(request.color).resolve() })
                    val colorsLocal = ThemeLocals.colors
                    val highlightColor = (composerImpl.k(colorsLocal) as ThemeColors).highlightColor
                    val contentColor = (composerImpl.k(colorsLocal) as ThemeColors).contentColor
                    val pickerColors = androidx.compose.material3.A_2.c(
                        0L, contentColor, contentColor, contentColor, contentColor, 0L, contentColor, 0L,
                        contentColor, contentColor, accentColor, contentColor, 0L, highlightColor, accentColor,
                        contentColor, accentColor, 0L, composer, 31806625
                    )
                    // DisplayMode.Picker maps to 0 and any other mode to 1; 0 gives a scrollable
                    // picker weighted 1.0 inside p1, and 1 gives the form with a title built from
                    // the request.
                    val inputValue = if (trailingSlot as DisplayMode == DisplayMode.Picker) 0 else 1
                    // The same pickerState goes to D_2.b in both branches and later to
                    // DateSelectionAction, so the confirm action is built from the state the
                    // picker was given.
                    val pickerState = optionalSlot as androidx.compose.material3.F_2
                    if (inputValue <= 0) {
                        composerImpl.W(925959330)
                        val scrollModifier = androidx.compose.foundation.d_2.s(
                            modifier,
                            androidx.compose.foundation.d_2.p(composer)
                        )
                        if (!(1.0f > 0.0)) {
                            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                        }
                        androidx.compose.material3.D_2.b(
                            pickerState,
                            scrollModifier.j(with(p1) { androidx.compose.ui.Modifier.weight(1.0f.coerceAtMost(Float.MAX_VALUE), false) }),
                            null, null, null, false, pickerColors, composer, 224256, 4
                        )
                        composerImpl.q(false)
                    } else {
                        composerImpl.W(926371320)
                        androidx.compose.material3.D_2.b(
                            pickerState, null, null,
                            androidx.compose.runtime.internal.b_2.c(1219680129, TextContent(request, 6), composer),
                            null, true, pickerColors, composer, 199680, 22
                        )
                        composerImpl.q(false)
                    }

                    val spaceBetween: t0_2 = androidx.compose.foundation.layout.i_2.b
                    // The row modifier adds dialogPadding through c_2.A and 1.0 through n0_2.d,
                    // and the row is arranged with i_2.b.
                    val rowModifier = androidx.compose.foundation.layout.n0_2.d(
                        androidx.compose.foundation.layout.c_2.A(
                            modifier, 0.0f, 0.0f, 0.0f,
                            (composerImpl.k(spacingLocal) as Spacing).dialogPadding, 7
                        ),
                        1.0f
                    )
                    val rowMeasurePolicy = androidx.compose.foundation.layout.i0_2.b(
                        spaceBetween,
                        androidx.compose.ui.b_2.j,
                        composer,
                        6
                    )
                    val rowKeyHash = composerImpl.P
                    val rowLocals = composerImpl.m()
                    val rowNodeModifier = androidx.compose.ui.a_2.d(composer, rowModifier)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(createNode)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.p_2.d0(setMeasurePolicy, composer, rowMeasurePolicy)
                    androidx.compose.runtime.p_2.d0(setLocals, composer, rowLocals)
                    if (composerImpl.O || composerImpl.K() != rowKeyHash) {
                        A.v_2.z(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.p_2.d0(setModifier, composer, rowNodeModifier)

                    val color: CalendarColor = request.color
                    val colorStyle = CalendarColorMapper.toColorValue(color)
                    // Cancel calls actionSlot directly, with no remembered wrapper, and gets the
                    // same calendar color style as confirm.
                    SetiButtons.button(
                        actionSlot as () -> Unit, null, null, colorStyle, null, false,
                        PickerButtonComposables.pickerCancelComposable, composer, 1572864, 54
                    )
                    composerImpl.W(-1396873872)
                    val stateChanged = composerImpl.f(pickerState)
                    val onPicked = callbackSlot as (java.time.LocalDate) -> Unit
                    // The two values checked with f are exactly the two wrapped by
                    // DateSelectionAction; a K() result equal to j_2.a also forces a new action,
                    // which is then passed to g0.
                    val inputsChanged = stateChanged or composerImpl.f(onPicked)
                    var confirmAction = composerImpl.K()
                    // Reuse the remembered confirm action unless its inputs changed.
                    if (inputsChanged || confirmAction == androidx.compose.runtime.j_2.a) {
                        confirmAction = DateSelectionAction(pickerState, onPicked)
                        composerImpl.g0(confirmAction)
                    }
                    val confirm = confirmAction as () -> Unit
                    composerImpl.q(false)
                    SetiButtons.button(
                        confirm, null, null, CalendarColorMapper.toColorValue(color), null, false,
                        PickerButtonComposables.pickerOkComposable, composer, 1572864, 54
                    )
                    // One q(true) for each of the two node sequences opened above, the row's first
                    // and then the column's.
                    composerImpl.q(true)
                    composerImpl.q(true)
                }
                return Unit
            }
        }
    }
}
