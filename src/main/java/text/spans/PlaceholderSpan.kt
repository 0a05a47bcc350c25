package text.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import kotlin.math.ceil

/**
 * A [ReplacementSpan] that draws nothing and only reserves space in the text, taking its font
 * metrics from the paint it is measured with.
 */
class PlaceholderSpan : ReplacementSpan() {
  // The total width covered by the placeholder.
  private var width = 0
  // The height of the placeholder above the baseline.
  private var height = 0
  /**
   * Set by getSize; getHeight fails until the span has been measured once.
   */
  private var laidOut = false
  lateinit var fontMetrics: Paint.FontMetricsInt

  /** The height of the [PlaceholderSpan]; only available once it has been laid out. */
  fun getHeight(): Int {
    // Reading the height before the span has been measured would return a value that was never
    // computed.
    check(laidOut) { "PlaceholderSpan is not laid out yet." }
    return height
  }

  override fun draw(
    canvas: Canvas,
    text: CharSequence,
    start: Int,
    end: Int,
    x: Float,
    top: Int,
    y: Int,
    bottom: Int,
    paint: Paint
  ) {
    // This is a placeholder span, so draw nothing.
    return
  }

  override fun getSize(
    paint: Paint,
    text: CharSequence,
    start: Int,
    end: Int,
    fm: Paint.FontMetricsInt?
  ): Int {
    laidOut = true
    paint.getTextSize()
    fontMetrics = paint.getFontMetricsInt()

    // Ascent is negative above the baseline, so descent must be strictly greater for a positive
    // line height.
    if (fontMetrics.descent <= fontMetrics.ascent) {
      throw IllegalArgumentException("Invalid fontMetrics: line height can not be negative.")
    }

    width = ceil(0f).toInt()
    height = ceil(0f).toInt()

    // fm is null when the caller only wants the width; then the line metrics are left alone.
    if (fm != null) {
      fm.ascent = fontMetrics.ascent
      fm.descent = fontMetrics.descent
      fm.leading = fontMetrics.leading
      // Ascent counts upward as a negative number, so it is raised to at least the placeholder's
      // height.
      if (fm.ascent > -getHeight()) {
        fm.ascent = -getHeight()
      }
      // Top and bottom must stay at or beyond ascent and descent, or the line would clip.
      fm.top = fontMetrics.top.coerceAtMost(fm.ascent)
      fm.bottom = fontMetrics.bottom.coerceAtLeast(fm.descent)
    }

    // Width of the placeholder
    check(laidOut) { "PlaceholderSpan is not laid out yet." }
    return width
  }
}
