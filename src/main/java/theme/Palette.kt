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

    /** The base of the current day's turning gradient border: the neutral gray. */
    @JvmField
    val shimmerBase = neutral

    /** The highlight that turns around the current day's border: the accent. */
    @JvmField
    val shimmerHighlight = accent
}
