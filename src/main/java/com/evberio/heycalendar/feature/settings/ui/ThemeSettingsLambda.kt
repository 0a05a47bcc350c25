/*
 * Holds three composable bodies in one two-argument function object, and kind chooses which one
 * runs. The three constructor values are cast to whatever that body needs. Kind 0, which
 * ThemeDialog builds, draws a SetiSurface whose content is HeyMenuContentSlots with the theme
 * callback and the current theme. Kind 1 builds confirm and dismiss actions for a ConfirmDialog
 * from a TimeTrackState, a TimeTrackDetailState callback and a detail value, and rebuilds each one
 * only when the z checks or the j_2.a comparison call for it. Any other kind lays out an error
 * screen from a StatusMessage, with an optional action button.
 */
package com.evberio.heycalendar.feature.settings.ui

import androidx.compose.foundation.layout.n0_2
import androidx.compose.runtime.X_2
import androidx.compose.runtime.o0
import androidx.compose.runtime.o_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.graphics.C_2
import androidx.compose.ui.node.g_2
import androidx.compose.ui.q_2

import com.evberio.heycalendar.feature.timetracking.ui.TimeTrackPickerValueProvider
import com.evberio.heycalendar.feature.timetracking.ui.TimeTrackState
import com.evberio.heycalendar.feature.heymenu.ui.HeyMenuContentSlots
import com.evberio.heycalendar.feature.timetracking.ui.ConfirmDialog
import com.evberio.heycalendar.feature.web.ui.WebComposableSingletons
import com.evberio.heycalendar.library.resources.R
import com.evberio.heyshared.library.models.settings.theme.Theme
import com.evberio.shared.library.seti.component.SetiComponents.SetiSurface
import com.evberio.shared.library.seti.component.SetiComponents.ThemedText
import com.evberio.shared.library.seti.component.SetiComponents.ContentActionButton
import com.evberio.shared.library.seti.component.SetiComponents.LoadImage

import app.network.interceptors.DeferredAction
import app.theme.ThemeColors as DesignColors
import app.theme.AppDimensions as DesignDimensions
import app.theme.ThemeLocals as DesignLocals
import app.theme.AppTypography as DesignTypography
import status.StatusMessage as ErrorState
import util.ComposeNodeHelper
import text.rep.StringResource
import app.timetrack.state.TimeTrackDetailState

import kotlin.Unit

