/*
 * Lays out the calendar screen inside a box: an optional top area, a weighted column holding
 * bottomContent and middleContent, and a bottom bar built from three slot contents. A scroll
 * effect function is remembered and handed to p_2.h with the scroll state and a J0.a_2 of the
 * box's b. A height is also remembered: the box's c() minus the scroll state's height converted by
 * density. It sizes the weighted column. A boolean state created from GridDragStateProvider
 * decides whether the top area is shown. Each remembered value is read with K() and replaced
 * through g0() only when its inputs changed or the slot still holds j_2.a.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.compose.runtime.P0_2
import kotlin.Unit
import app.theme.AppDimensions as Spacing
import app.theme.ThemeLocals

class TopAndBottomBarsCalendarContentLayout(
    val scrollState: androidx.compose.foundation.gestures.f_2,
    val topContent: androidx.compose.runtime.internal.a_2,
    val bottomContent: androidx.compose.runtime.internal.a_2,
    val middleContent: androidx.compose.runtime.internal.a_2,
    val calendarContent: androidx.compose.runtime.internal.a_2,
    val overlayContent: androidx.compose.runtime.internal.a_2,
    val footerContent: androidx.compose.runtime.internal.a_2,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val box = p1 as androidx.compose.foundation.layout.q_2
        val composer = p2 as androidx.compose.runtime.k_2
        var changed = (p3 as Number).toInt()

        // When the bits in 6 are empty, f(box) adds 4 if it returns true or 2 otherwise. The later
        // (changed and 14) == 4 test reads that result.
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer as androidx.compose.runtime.o_2).f(box)) 4 else 2)
        }
        // Masking with 19 and getting 18 needs bits 16 and 2 set and bit 1 clear. A mask of 20
        // from f(box) returning true fails this test, so the body always runs.
        if ((changed and 19) == 18) {
            if ((composer as androidx.compose.runtime.o_2).B()) {
                composer.P()
                return Unit
            }
        }

        val composerImpl = composer as androidx.compose.runtime.o_2
        val density = composerImpl.k(androidx.compose.ui.platform.T_2.f) as J0.b_2
        val boxScope = box as androidx.compose.foundation.layout.r_2
        val fullHeight = boxScope.b
        val spanKeys = J0.a_2(fullHeight)
        composerImpl.W(-35053526)

        val scrollState = this.scrollState
        // A new effect function is built when the mask bits give 4 or f(scrollState) reports a
        // change. Passing a different scroll state therefore replaces the remembered function.
        val scrollChanged = ((changed and 14) == 4) or composerImpl.f(scrollState)
        var baseOffset = composerImpl.K()
        if (scrollChanged || baseOffset === androidx.compose.runtime.j_2.a) {
            baseOffset = `TopAndBottomBarsCalendarContentComposableKt$TopAndBottomBarsCalendarContent$1$2$1$1`(
                scrollState,
                box,
                null,
            )
            composerImpl.g0(baseOffset)
        }
        val scrollEffect = baseOffset as (Any?, Any?) -> Any?
        composerImpl.q(false)

        androidx.compose.runtime.p_2.h(scrollState, spanKeys, scrollEffect, composerImpl)

        val bottomOffsetPx = boxScope.c()
        val scrollHeightPx = scrollState.j.i()

        composerImpl.W(-35043527)

        // Recomputed when either height or the density changes. For example, a box c() of 1000
        // with P(...) returning 300 gives 700, wrapped in J0.e_2.
        val heightChanged = composerImpl.c(bottomOffsetPx) or composerImpl.c(scrollHeightPx) or composerImpl.f(density)
        var visibleHeight = composerImpl.K()
        if (heightChanged || visibleHeight === androidx.compose.runtime.j_2.a) {
            val initVisibleHeight = boxScope.c() - density.P(scrollState.j.i())
            visibleHeight = J0.e_2(initVisibleHeight)
            composerImpl.g0(visibleHeight)
        }
        val topAreaBottomOffset = (visibleHeight as J0.e_2).a

        // Closes the previous group and opens the next one before reading the remembered value.
        var visibleState = androidx.navigation.G_2.d(composerImpl, false, -35037792)
        if (visibleState === androidx.compose.runtime.j_2.a) {
            // Created only while the slot holds j_2.a. Later compositions keep the first state
            // even if scrollState changes, because no key is checked here.
            val init = GridDragStateProvider(scrollState, 1)
            visibleState = androidx.compose.runtime.p_2.J(init)
            composerImpl.g0(visibleState)
        }
        val isVisible = visibleState as P0_2<*>
        composerImpl.q(false)

        val contentModifier = androidx.compose.ui.n_2.a
        val arrangement = androidx.compose.foundation.layout.i_2.c
        val alignment = androidx.compose.ui.b_2.m

        val columnMeasurePolicy = androidx.compose.foundation.layout.s_2.a(arrangement, alignment, composerImpl, 0)
        val previousCompositeKeyHash = composerImpl.P
        val compositionLocalMap = composerImpl.m()

        val columnModifier = androidx.compose.ui.a_2.d(composerImpl, contentModifier)
        val factory = androidx.compose.ui.node.g_2.b
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.l(factory)
        } else {
            composerImpl.j0()
        }
        androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.g, composerImpl, columnMeasurePolicy)
        androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.f, composerImpl, compositionLocalMap)

        val surface = androidx.compose.ui.node.g_2.i
        if (composerImpl.O || composerImpl.K() != previousCompositeKeyHash) {
            A.v_2.z(previousCompositeKeyHash, composerImpl, previousCompositeKeyHash, surface)
        }
        androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.d, composerImpl, columnModifier)

        composerImpl.W(716585096)

        // The top area is emitted only while that boolean state is true. Group 716585096 is closed
        // by q(false) in both cases.
        if (isVisible.getValue() as Boolean) {
            val fillModifier = androidx.compose.foundation.layout.u_2.a(contentModifier)
            val spacing = composerImpl.k(ThemeLocals.LocalSpacing) as Spacing
            val topAreaModifier =
                androidx.compose.foundation.layout.c_2.A(
                    fillModifier,
                    0.0F,
                    0.0F,
                    0.0F,
                    spacing.edgePadding,
                    7,
                )
            // bottomCornerRadius is read twice, and both values go to L.e_2.e after two zeros,
            // with mask 3.
            val epsilon = bottomCornerRadius(composerImpl)
            val topContentModifier =
                androidx.compose.foundation.layout.n0_2.d(
                    androidx.compose.ui.draw.f_2.b(
                        topAreaModifier,
                        L.e_2.e(0.0F, 0.0F, bottomCornerRadius(composerImpl), epsilon, 3),
                    ),
                    1.0F,
                )

            topContent.invoke(topContentModifier, composerImpl, 0)
        }
        composerImpl.q(false)

        // The column takes the remembered height through n0_2.e and then 1.0F through n0_2.d.
        val topAreaModifier = androidx.compose.foundation.layout.n0_2.e(contentModifier, topAreaBottomOffset)
        val weightedTopAreaModifier = androidx.compose.foundation.layout.n0_2.d(topAreaModifier, 1.0F)

        val topAreaColumnMeasurePolicy = androidx.compose.foundation.layout.s_2.a(arrangement, alignment, composerImpl, 0)
        val previousCompositeKeyHash2 = composerImpl.P
        val topAreaCompositionLocalMap = composerImpl.m()
        val topAreaColumnModifier = androidx.compose.ui.a_2.d(composerImpl, weightedTopAreaModifier)
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.l(factory)
        } else {
            composerImpl.j0()
        }
        androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.g, composerImpl, topAreaColumnMeasurePolicy)
        androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.f, composerImpl, topAreaCompositionLocalMap)
        if (composerImpl.O || composerImpl.K() != previousCompositeKeyHash2) {
            A.v_2.z(previousCompositeKeyHash2, composerImpl, previousCompositeKeyHash2, surface)
        }
        androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.d, composerImpl, topAreaColumnModifier)

        val bottomContentModifier = androidx.compose.foundation.layout.u_2.a(contentModifier)

        // bottomContent receives the same scroll state object that the remembered effect and the
        // drag state use. middleContent follows it in the same column.
        bottomContent.invoke(scrollState, bottomContentModifier, composerImpl, 0)

        middleContent.invoke(composerImpl, 0)

        // n0_2.g gets 64.0F and 0.0F with mask 2 over the 1.0F n0_2.d modifier. The theme's
        // barPadding is then passed with 0.0F and mask 2 to c_2.y.
        val footerModifier = androidx.compose.foundation.layout.c_2.y(
            androidx.compose.foundation.layout.n0_2.g(
                androidx.compose.foundation.layout.n0_2.d(contentModifier, 1.0F),
                64.0F,
                0.0F,
                2,
            ),
            (composerImpl.k(ThemeLocals.LocalSpacing) as Spacing).barPadding,
            0.0F,
            2,
        )
        // BottomBar gets a composable built under key 1578870162 from HeyBarSlots, which holds the
        // calendar, overlay and footer contents.
        BottomBar(
            footerModifier,
            androidx.compose.runtime.internal.b_2.c(
                1578870162,
                HeyBarSlots(
                    calendarContent,
                    overlayContent,
                    footerContent,
                ),
                composerImpl,
            ),
            composerImpl,
            48,
        )

        // Two q(true) calls match the two a0() calls above: the inner column first, then the outer
        // one.
        composerImpl.q(true)
        composerImpl.q(true)

        return Unit
    }
}
