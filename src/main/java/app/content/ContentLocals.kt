package app.content

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.staticCompositionLocalOf
import beacon.ContentAlpha

/** The color and alpha that the surrounding component draws its content in. */
object ContentLocals {
    /** Material's content color, as surfaces and buttons provide it. */
    val contentColor = LocalContentColor

    /** The alpha over [contentColor]; content is opaque where no component provides another. */
    val contentAlpha = staticCompositionLocalOf { ContentAlpha(1f) }
}
