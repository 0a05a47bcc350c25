package com.evberio.heycalendar.feature.priverio.ui.grid

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** Draws the content, then a line from [start] to [end] over it. */
internal class ContentOverlayDrawer(
  private val color: Color,
  private val start: Offset,
  private val end: Offset,
  private val strokeWidth: Float,
) : (ContentDrawScope) -> Unit {
  override fun invoke(scope: ContentDrawScope) {
    // Content is drawn first so the line lands on top of it. Reversing the two calls hides the
    // line.
    scope.drawContent()
    scope.drawLine(color, start, end, strokeWidth)
  }
}
