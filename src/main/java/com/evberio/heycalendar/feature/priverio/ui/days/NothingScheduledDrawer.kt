/*
 * Draws a placeholder of four stacked images behind content: a hand, a line, text and a second
 * line. Layout starts at a padded top-left corner. Hand and text share one width that fits the
 * free height, and the two lines split what is left. The result is handed to
 * NothingScheduledPainter through onDrawBehind.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

import android.content.Context
import android.support.v4.media.session.g_2
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.asImageBitmap
import com.evberio.heycalendar.library.resources.R
import io.sentry.config.a_2

/**
 * Its type lets it go straight into drawWithCache; the padding values are scaled by density.
 */
class NothingScheduledDrawer(
    private val horizontalPadding: Float,
    private val topPadding: Float,
    private val context: Context
) : (CacheDrawScope) -> DrawResult {

    override fun invoke(scope: CacheDrawScope): DrawResult {
        with(scope) {

            val maxWidth = density * DaySizes.iconSize
            val left = density * horizontalPadding
            val top = density * topPadding
            val availableHeight = size.height - top

            // The !! throws if a lookup returns null.
            val handDrawable = g_2.y(context, R.drawable.nothing_scheduled_hand)!!
            val textDrawable = g_2.y(context, R.drawable.nothing_scheduled_text)!!
            val lineDrawable = g_2.y(context, R.drawable.nothing_scheduled_line)!!

            // Each ratio is height over width, so height equals ratio times width.
            val handRatio = handDrawable.intrinsicHeight.toFloat() / handDrawable.intrinsicWidth
            val textRatio = textDrawable.intrinsicHeight.toFloat() / textDrawable.intrinsicWidth

            // Hand and text share one width, chosen so both fit the available height.
            val width = (availableHeight / (handRatio + textRatio)).coerceAtMost(maxWidth)

            // With free height 600, hand ratio 1 and text ratio 0.5, width is 600 / 1.5 = 400. A
            // 300 cap leaves hand 300 and text 150. Each line then gets (600 − 300 − 150) / 2 =
            // 75. A missing bitmap counts as zero height.
            val hand = a_2.M(handDrawable, width, handRatio * width)?.asImageBitmap()
            val text = a_2.M(textDrawable, width, textRatio * width)?.asImageBitmap()
            // The remaining height goes to the two lines around the text.
            val line = a_2.M(
                lineDrawable,
                width,
                (availableHeight - (hand?.height ?: 0) - (text?.height ?: 0)) / 2f
            )?.asImageBitmap()

            val handOffset = Offset(left, top)
            val firstLineOffset = handOffset + Offset(0f, hand?.height?.toFloat() ?: 0f)
            val textOffset = firstLineOffset + Offset(0f, line?.height?.toFloat() ?: 0f)
            val secondLineOffset = textOffset + Offset(0f, text?.height?.toFloat() ?: 0f)

            // Bitmaps are made when the cache is built and reused across draws until the cache is
            // rebuilt.
            return onDrawBehind(
                NothingScheduledPainter(
                    hand,
                    line,
                    text,
                    handOffset,
                    firstLineOffset,
                    textOffset,
                    secondLineOffset
                )
            )
        }
    }
}
