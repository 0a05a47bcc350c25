/*
 * Emits one of five pieces of dev tools overlay UI from a single Function2 that is called with a
 * composer and an integer flag word. The constructor's variant picks the branch, and firstCapture
 * and secondCapture are read differently per branch. For 0 they are the DevToolsViewModel and a
 * state holder of DevToolsOverlayState. For 1 to 3 they are a modifier and a BulletItem, LabelItem
 * or TextItem. For any other value they are a ToggleItem and its change handler. Every branch
 * first tests the low two bits of the flag word and may take the P() path instead of emitting
 * content, and each branch returns Unit.
 */
package com.evberio.shared.feature.devtools.ui

import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.l0_2
import androidx.compose.foundation.layout.n0_2
import androidx.compose.material3.L0
import androidx.compose.runtime.e0_2

import app.ui.theme.BeaconTheme
import com.evberio.shared.feature.devtools.presentation.DevToolsViewModel
import com.evberio.shared.library.seti.component.SetiComponents
import app.theme2.AppAlphas
import app.theme2.AppDimensions
import app.theme2.AppTheme
import app.theme.AppTypography
import uimodel.BulletItem
import app.devtools.UiDevToolsState as DevToolsOverlayState
import uimodel.LabelItem
import uimodel.TextItem
import uimodel.ToggleItem
import util.ComposeNodeHelper

/**
 * Composable content for the dev tools overlay; [variant] selects which piece of UI is emitted.
 */
