package io.sentry.config

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.f_2
import androidx.core.graphics.drawable.toBitmap
import kotlin.math.roundToInt

/**
 * App helpers that the minified build gathered under this (unrelated) Sentry name: drawable
 * rendering and a packed-value comparison of the Compose runtime.
 */
object a_2 {

    /** The "Filled.Cancel" vector, built by its first user and kept for the others. */
    @JvmField
    var a: f_2? = null

    /** The "Filled.Public" vector, built by its first user and kept for the others. */
    @JvmField
    var c: ImageVector? = null

    /** The done (check) icon shown on a selected row (Icons.Filled.Done). */
    @JvmStatic
    fun x(): f_2 = f_2(Icons.Filled.Done)

    /** Two packed values (an operation's object parameter index, for instance) are the same. */
    @JvmStatic
    fun v(first: Int, second: Int): Boolean = first == second

    /**
     * [drawable] drawn into a new bitmap of [width] x [height] pixels (rounded), or null when
     * either side rounds to zero or less.
     */
    @JvmStatic
    fun M(drawable: Drawable, width: Float, height: Float): Bitmap? {
        val widthPx = width.roundToInt()
        val heightPx = height.roundToInt()
        if (widthPx <= 0 || heightPx <= 0) return null
        return drawable.toBitmap(widthPx, heightPx)
    }
}
