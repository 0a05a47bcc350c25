/*
 * Paints over the content in call order, so later draws sit on top. Two Z.e_2.n calls share
 * topLeft and size: the first uses fillColor and cornerRadius, the second strokeColor, strokeWidth
 * and gradient. Z.e_2.Y then spans startOffset to endOffset, and M.d places textLayout at
 * textOffset last.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

class DayLabelOverlayDrawer(
    val fillColor: Long,
    val topLeft: Long,
    val size: Long,
    val cornerRadius: Float,
    val strokeColor: Long,
    val strokeWidth: Float,
    val gradient: androidx.compose.ui.graphics.i_2,
    val startOffset: Long,
    val endOffset: Long,
    val lineColor: Long,
    val textLayout: androidx.compose.ui.text.G_2,
    val textOffset: Long
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val drawWithContent = p1 as Z.c_2
        (drawWithContent as androidx.compose.ui.node.D_2).a()
        Z.e_2.n(drawWithContent, fillColor, topLeft, size, cornerRadius, 0, null, 0, 496)
        Z.e_2.n(drawWithContent, strokeColor, topLeft, size, strokeWidth, 0, gradient, 0, 464)
        Z.e_2.Y(drawWithContent, strokeColor, startOffset, endOffset, lineColor, null, 0.0f, 240)
        androidx.compose.ui.text.M.d(drawWithContent, textLayout, textOffset)
        return Unit
    }
}
