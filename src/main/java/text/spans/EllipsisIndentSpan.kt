package text.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import ellipsis.EllipsisPadding

/**
 * A [LeadingMarginSpan] without a margin that, when the last line is ellipsized, shifts that line
 * by the ellipsis paddings of the layout.
 */
class EllipsisIndentSpan : LeadingMarginSpan {
  /**
   * Zero margin, so the text itself is never indented; the span exists only for the draw callback
   * below.
   */
  override fun getLeadingMargin(first: Boolean) = 0

  override fun drawLeadingMargin(
    canvas: Canvas?,
    p: Paint?,
    x: Int,
    dir: Int,
    top: Int,
    baseline: Int,
    bottom: Int,
    text: CharSequence,
    start: Int,
    end: Int,
    first: Boolean,
    layout: Layout?,
  ) {
    // Without a layout the ellipsis state can't be read, and the paint is needed to measure the
    // paddings.
    if (layout == null || p == null) return

    val lineNumber = layout.getLineForOffset(start)
    val finalLine = layout.lineCount - 1

    if (lineNumber != finalLine) return
    // Only a final line that was actually truncated is shifted.
    if (layout.getEllipsisCount(lineNumber) <= 0) return
    val leftLeadingMarginOffset = EllipsisPadding.left(layout, lineNumber, p)
    val indentOffset = EllipsisPadding.right(layout, lineNumber, p)
    val indentAdjustment = leftLeadingMarginOffset + indentOffset
    // The translation stays on the canvas, so later drawing on it is shifted too. The canvas is
    // asserted non-null only when a shift is needed.
    if (indentAdjustment != 0f) canvas!!.translate(indentAdjustment, 0f)
  }
}
