/*
 * Serves as one function object for three drawing jobs chosen by kind. Kind 0 strokes a line at
 * each side edge of the drawn area. Kind 1 builds a GridBackgroundDrawer sized from the area. Any
 * other kind just returns the color.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

import com.evberio.heycalendar.feature.priverio.ui.screen.GridBackgroundDrawer

class ColoredBorderLambda(
    val color: Long,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(source: Any?): Any? {
        when (kind) {
            0 -> {
                // Draws the content, then a vertical line along the left and the right edge
                val contentScope = source as Z.c_2
                // borderWidth is read again on every invocation and passed through d0, so both
                // lines share one stroke width.
                val borderWidth = com.evberio.heycalendar.feature.priverio.ui.days.borderWidth.value
                val node = contentScope as androidx.compose.ui.node.D_2
                val strokeWidth = node.d0(borderWidth)
                node.a()
                // The left line runs from (0, 0) to (0, c of the size), and the right line repeats
                // it at x = e of the size.
                val leftStart = Z1.a_2.f(0.0f, 0.0f)
                val drawScope = node.a_3
                val leftEnd = Z1.a_2.f(0.0f, Y.f_2.c(drawScope.b()))
                Z.e_2.n(contentScope, color, leftStart, leftEnd, strokeWidth, 0, null, 0, 496)
                Z.e_2.n(
                    contentScope,
                    color,
                    Z1.a_2.f(Y.f_2.e(drawScope.b()), 0.0f),
                    Z1.a_2.f(Y.f_2.e(drawScope.b()), Y.f_2.c(drawScope.b())),
                    strokeWidth,
                    0,
                    null,
                    0,
                    496
                )
                return Unit
            }
            1 -> {
                val cacheScope = source as androidx.compose.ui.draw.c_2
                // The cell sizes come from dividing the size: e = 300 and c = 400 give thirdWidth
                // 100 and quarterHeight 100, while lineWidth is density times 1.
                val thirdWidth = Y.f_2.e(cacheScope.a.b()) / 3
                val quarterHeight = Y.f_2.c(cacheScope.a.b()) / 4
                val lineWidth = cacheScope.density * 1
                // The Long bits of color are reinterpreted as a Compose Color's packed ULong
                // value.
                return cacheScope.a(GridBackgroundDrawer(androidx.compose.ui.graphics.Color(color.toULong()), thirdWidth, lineWidth, quarterHeight))
            }
            else -> return color
        }
    }
}
