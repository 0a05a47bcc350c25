package app.palette

import app.theme.ThemeDefaults

/**
 * The calendar colors the widgets draw with, as packed colors: [primaryColors] for the light
 * theme and [secondaryColors] for the dark one (the calendar slots of the app's two schemes).
 */
object CalendarPalette {
    /** One scheme's calendar colors. */
    class Colors(
        @JvmField val blue: Long,
        @JvmField val red: Long,
        @JvmField val green: Long,
        @JvmField val teal: Long,
        @JvmField val gold: Long,
        @JvmField val purple: Long,
        @JvmField val pink: Long,
        @JvmField val brown: Long,
    )

    @JvmField
    val primaryColors = Colors(
        ThemeDefaults.defaultSlot23, ThemeDefaults.defaultSlot24, ThemeDefaults.defaultSlot25,
        ThemeDefaults.defaultSlot26, ThemeDefaults.defaultSlot27, ThemeDefaults.defaultSlot28,
        ThemeDefaults.defaultSlot29, ThemeDefaults.defaultSlot30,
    )

    @JvmField
    val secondaryColors = Colors(
        ThemeDefaults.altSlot23, ThemeDefaults.altSlot24, ThemeDefaults.altSlot25,
        ThemeDefaults.altSlot26, ThemeDefaults.altSlot27, ThemeDefaults.altSlot28,
        ThemeDefaults.altSlot29, ThemeDefaults.altSlot30,
    )
}
