package com.evberio.heycalendar.feature.priverio.ui.days

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws the "nothing scheduled" picture that [NothingScheduledDrawer] laid out: the hand, a line,
 * the text and a second line, each at its offset. A null bitmap is left out.
 */
internal class NothingScheduledPainter(
    private val hand: ImageBitmap?,
    private val line: ImageBitmap?,
    private val text: ImageBitmap?,
    private val handOffset: Offset,
    private val firstLineOffset: Offset,
    private val textOffset: Offset,
    private val secondLineOffset: Offset,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        hand?.let { scope.drawImage(it, handOffset) }
        line?.let { scope.drawImage(it, firstLineOffset) }
        text?.let { scope.drawImage(it, textOffset) }
        line?.let { scope.drawImage(it, secondLineOffset) }
    }
}
