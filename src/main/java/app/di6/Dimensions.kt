package app.di6

import coil.size.Dimension

/** A side of [Dimension.Pixels.px] pixels. */
typealias PixelDimension = Dimension.Pixels

/** ZERO is the undefined side: [Size2.ZERO], undefined on both sides, is the image's original size. */
object PixelSize {
    val ZERO: Dimension = Dimension.Undefined
}
