/*
 * Draws a bordered card that holds a vertical list of menu rows and dividers, with two animated
 * states applied to it as layer values. The non-zero mode is the entry point: it reads
 * contentColor from the theme, provides it through `ThemeLocals.localColor`, and passes a fresh
 * mode-0 instance with the same states and items as the content. Mode 0 then caches an
 * AlphaOrActionLambda built from the two states and stacks the clip, border and background
 * modifiers. It sets up a column node with those modifiers and emits one child per entry in
 * `items`, in list order.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.compose.foundation.layout.IntrinsicSize
import color.ColorValue
import com.evberio.shared.library.seti.component.SetiComponents
import app.ui.util.AppHelpers
import L.e_2 as ShapeFactory
import app.theme.ThemeColors
import app.theme.ThemeLocals
import com.evberio.heycalendar.feature.priverio.ui.screen.MenuEntry as GridItem
import com.evberio.heycalendar.feature.priverio.ui.screen.MenuItem as GridRowItem
import com.evberio.heycalendar.feature.priverio.ui.screen.MenuDivider as GridDivider

// Mode 0 lays out the grid rows in a column; any other mode provides the content color around mode 0.
class CalendarGridContent(
    private val fadeState: androidx.compose.animation.core.Y_2,
    private val scaleState: androidx.compose.animation.core.Y_2,
    private val items: List<GridItem>,
    private val mode: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?): Any {
        when (mode) {
            0 -> {
                val composer = p0 as androidx.compose.runtime.k_2
                // The body is skipped only when the low two bits of `p1` equal 2 and `B()` returns
                // true: for p1 = 2 this gives 2 and 3 = 2, so `P()` runs and nothing below is
                // emitted, while p1 = 3 or p1 = 0 always runs the body.
                if (((p1 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.o_2).B()) {
                    (composer as androidx.compose.runtime.o_2).P()
                } else {
                    val modifier = androidx.compose.ui.n_2.a
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    // Each `W` call in this method has a matching `q(false)`; this one is matched
                    // right after the layer lambda is resolved, so adding or removing either half
                    // breaks the pairing for everything emitted after it.
                    composerImpl.W(184890261)
                    val fade = fadeState
                    val fadeChanged = composerImpl.f(fade)
                    val scale = scaleState
                    // `or` is used rather than `||`, so `f(scale)` is still called even when
                    // `f(fade)` has already returned true.
                    val changed = fadeChanged or composerImpl.f(scale)
                    var layerBlock = composerImpl.K()
                    // The layer lambda is rebuilt and handed to `g0` only when either state
                    // changed or `K()` returned the `j_2.a` object; otherwise the instance read
                    // back from `K()` is reused as is.
                    if (changed || layerBlock === androidx.compose.runtime.j_2.a) {
                        layerBlock = AlphaOrActionLambda(0, fade, scale)
                        composerImpl.g0(layerBlock)
                    }
                    val graphicsLayerBlock = layerBlock as (Any?) -> Any?
                    composerImpl.q(false)
                    // The clip here and the 1.0f border below take their shape from the same
                    // `ShapeFactory.d(cornerRadius(composerImpl))` expression, so both follow one
                    // outline.
                    val clipped = androidx.compose.ui.draw.f_2.b(
                        androidx.compose.ui.graphics.C_2.u(modifier, graphicsLayerBlock),
                        ShapeFactory.d(cornerRadius(composerImpl))
                    )
                    val colorsLocal = ThemeLocals.LocalColors
                    // The modifiers are stacked in this order: layer block, clip, a 1.0f border in
                    // the theme divider color, a cardBackground background, and finally `F` with
                    // IntrinsicSize.Max.
                    val gridModifier = androidx.compose.foundation.layout.c_2.F(
                        androidx.compose.foundation.d_2.d(
                            androidx.compose.foundation.d_2.e(
                                clipped,
                                1.0f,
                                (composerImpl.k(colorsLocal) as ThemeColors).divider,
                                ShapeFactory.d(cornerRadius(composerImpl))
                            ),
                            (composerImpl.k(colorsLocal) as ThemeColors).cardBackground,
                            androidx.compose.ui.graphics.C_2.a
                        ),
                        IntrinsicSize.Max
                    )
                    val measurePolicy = androidx.compose.foundation.layout.s_2.a(
                        androidx.compose.foundation.layout.i_2.c,
                        androidx.compose.ui.b_2.m,
                        composerImpl,
                        0
                    )
                    // The `P` value is read here, before the node is started, and compared with
                    // `K()` further down.
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = androidx.compose.ui.a_2.d(composerImpl, gridModifier)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.g, composerImpl, measurePolicy)
                    androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.f, composerImpl, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.g_2.i
                    // `A.v_2.z` is called only when `O` is true or `K()` differs from the `P`
                    // value read before the node was started.
                    if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                        A.v_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.d, composerImpl, materialized)
                    composerImpl.W(1403278655)
                    // An empty `items` list emits no children, leaving only the bordered card. A
                    // MenuItem goes through AppHelpers.AddMenuItem, and a MenuDivider becomes a
                    // SetiBackgroundBox in the theme divider color.
                    for (gridItem in items) {
                        when (gridItem) {
                            is GridRowItem -> {
                                composerImpl.W(554106727)
                                AppHelpers.AddMenuItem(gridItem, null, composerImpl, 0)
                                composerImpl.q(false)
                            }
                            is GridDivider -> {
                                composerImpl.W(554109378)
                                val dividerColor = (composerImpl.k(ThemeLocals.LocalColors) as ThemeColors).divider
                                SetiComponents.SetiBackgroundBox(null, ColorValue(dividerColor), 0.0f, composerImpl, 0, 5)
                                composerImpl.q(false)
                            }
                            else -> {
                                // Any other MenuEntry subtype still makes its `W` and `q(false)`
                                // calls and then throws NoWhenBranchMatchedException, so `items`
                                // may hold only MenuItem and MenuDivider entries.
                                composerImpl.W(554104758)
                                composerImpl.q(false)
                                throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                    composerImpl.q(false)
                    composerImpl.q(true)
                }
                return Unit
            }
            else -> {
                val composer = p0 as androidx.compose.runtime.k_2
                if (((p1 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.o_2).B()) {
                    (composer as androidx.compose.runtime.o_2).P()
                } else {
                    // Each call of this mode builds a new mode-0 CalendarGridContent with the same
                    // states and items, and passes it to `b_2.c` under key -2076558417 alongside
                    // the provided content color.
                    val contentColorLocal = ThemeLocals.localColor
                    val colorsLocal = ThemeLocals.LocalColors
                    val contentColor = ((composer as androidx.compose.runtime.o_2).k(colorsLocal) as ThemeColors).contentColor
                    androidx.compose.runtime.p_2.a(
                        contentColorLocal.a(androidx.compose.ui.graphics.u_2(contentColor)),
                        androidx.compose.runtime.internal.b_2.c(
                            -2076558417,
                            CalendarGridContent(fadeState, scaleState, items, 0),
                            composer
                        ),
                        composer,
                        56
                    )
                }
                return Unit
            }
        }
    }
}
