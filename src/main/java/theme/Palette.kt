package theme

import app.theme.ThemeDefaults

/** The base colors of the alternate color scheme, as packed color longs. */
object Palette {
    /** The neutral gray of secondary elements. */
    @JvmField
    val neutral = ThemeDefaults.sharedSlot31

    /** The accent: the primary color. */
    @JvmField
    val accent = ThemeDefaults.sharedSlot0

    /** The dark background. */
    @JvmField
    val dark = ThemeDefaults.altSlot3
}
