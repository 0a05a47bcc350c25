/*
 * Renders the dev tools panel for the UiDevToolsState.Panel passed as the second argument,
 * choosing by the panel's ordinal. Ordinal 0 shows DevToolsEdgeButton and ordinal 1 shows
 * DevToolsMenu. Each of these gets an offset lambda built from the captured states and a pointer
 * lambda built from onDrag and the position states. Ordinal 2 shows DevToolsScreen sized from
 * dimensions, and ordinal 3 shows LogsScreen. Every click action is a PanelSelectionAction
 * wrapping onPanelClick with its own integer from 6 to 10. Any other ordinal throws
 * NoWhenBranchMatchedException.
 */
package com.evberio.shared.feature.devtools.ui

import android.content.Context

import androidx.compose.foundation.layout.n0_2
import androidx.compose.runtime.c0_2

import com.evberio.heycalendar.feature.backgroundimages.presentation.SwitchingLambda
import com.evberio.heycalendar.feature.priverio.ui.screen.PanelSelectionAction
import app.devtools.UiDevToolsState
import app.theme2.AppDimensions
import app.theme2.AppTheme

import kotlin.NoWhenBranchMatchedException
import kotlin.Unit

/**
 * Content of the animated dev tools panel, emitting the UI for the current [UiDevToolsState.Panel].
 */
