/*
 * Supplies a square Size2 whose sides both equal the display's longer pixel edge, read fresh from
 * the context's resources on each call; equality follows the context.
 */
package app.di6

import android.content.Context

internal class ScreenSizeProvider(private val context: Context) : SizeProvider {

    override suspend fun provide(): Size2 {
        val displayMetrics = context.resources.displayMetrics
        // A portrait 1080x2400 display gives 2400 for both width and height.
        val maxWidth = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels)
        val dimension = PixelDimension(maxWidth)
        return Size2(dimension, dimension)
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenSizeProvider) return false

        return context == other.context
    }
}
