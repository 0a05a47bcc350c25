/*
 * Lays out one bar row whose gap between children comes from the theme's itemSpacing and whose
 * outer modifier uses its edgePadding, then calls the slot contents in a fixed order inside that
 * row. The class is a three-argument function: a layout scope, the composer and an integer change
 * mask. It writes the row's measure policy, composition local map and modifier through d0 before
 * any slot runs. The optional slot is called between W(-171394559) and q(false), so that group is
 * opened and closed whether or not the slot is present.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import kotlin.Unit
import app.theme.AppDimensions as Spacing
import app.theme.ThemeLocals

class HorizontalHeyBarContent(
    val startSlot: androidx.compose.runtime.internal.a_2,
    val leadingSlot: androidx.compose.runtime.internal.a_2,
    val titleSlot: androidx.compose.runtime.internal.a_2,
    val trailingSlot: androidx.compose.runtime.internal.a_2,
    val optionalSlot: androidx.compose.runtime.internal.a_2?,
    val actionSlot: androidx.compose.runtime.internal.a_2,
    val endSlot: androidx.compose.runtime.internal.a_2,
    val footerSlot: androidx.compose.runtime.internal.a_2,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as androidx.compose.foundation.layout.k0_2
        val composer = p2 as androidx.compose.runtime.k_2
        val changed = (p3 as Number).toInt()

        // Masking p3 with 17 and getting 16 means bit 16 is set and bit 1 is clear. Only then is
        // B() consulted, and when it returns true, P() is called and no row is emitted.
        if ((changed and 17) == 16) {
            if ((composer as androidx.compose.runtime.o_2).B()) {
                composer.P()
                return Unit
            }
        }

        val arrangement = androidx.compose.foundation.layout.i_2.a
        val spacingLocal = ThemeLocals.LocalSpacing
        val composerImpl = composer as androidx.compose.runtime.o_2
        // The theme's itemSpacing is passed to i_2.g, so the same value is used for every gap
        // between adjacent slots.
        val spacing = androidx.compose.foundation.layout.i_2.g((composerImpl.k(spacingLocal) as Spacing).itemSpacing)
        val alignment = androidx.compose.ui.b_2.k
        val baseModifier = androidx.compose.ui.n_2.a
        // The chain starts from the bare modifier, passes 1.0F to n0_2.d, then edgePadding with
        // 0.0F and mask 2 to c_2.y. Changing edgePadding in the theme therefore changes this row's
        // modifier.
        val modifier = androidx.compose.foundation.layout.c_2.y(
            androidx.compose.foundation.layout.n0_2.d(baseModifier, 1.0F),
            (composerImpl.k(spacingLocal) as Spacing).edgePadding,
            0.0F,
            2,
        )
        val rowMeasurePolicy = androidx.compose.foundation.layout.i0_2.b(spacing, alignment, composer, 48)
        val previousCompositionLocalMap = composerImpl.P
        val compositionLocalMap = composerImpl.m()
        val rowModifier = androidx.compose.ui.a_2.d(composer, modifier)
        val factory = androidx.compose.ui.node.g_2.b
        // Node setup order: a0() first, then l(factory) when O is true or j0() otherwise, then the
        // policy, the local map and the modifier through d0. Slot calls must come after all of
        // these.
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.l(factory)
        } else {
            composerImpl.j0()
        }
        androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.g, composer, rowMeasurePolicy)
        androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.f, composer, compositionLocalMap)
        val surface = androidx.compose.ui.node.g_2.i
        // z() runs only when O is true or K() differs from the stored value P.
        if (composerImpl.O || composerImpl.K() != previousCompositionLocalMap) {
            A.v_2.z(previousCompositionLocalMap, composerImpl, previousCompositionLocalMap, surface)
        }
        androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.d, composer, rowModifier)
        val rowScope = androidx.compose.foundation.layout.l0_2.a
        // The slots run in declaration order: start, leading, title and trailing, then optional,
        // action and end, with footer last. Each receives 0 as its change mask.
        startSlot.invoke(composer, 0)
        leadingSlot.invoke(composer, 0)
        titleSlot.invoke(composer, 0)
        trailingSlot.invoke(composer, 0)
        composerImpl.W(-171394559)
        if (optionalSlot != null) {
            optionalSlot.invoke(composer, 0)
        }
        composerImpl.q(false)
        actionSlot.invoke(composer, 0)
        endSlot.invoke(composer, 0)
        // c_2.e is emitted with rowScope.b(baseModifier, true) between the end slot and the
        // footer. Any new slot call must stay before the closing q(true).
        androidx.compose.foundation.layout.c_2.e(composer, rowScope.b(baseModifier, true))
        footerSlot.invoke(composer, 0)
        composerImpl.q(true)

        return Unit
    }
}