class DevToolsContentLambda(
    val variant: Int,
    val firstCapture: Any?,
    val secondCapture: Any?
) : Function2<Any?, Any?, Any?> {
    /**
     * p1 must be castable to k_2 and o_2 and p2 must be a Number, or the casts throw
     * ClassCastException. The captures are cast only inside the chosen branch, so a variant paired
     * with captures of the wrong types fails at invoke time, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // rowScope is used only by variant 1 and the toggle branch, and baseModifier by variants 0
        // and 1 and the toggle branch. Variants 2 and 3 ignore both.
        val rowScope = l0_2.a
        val baseModifier = androidx.compose.ui.n_2.a
        val second = secondCapture
        val first = firstCapture
        // Worked flag example: with p2 = 6, 6 and 3 is 2, so the B() result decides whether P()
        // runs instead of the content. With p2 = 7 the masked value is 3, so content is emitted
        // whatever B() would return. The same test opens every branch.
        when (variant) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.k_2
                // Skip when nothing changed and the composer allows skipping.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.o_2).B()) {
                    (composer as androidx.compose.runtime.o_2).P()
                } else {
                    // second must be an e0_2 whose value is a DevToolsOverlayState. The value is
                    // read on every pass that reaches this line, so DevToolsOverlay always gets
                    // the holder's current state rather than one captured at construction.
                    val state = (second as e0_2<*>).value as DevToolsOverlayState
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    // Five blocks follow with the same shape: a W call with its own fixed key, an
                    // h check on viewModel, a read-back through K(), and a new callback built only
                    // when the check is true or the read-back is the same object as empty, then
                    // q(false). So each callback is built on the first pass and rebuilt only when
                    // the check on viewModel returns true; otherwise the read-back instance is
                    // passed on.
                    composerImpl.W(1140856699)
                    val viewModel = first as DevToolsViewModel
                    val changed1 = composerImpl.h(viewModel)
                    var callback = composerImpl.K()
                    val empty = androidx.compose.runtime.j_2.a
                    if (changed1 || callback === empty) {
                        // ShowPanelCallback is later cast to a one-argument function. The next
                        // three callbacks are cast to zero-argument functions and
                        // PanelDragCallback to a two-argument one, so each class must keep that
                        // arity or the casts at the DevToolsOverlay call fail.
                        callback = ShowPanelCallback(viewModel)
                        composerImpl.g0(callback)
                    }
                    composerImpl.q(false)
                    composerImpl.W(1140858976)
                    val changed2 = composerImpl.h(viewModel)
                    var callback2 = composerImpl.K()
                    if (changed2 || callback2 === empty) {
                        callback2 = DisableDevModeCallback(viewModel)
                        composerImpl.g0(callback2)
                    }
                    composerImpl.q(false)
                    composerImpl.W(1140861474)
                    val changed3 = composerImpl.h(viewModel)
                    var callback3 = composerImpl.K()
                    if (changed3 || callback3 === empty) {
                        callback3 = NotifyIntroShownCallback(viewModel)
                        composerImpl.g0(callback3)
                    }
                    composerImpl.q(false)
                    composerImpl.W(1140864265)
                    val changed4 = composerImpl.h(viewModel)
                    var callback4 = composerImpl.K()
                    if (changed4 || callback4 === empty) {
                        callback4 = NotifyActivityRecreatedCallback(viewModel)
                        composerImpl.g0(callback4)
                    }
                    composerImpl.q(false)
                    composerImpl.W(1140866811)
                    val changed5 = composerImpl.h(viewModel)
                    var binaryCallback = composerImpl.K()
                    if (changed5 || binaryCallback === empty) {
                        binaryCallback = PanelDragCallback(viewModel)
                        composerImpl.g0(binaryCallback)
                    }
                    composerImpl.q(false)
                    // The modifier is baseModifier passed through c_2.B and then j(n0_2.c). Every
                    // callback argument comes from the blocks above.
                    DevToolsOverlay(
                        state,
                        callback as Function1<Any?, Unit>,
                        callback2 as Function0<Unit>,
                        callback3 as Function0<Unit>,
                        callback4 as Function0<Unit>,
                        binaryCallback as Function2<Any?, Any?, Unit>,
                        androidx.compose.foundation.layout.c_2.B(baseModifier).j(n0_2.c),
                        composerImpl,
                        0
                    )
                }
                return Unit
            }
            1 -> {
                val composer = p1 as androidx.compose.runtime.k_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.o_2).B()) {
                    (composer as androidx.compose.runtime.o_2).P()
                } else {
                    // The gap between children is the current AppDimensions.itemSpacing, read from
                    // the composition local and passed through i_2.g. A theme with a larger
                    // itemSpacing therefore widens the space between the marker and the bullet
                    // text.
                    val arrangement = androidx.compose.foundation.layout.i_2.a
                    val dimensionsLocal = AppTheme.LocalAppDimensions
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    val measurePolicy = i0_2.b(
                        androidx.compose.foundation.layout.i_2.g((composerImpl.k(dimensionsLocal) as AppDimensions).itemSpacing),
                        androidx.compose.ui.b_2.j,
                        composer,
                        0
                    )
                    // The key hash and the local map are read before the node is started, because
                    // both are written into the node right after it is created or reused.
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = androidx.compose.ui.a_2.d(composer, first as androidx.compose.ui.q_2)
                    val constructor = androidx.compose.ui.node.g_2.b
                    composerImpl.a0()
                    // When O is true, l(constructor) runs; otherwise j0() runs. Either way, the
                    // four p_2.d0 writes and the conditional key-hash write below then run in the
                    // same order.
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.g, composer, measurePolicy)
                    androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.f, composer, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.g_2.i
                    // The key hash is written when O is true or when the value read back through
                    // K() differs from compositeKeyHash. Otherwise this step is skipped on that
                    // pass.
                    if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                        ComposeNodeHelper.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.d, composer, materialized)
                    // The first text is the fixed marker string, using the plain
                    // rowScope.a(baseModifier) chain.
                    SetiComponents.ThemedText(
                        androidx.transition.s_2.O("\u2022"),
                        rowScope.a(baseModifier),
                        null,
                        null,
                        0,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        252
                    )
                    // second must be a BulletItem. Its text gets the extra rowScope.b(..., true)
                    // wrap that the marker lacks, so only this text carries that modifier.
                    SetiComponents.ThemedText(
                        (second as BulletItem).text,
                        rowScope.a(rowScope.b(baseModifier, true)),
                        null,
                        null,
                        0,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        252
                    )
                    // The q(true) call comes after both texts, so both are emitted between this
                    // branch's a0() call and this call.
                    composerImpl.q(true)
                }
                return Unit
            }
            2 -> {
                val composer = p1 as androidx.compose.runtime.k_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.o_2).B()) {
                    (composer as androidx.compose.runtime.o_2).P()
                } else {
                    // Variants 2 and 3 build the same node with m_2.e(b_2.d, false) and differ
                    // only in the item type and the ThemedText arguments.
                    val measurePolicy = androidx.compose.foundation.layout.m_2.e(androidx.compose.ui.b_2.d, false)
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = androidx.compose.ui.a_2.d(composer, first as androidx.compose.ui.q_2)
                    val constructor = androidx.compose.ui.node.g_2.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.g, composer, measurePolicy)
                    androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.f, composer, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.g_2.i
                    if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                        ComposeNodeHelper.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.d, composer, materialized)
                    // second must be a LabelItem; a TextItem here would throw at the cast.
                    val text = (second as LabelItem).text
                    val typographyLocal = AppTheme.LocalAppTypography
                    // Unlike variant 3, this call passes 1 in the seventh argument and 1572864 and
                    // 182 as the trailing integers. Both use the theme's labelStyle.
                    SetiComponents.ThemedText(
                        text,
                        null,
                        null,
                        (composerImpl.k(typographyLocal) as AppTypography).labelStyle,
                        0,
                        0,
                        1,
                        null,
                        composer,
                        1572864,
                        182
                    )
                    composerImpl.q(true)
                }
                return Unit
            }
            3 -> {
                val composer = p1 as androidx.compose.runtime.k_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.o_2).B()) {
                    (composer as androidx.compose.runtime.o_2).P()
                } else {
                    val measurePolicy = androidx.compose.foundation.layout.m_2.e(androidx.compose.ui.b_2.d, false)
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = androidx.compose.ui.a_2.d(composer, first as androidx.compose.ui.q_2)
                    val constructor = androidx.compose.ui.node.g_2.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.g, composer, measurePolicy)
                    androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.f, composer, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.g_2.i
                    if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                        ComposeNodeHelper.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.d, composer, materialized)
                    // second must be a TextItem. Apart from that cast, this branch differs from
                    // variant 2 only in its ThemedText arguments.
                    val text = (second as TextItem).text
                    val typographyLocal = AppTheme.LocalAppTypography
                    SetiComponents.ThemedText(
                        text,
                        null,
                        null,
                        (composerImpl.k(typographyLocal) as AppTypography).labelStyle,
                        0,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        246
                    )
                    composerImpl.q(true)
                }
                return Unit
            }
            else -> {
                val composer = p1 as androidx.compose.runtime.k_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.o_2).B()) {
                    (composer as androidx.compose.runtime.o_2).P()
                } else {
                    // In this branch the roles swap: firstCapture is the ToggleItem and
                    // secondCapture is the switch's change handler.
                    val item = first as ToggleItem
                    val title = item.title
                    val typographyLocal = AppTheme.LocalAppTypography
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    val style = (composerImpl.k(typographyLocal) as AppTypography).bodyStyle
                    // The weighted modifier gets the alpha applied through draw.f_2.a. Only the
                    // title text is dimmed; the switch gets its own enabled flag instead.
                    val weighted = rowScope.b(baseModifier, true)
                    composerImpl.W(-134542263)
                    // Disabled items are drawn dimmed.
                    val alpha = if (item.enabled) 1.0f else (composerImpl.k(AppTheme.LocalAppAlphas) as AppAlphas).disabledAlpha
                    // Worked example: an enabled item draws the title at alpha 1.0. A disabled one
                    // uses AppAlphas.disabledAlpha, and the switch below also gets enabled =
                    // false.
                    composerImpl.q(false)
                    SetiComponents.ThemedText(
                        title,
                        androidx.compose.ui.draw.f_2.a(weighted, alpha),
                        null,
                        style,
                        0,
                        0,
                        2,
                        null,
                        composerImpl,
                        1572864,
                        180
                    )
                    // checked is read from the item's checked holder on each pass, so the switch
                    // reflects the holder's current value.
                    val checked = item.checked.value
                    val colorLocal = BeaconTheme.defaultContentColor
                    // All four colour arguments are the same defaultContentColor value, read
                    // separately. The other three colour slots get 0L.
                    val color1 = (composerImpl.k(colorLocal) as androidx.compose.ui.graphics.u_2).a
                    val color2 = (composerImpl.k(colorLocal) as androidx.compose.ui.graphics.u_2).a
                    val color3 = (composerImpl.k(colorLocal) as androidx.compose.ui.graphics.u_2).a
                    val switchColors = androidx.compose.material3.j_2.i(
                        0L,
                        (composerImpl.k(colorLocal) as androidx.compose.ui.graphics.u_2).a,
                        0L,
                        color1,
                        0L,
                        color2,
                        color3,
                        composerImpl,
                        65325
                    )
                    // second is cast to Function1 and handed to the switch as its change handler.
                    // A capture of any other function type fails here, not at construction.
                    L0.a(checked, second as Function1<Any?, Unit>, null, null, item.enabled, switchColors, null, composerImpl, 0, 76)
                }
                return Unit
            }
        }
    }
}
