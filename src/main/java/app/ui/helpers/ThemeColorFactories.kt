package app.ui.helpers

import app.theme.ThemeColors
import app.theme.ThemeDefaults

/**
 * Creates the default color scheme from [ThemeDefaults].
 */
fun createDefaultColors(): ThemeColors =
    ThemeColors(
        ThemeDefaults.sharedSlot0,
        ThemeDefaults.defaultSlot1,
        ThemeDefaults.sharedSlot0,
        ThemeDefaults.defaultSlot3,
        ThemeDefaults.altBase.copy(alpha = 0.1f),
        ThemeDefaults.defaultSlot3,
        ThemeDefaults.defaultSlot6,
        ThemeDefaults.defaultSlot7,
        ThemeDefaults.defaultSlot8,
        ThemeDefaults.sharedSlot9,
        ThemeDefaults.defaultBase,
        ThemeDefaults.altBase,
        ThemeDefaults.defaultBase,
        ThemeDefaults.defaultBase,
        ThemeDefaults.defaultSlot14,
        ThemeDefaults.defaultSlot15,
        ThemeDefaults.defaultSlot16,
        ThemeDefaults.defaultSlot17,
        ThemeDefaults.altBase,
        ThemeDefaults.sharedSlot19,
        ThemeDefaults.defaultBase,
        ThemeDefaults.defaultBase,
        ThemeDefaults.altBase,
        ThemeDefaults.defaultSlot23,
        ThemeDefaults.defaultSlot24,
        ThemeDefaults.defaultSlot25,
        ThemeDefaults.defaultSlot26,
        ThemeDefaults.defaultSlot27,
        ThemeDefaults.defaultSlot28,
        ThemeDefaults.defaultSlot29,
        ThemeDefaults.defaultSlot30,
        ThemeDefaults.sharedSlot31,
    )

/**
 * Creates the alternate color scheme from [ThemeDefaults].
 */
fun createAltThemeColors(): ThemeColors =
    ThemeColors(
        ThemeDefaults.sharedSlot0,
        ThemeDefaults.altSlot1,
        ThemeDefaults.altSlot2,
        ThemeDefaults.altSlot3,
        ThemeDefaults.altSlot31.copy(alpha = 0.15f),
        ThemeDefaults.altSlot3,
        ThemeDefaults.altSlot6,
        ThemeDefaults.sharedSlot31,
        ThemeDefaults.altSlot8,
        ThemeDefaults.sharedSlot9,
        ThemeDefaults.altBase,
        ThemeDefaults.altBase,
        ThemeDefaults.sharedSlot9,
        ThemeDefaults.altBase,
        ThemeDefaults.altSlot14,
        ThemeDefaults.altSlot15,
        ThemeDefaults.altSlot16,
        ThemeDefaults.altSlot17,
        ThemeDefaults.defaultBase,
        ThemeDefaults.sharedSlot19,
        ThemeDefaults.defaultBase,
        ThemeDefaults.sharedSlot9,
        ThemeDefaults.defaultBase,
        ThemeDefaults.altSlot23,
        ThemeDefaults.altSlot24,
        ThemeDefaults.altSlot25,
        ThemeDefaults.altSlot26,
        ThemeDefaults.altSlot27,
        ThemeDefaults.altSlot28,
        ThemeDefaults.altSlot29,
        ThemeDefaults.altSlot30,
        ThemeDefaults.altSlot31,
    )
