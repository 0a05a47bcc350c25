/*
 * Draws a filled rounded rectangle with a fixed color, offset, size and corner radius, then the
 * composable's own content; CachedGradientDrawer hands it to onDrawWithContent.
 */
package com.evberio.heycalendar.feature.timetracking.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Fill

// Fills a rounded rectangle behind the content.
class BorderDrawer(
    val color: Color,
    val offset: Offset,
    val size: Size,
    val cornerRadius: CornerRadius,
) : (ContentDrawScope) -> Unit {
    override fun invoke(p1: ContentDrawScope) {
        // The rectangle must come first: if drawContent ran first, the fill would cover the
        // content.
        p1.drawRoundRect(color, offset, size, cornerRadius, Fill)
        p1.drawContent()
    }
}
