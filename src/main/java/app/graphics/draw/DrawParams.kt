/*
 * Bundles the density, layout direction, canvas and packed size that a draw scope reads, with
 * value equality over all four. density, layoutDirection and canvas are lateinit, so they must be
 * assigned before equals, hashCode or toString runs, or UninitializedPropertyAccessException is
 * thrown.
 */
package app.graphics.draw

import androidx.compose.ui.graphics.r_2
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import geometry.PackedSize

class DrawParams {
    lateinit var density: Density
    lateinit var layoutDirection: LayoutDirection
    lateinit var canvas: r_2
    var size: Long = 0L

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawParams) return false

        if (density != other.density) return false
        if (layoutDirection != other.layoutDirection) return false
        if (canvas != other.canvas) return false
        // size is packed into a Long, so it is compared through PackedSize.areEqual and printed
        // through PackedSize.format.
        if (!PackedSize.areEqual(size, other.size)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + layoutDirection.hashCode()
        result = 31 * result + canvas.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }

    override fun toString(): String {
        return "DrawParams(density=$density, layoutDirection=$layoutDirection, " +
                "canvas=$canvas, size=${PackedSize.format(size)})"
    }
}
