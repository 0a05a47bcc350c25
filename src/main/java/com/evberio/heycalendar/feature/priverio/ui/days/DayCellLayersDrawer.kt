/*
 * Each brush is drawn with Z.e_2.j only when it is non-null, in top, middle, bottom order, and all
 * draws take the same extra arguments.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

// Draws the content first, then the available path layers on top of it.
class DayCellLayersDrawer(
    val topBrush: androidx.compose.ui.graphics.e_2?,
    val middleBrush: androidx.compose.ui.graphics.e_2?,
    val bottomBrush: androidx.compose.ui.graphics.e_2?,
    val topOffset: Long,
    val middleOffset: Long,
    val bottomOffset: Long,
    val endOffset: Long
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val drawScope = p1 as Z.c_2
        (drawScope as androidx.compose.ui.node.D_2).a()
        topBrush?.let {
            Z.e_2.j(drawScope, it, topOffset, null, 60)
        }
        middleBrush?.let {
            Z.e_2.j(drawScope, it, middleOffset, null, 60)
        }
        bottomBrush?.let {
            Z.e_2.j(drawScope, it, bottomOffset, null, 60)
        }
        // middleBrush is drawn a second time at endOffset, so a null middleBrush drops both of its
        // draws.
        middleBrush?.let {
            Z.e_2.j(drawScope, it, endOffset, null, 60)
        }
        return Unit
    }
}