/** Composable content lambdas; [kind] selects the one that runs. */
class ThemeSettingsLambda(val context: Any?, val kind: Int, val callback: Any?, val theme: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any {
        when (kind) {
            0 -> {
                val composer2 = composer as o_2
                // The body runs unless the low two bits of changed are exactly 0b10 and
                // composer2.B() is true. For example, changed = 2 with B() true goes to P(), while
                // changed = 3 or 0 always runs the body. The other kinds use the same test.
                if (((changed as Number).toInt() and 0b11) != 0b10.toInt() || !composer2.B()) {
                    val dimensionsLocal = DesignLocals.LocalDimensions
                    // The surface's corner radius is read from the LocalDimensions value, so a
                    // different dimensions set changes the dialog shape.
                    val shape = L.e_2.d((composer2.k(dimensionsLocal) as DesignDimensions).cornerRadius)
                    // context must be a q_2 here, because it is cast before n0_2.t receives it
                    // with 0.0f and dialogWidth. theme must be a Theme or its cast throws
                    // ClassCastException, while callback is only checked as a one-argument
                    // function.
                    SetiSurface(
                        n0_2.d(n0_2.t(context as q_2, 0.0f, dialogWidth, 1), 0.8f),
                        null,
                        shape,
                        0.0f,
                        androidx.compose.runtime.internal.b_2.c(
                            -351844680,
                            HeyMenuContentSlots(callback as (Theme) -> Unit, theme as Theme),
                            composer2
                        ),
                        composer2,
                        24576,
                        10
                    )
                } else {
                    composer2.P()
                }
                return Unit
            }
            1 -> {
                val composer2 = composer as o_2
                if (((changed as Number).toInt() and 0b11) != 0b10.toInt() || !composer2.B()) {
                    // Each action is built inside its own W … q(false) bracket with its own key.
                    // The confirm bracket comes first and the dismiss bracket second.
                    composer2.W(1604335097)
                    val state = context as TimeTrackState
                    var z = composer2.f(state)
                    val onAction = callback as (TimeTrackDetailState) -> Unit
                    z = z or composer2.f(onAction)
                    val detail = theme as TimeTrackDetailState
                    // inputsChanged ORs the z.f results for state, onAction and detail, so a true
                    // result for any one of them rebuilds the confirm action.
                    val inputsChanged = z or composer2.f(detail)
                    var confirmAction = composer2.K()
                    val empty: X_2 = androidx.compose.runtime.j_2.a
                    // A new action is also built when the value read from K() is the very object
                    // j_2.a. The new action is passed to g0; otherwise the value that was read is
                    // used as it is.
                    if (inputsChanged || confirmAction === empty) {
                        confirmAction = DeferredAction(state, 6, onAction, detail)
                        composer2.g0(confirmAction)
                    }
                    val onConfirm = confirmAction as () -> Unit
                    composer2.q(false)
                    composer2.W(1604342232)
                    val stateChanged = composer2.f(state)
                    var dismissAction = composer2.K()
                    // Unlike the confirm action, the dismiss action depends only on state, so a
                    // new onAction or detail leaves it unchanged.
                    if (stateChanged || dismissAction === empty) {
                        dismissAction = TimeTrackPickerValueProvider(state, 5)
                        composer2.g0(dismissAction)
                    }
                    val onDismiss = dismissAction as () -> Unit
                    composer2.q(false)
                    ConfirmDialog(onConfirm, onDismiss, null, composer2, 0)
                } else {
                    composer2.P()
                }
                return Unit
            }
            else -> {
                val z: o_2 = composer as o_2
                if (((changed as Number).toInt() and 3) != 2 || !z.B()) {
                    val fillMaxSize: q_2 = n0_2.c
                    // The outer chain starts from context cast to q_2 and joins n0_2.c. It then
                    // adds the background colour from LocalColors with C_2.a, then contentPadding
                    // and verticalPadding from LocalDimensions.
                    val filled = (context as q_2).j(fillMaxSize)
                    val colorsLocal = DesignLocals.LocalColors
                    val withBackground = androidx.compose.foundation.d_2.d(
                        filled,
                        (z.k(colorsLocal) as DesignColors).background,
                        C_2.a
                    )
                    val dimensionsLocal = DesignLocals.LocalDimensions
                    val padded = androidx.compose.foundation.layout.c_2.x(
                        withBackground,
                        (z.k(dimensionsLocal) as DesignDimensions).contentPadding,
                        (z.k(dimensionsLocal) as DesignDimensions).verticalPadding
                    )
                    val centerHorizontally = androidx.compose.ui.b_2.n
                    val measurePolicy = androidx.compose.foundation.layout.s_2.a(
                        androidx.compose.foundation.layout.i_2.c,
                        centerHorizontally, z, 48
                    )
                    val keyHash = z.P
                    val localMap: o0 = z.m()
                    val materialized = androidx.compose.ui.a_2.d(z, padded)
                    val constructor = g_2.b
                    // The same node setup runs for the outer block and the inner block. a0() comes
                    // first, then l(constructor) when z.O is true or j0() when it is false. After
                    // that, the measure policy, the locals map, the key hash and the materialized
                    // modifier go through p_2.d0 in that order.
                    z.a0()
                    if (z.O) {
                        z.l(constructor)
                    } else {
                        z.j0()
                    }
                    val setMeasurePolicy = g_2.g
                    p_2.d0(setMeasurePolicy, z, measurePolicy)
                    val setLocals = g_2.f
                    p_2.d0(setLocals, z, localMap)
                    val setKeyHash = g_2.i
                    // setCompositeKeyHash runs only when z.O is true or when K() returns something
                    // other than the value read from z.P before the node started.
                    if (z.O || z.K() != keyHash) {
                        ComposeNodeHelper.setCompositeKeyHash(keyHash, z, keyHash, setKeyHash)
                    }
                    val setModifier = g_2.d
                    p_2.d0(setModifier, z, materialized)
                    val modifier = androidx.compose.ui.n_2.a
                    // The inner block starts from n_2.a rather than from context, so the
                    // background and padding built above apply only to the outer block.
                    val innerModifier = androidx.compose.foundation.layout.u_2.a(modifier).j(fillMaxSize)
                    val innerPolicy = androidx.compose.foundation.layout.s_2.a(
                        androidx.compose.foundation.layout.i_2.h((z.k(dimensionsLocal) as DesignDimensions).contentPadding),
                        centerHorizontally, z, 48
                    )
                    val innerKeyHash = z.P
                    val innerLocalMap: o0 = z.m()
                    val innerMaterialized = androidx.compose.ui.a_2.d(z, innerModifier)
                    z.a0()
                    if (z.O) {
                        z.l(constructor)
                    } else {
                        z.j0()
                    }
                    p_2.d0(setMeasurePolicy, z, innerPolicy)
                    p_2.d0(setLocals, z, innerLocalMap)
                    if (z.O || z.K() != innerKeyHash) {
                        ComposeNodeHelper.setCompositeKeyHash(innerKeyHash, z, innerKeyHash, setKeyHash)
                    }
                    p_2.d0(setModifier, z, innerMaterialized)
                    // The error image gets n0_2.e applied to n_2.a with 120f, and a content
                    // description from accessibility_error_image.
                    val qVarRequiredHeight = n0_2.e(modifier, 120f)
                    val description = StringResource(R.string.accessibility_error_image)
                    LoadImage(
                        R.drawable.ic_error_pointer,
                        description,
                        qVarRequiredHeight,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        z,
                        384,
                        504
                    )
                    // callback must be a StatusMessage here. Its title, message and showAction
                    // decide the texts and whether the button appears.
                    val errorState = callback as ErrorState
                    ThemedText(
                        errorState.title,
                        null,
                        null,
                        (z.k(DesignLocals.LocalTypography) as DesignTypography).headline,
                        3,
                        0,
                        0,
                        null,
                        z,
                        0,
                        230
                    )
                    // The message passes null where the title passes the headline style from
                    // LocalTypography.
                    ThemedText(
                        errorState.message,
                        null,
                        null,
                        null,
                        3,
                        0,
                        0,
                        null,
                        z,
                        0,
                        238
                    )
                    // The first q(true) comes right after the message and before the action-button
                    // bracket. The final q(true) comes after that bracket, so the two match the
                    // two a0() calls.
                    z.q(true)
                    z.W(-23896904)
                    // theme is cast to () -> Unit only inside this branch, so when showAction is
                    // false it is never read. The button label comes from
                    // WebComposableSingletons.errorContent.
                    if (errorState.showAction) {
                        val actionLabel = WebComposableSingletons.errorContent
                        ContentActionButton(
                            theme as () -> Unit,
                            null,
                            null,
                            null,
                            null,
                            false,
                            actionLabel,
                            z,
                            1572864,
                            62
                        )
                    }
                    z.q(false)
                    z.q(true)
                } else {
                    z.P()
                }
                return Unit
            }
        }
    }
}