class DevToolsPanelContent(
    val onPanelClick: Function1<Any?, Unit>,
    val onDrag: Function2<Any?, Any?, Unit>,
    val positionState: T6.h_2,
    val secondPositionState: T6.h_2,
    val dimensions: androidx.compose.foundation.layout.q_2,
    val onDismiss: Function0<Unit>,
    val context: Context,
    val title: String,
    val expandedState: c0_2,
    val scrollState: c0_2
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * p1 and p4 are never read. p2 must be a UiDevToolsState.Panel and p3 a composer castable to
     * o_2.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val panel = p2 as UiDevToolsState.Panel
        val composer = p3 as androidx.compose.runtime.k_2
        val ordinal = panel.ordinal
        val empty = androidx.compose.runtime.j_2.a
        val baseModifier = androidx.compose.ui.n_2.a
        when (ordinal) {
            0 -> {
                val composerImpl = composer as androidx.compose.runtime.o_2
                composerImpl.W(-1646659587)
                composerImpl.W(223978252)
                val clickChanged = composerImpl.f(onPanelClick)
                var onAction = composerImpl.K()
                if (clickChanged || onAction === empty) {
                    // The integer tells the PanelSelectionAction instances apart. Ordinal 0 uses
                    // 6, the menu uses 7 and 8, the screen 9 and the logs 10.
                    onAction = PanelSelectionAction(onPanelClick, 6)
                    composerImpl.g0(onAction)
                }
                composerImpl.q(false)
                val aligned = n0_2.v(baseModifier, androidx.compose.ui.b_2.f, 2)
                composerImpl.W(223983974)
                var offsetBlock = composerImpl.K()
                // The offset lambda is built only when the read-back is empty, with no change
                // check. It keeps the expandedState captured on that first pass even if a later
                // instance of this class carries a different one.
                if (offsetBlock === empty) {
                    offsetBlock = coil.disk.b_2(expandedState, 16)
                    composerImpl.g0(offsetBlock)
                }
                composerImpl.q(false)
                val offsetModifier = androidx.compose.foundation.layout.c_2.s(aligned, offsetBlock as Function1<Any?, Any?>)
                composerImpl.W(223986958)
                val dragChanged = composerImpl.f(onDrag)
                // `or` on Booleans evaluates both sides, so both f checks run on every pass.
                // scrollState and expandedState are captured by the pointer lambda but are not
                // part of this check.
                val changed = composerImpl.f(positionState) or dragChanged
                var pointerBlock = composerImpl.K()
                if (changed || pointerBlock === empty) {
                    // The trailing null is passed as the lambda's last constructor argument. The
                    // lambda is installed through s_2.a with Unit as its key.
                    pointerBlock = DevToolsViewSuspendLambda(onDrag, scrollState, expandedState, positionState, null)
                    composerImpl.g0(pointerBlock)
                }
                composerImpl.q(false)
                DevToolsEdgeButton(
                    onAction as Function0<Unit>,
                    androidx.compose.ui.input.pointer.s_2.a(offsetModifier, Unit, pointerBlock as Function2<Any?, Any?, Any?>),
                    null,
                    composerImpl,
                    0
                )
                composerImpl.q(false)
            }
            1 -> {
                val composerImpl = composer as androidx.compose.runtime.o_2
                composerImpl.W(-1645607385)
                composerImpl.W(224011885)
                val firstChanged = composerImpl.f(onPanelClick)
                var firstAction = composerImpl.K()
                if (firstChanged || firstAction === empty) {
                    firstAction = PanelSelectionAction(onPanelClick, 7)
                    composerImpl.g0(firstAction)
                }
                composerImpl.q(false)
                composerImpl.W(224014284)
                val secondChanged = composerImpl.f(onPanelClick)
                var secondAction = composerImpl.K()
                if (secondChanged || secondAction === empty) {
                    secondAction = PanelSelectionAction(onPanelClick, 8)
                    composerImpl.g0(secondAction)
                }
                composerImpl.q(false)
                val aligned = n0_2.v(baseModifier, androidx.compose.ui.b_2.e, 2)
                composerImpl.W(224019916)
                var offsetBlock = composerImpl.K()
                // As in ordinal 0, the menu's offset lambda is built once and captures both
                // scrollState and expandedState.
                if (offsetBlock === empty) {
                    offsetBlock = SwitchingLambda(14, scrollState, expandedState)
                    composerImpl.g0(offsetBlock)
                }
                composerImpl.q(false)
                val offsetModifier = androidx.compose.foundation.layout.c_2.s(aligned, offsetBlock as Function1<Any?, Any?>)
                composerImpl.W(224023287)
                // All three f calls run every pass, because `or` does not short-circuit. A change
                // to onDrag or to either position state rebuilds the pointer lambda.
                val changed = composerImpl.f(onDrag) or composerImpl.f(secondPositionState) or composerImpl.f(positionState)
                var pointerBlock = composerImpl.K()
                if (changed || pointerBlock === empty) {
                    pointerBlock = DevToolsViewSuspendLambda2(onDrag, scrollState, expandedState, secondPositionState, positionState, null)
                    composerImpl.g0(pointerBlock)
                }
                composerImpl.q(false)
                DevToolsMenu(
                    firstAction as Function0<Unit>,
                    secondAction as Function0<Unit>,
                    androidx.compose.ui.input.pointer.s_2.a(offsetModifier, Unit, pointerBlock as Function2<Any?, Any?, Any?>),
                    null,
                    composerImpl,
                    0
                )
                composerImpl.q(false)
            }
            2 -> {
                val composerImpl = composer as androidx.compose.runtime.o_2
                composerImpl.W(-1644307183)
                // The screen takes two thirds of the available height.
                val height = (dimensions as androidx.compose.foundation.layout.r_2).c() * 0.66f
                val aligned = n0_2.u(baseModifier, androidx.compose.ui.b_2.l, 2)
                val dimensionsLocal = AppTheme.LocalAppDimensions
                val padded = androidx.compose.foundation.layout.c_2.x(
                    aligned,
                    (composerImpl.k(dimensionsLocal) as AppDimensions).horizontalPadding,
                    (composerImpl.k(dimensionsLocal) as AppDimensions).verticalPadding
                )
                composerImpl.W(224058156)
                val clickChanged = composerImpl.f(onPanelClick)
                var onBack = composerImpl.K()
                if (clickChanged || onBack === empty) {
                    onBack = PanelSelectionAction(onPanelClick, 9)
                    composerImpl.g0(onBack)
                }
                composerImpl.q(false)
                composerImpl.W(224060288)
                val contextChanged = composerImpl.h(context)
                // context is checked with h and title with f. The combined result rebuilds the
                // SwitchingLambda when either check returns true.
                val changed = contextChanged or composerImpl.f(title)
                var contextAction = composerImpl.K()
                if (changed || contextAction === empty) {
                    // This lambda is handed to DevToolsScreen as a one-argument function, next to
                    // onDismiss, which is passed through without a wrapper.
                    contextAction = SwitchingLambda(15, context, title)
                    composerImpl.g0(contextAction)
                }
                composerImpl.q(false)
                DevToolsScreen(
                    height,
                    onBack as Function0<Unit>,
                    onDismiss,
                    contextAction as Function1<Any?, Unit>,
                    padded,
                    null,
                    null,
                    composerImpl,
                    0
                )
                composerImpl.q(false)
                return Unit
            }
            3 -> {
                val composerImpl = composer as androidx.compose.runtime.o_2
                composerImpl.W(-1643618673)
                composerImpl.W(224076652)
                val clickChanged = composerImpl.f(onPanelClick)
                var onBack = composerImpl.K()
                if (clickChanged || onBack === empty) {
                    onBack = PanelSelectionAction(onPanelClick, 10)
                    composerImpl.g0(onBack)
                }
                composerImpl.q(false)
                // LogsScreen gets only its back action and a modifier from p_2.a.a(baseModifier).
                // None of the position, scroll or expanded states reach it.
                LogsScreen(
                    onBack as Function0<Unit>,
                    androidx.compose.foundation.layout.p_2.a.a(baseModifier),
                    null,
                    composerImpl,
                    0
                )
                composerImpl.q(false)
                return Unit
            }
            else -> {
                val composerImpl = composer as androidx.compose.runtime.o_2
                // The W and q(false) pair runs before the throw, so this branch still makes its
                // calls on the composer before NoWhenBranchMatchedException is raised.
                composerImpl.W(223977164)
                composerImpl.q(false)
                throw NoWhenBranchMatchedException()
            }
        }
        // Only ordinals 0 and 1 reach this return; ordinals 2 and 3 return Unit inside their
        // branches.
        return Unit
    }
}
