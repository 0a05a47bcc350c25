package ellipsis

import android.graphics.Paint
import android.text.Layout
import kotlin.math.abs

/**
 * The horizontal error of an ellipsized line whose paragraph is aligned to the opposite side:
 * the platform places such a line as if it were not truncated. [left] corrects a left-to-right
 * line (positive), [right] a right-to-left one (negative); both are 0 for any other line.
 */
object EllipsisPadding {
    private const val ELLIPSIS = "\u2026"

    fun left(layout: Layout, line: Int, paint: Paint): Float {
        val lineLeft = layout.getLineLeft(line)
        if (layout.getEllipsisCount(line) <= 0 ||
            layout.getParagraphDirection(line) != Layout.DIR_LEFT_TO_RIGHT ||
            lineLeft >= 0f
        ) {
            return 0f
        }
        // The visible text runs from the line's left edge to the ellipsis, plus the ellipsis itself.
        val visible = layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line)) -
            lineLeft + paint.measureText(ELLIPSIS)
        val free = layout.width - visible
        return abs(lineLeft) + if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) free / 2f else free
    }

    fun right(layout: Layout, line: Int, paint: Paint): Float {
        val lineRight = layout.getLineRight(line)
        if (layout.getEllipsisCount(line) <= 0 ||
            layout.getParagraphDirection(line) != Layout.DIR_RIGHT_TO_LEFT ||
            lineRight <= layout.width
        ) {
            return 0f
        }
        val visible = lineRight -
            layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line)) +
            paint.measureText(ELLIPSIS)
        val free = layout.width - visible
        return layout.width - lineRight - if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) free / 2f else free
    }
}
