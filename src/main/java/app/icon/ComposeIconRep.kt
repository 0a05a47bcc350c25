package app.icon

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.f_2
import app.icon.FallbackIcon

/**
 * Wraps a Compose ImageVector; equality compares that vector.
 */
public data class ComposeIconRep(public val imageVector: ImageVector) : FallbackIcon {
    /** The decompiled Java callers hand over the minified vector (f_2), which holds the real one. */
    public constructor(imageVector: f_2) : this(imageVector.real)
}
