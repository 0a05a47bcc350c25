/*
 * Pairs a width and a height of coil Dimension values with value-based equality, hashing and a
 * Size(...) text form; ZERO pairs two PixelSize.ZERO values.
 */
package app.di6

import coil.size.Dimension as UtilsKt

class Size2(val width: UtilsKt, val height: UtilsKt) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size2) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        // The 31 multiplier makes a swapped width and height usually hash differently.
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String = "Size(width=$width, height=$height)"


    companion object {
        val ZERO = Size2(PixelSize.ZERO, PixelSize.ZERO)
    }

}
