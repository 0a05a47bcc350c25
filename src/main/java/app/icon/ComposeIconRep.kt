package app.icon

import androidx.compose.ui.graphics.vector.ImageVector
import app.icon.FallbackIcon

/**
 * Wraps a Compose ImageVector; equality compares that vector.
 */
public data class ComposeIconRep(public val imageVector: ImageVector) : FallbackIcon
