package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Color slots the two built-in color schemes are made of, each a packed color long as ThemeColors
 * holds it. Slot numbers follow the ThemeColors constructor: default slots build the light scheme,
 * alt slots the dark one, shared slots serve both; defaultBase is the dark ink of the light scheme
 * and altBase the light ink of the dark one.
 */
object ThemeDefaults {
    private fun argb(value: Long): Long = Color(value).value.toLong()

    @JvmField val defaultBase = argb(0xFF212121)
    @JvmField val altBase = argb(0xFFFFFFFF)

    /** primary and tertiary */
    @JvmField val sharedSlot0 = argb(0xFF3949AB)
    /** onPrimary */
    @JvmField val sharedSlot9 = argb(0xFFFFFFFF)
    /** calendarNighttime */
    @JvmField val sharedSlot19 = argb(0xFFC5CAE9)
    /** calendarBlack (light), outline (dark) */
    @JvmField val sharedSlot31 = argb(0xFF9E9E9E)

    // Light scheme.
    @JvmField val defaultSlot1 = argb(0xFF80CBC4)
    @JvmField val defaultSlot3 = argb(0xFFFFFFFF)
    @JvmField val defaultSlot6 = argb(0xFFF5F5F5)
    @JvmField val defaultSlot7 = argb(0xFFE0E0E0)
    @JvmField val defaultSlot8 = argb(0xFFD32F2F)
    @JvmField val defaultSlot14 = argb(0xFF1E88E5)
    @JvmField val defaultSlot15 = argb(0xFFE53935)
    @JvmField val defaultSlot16 = argb(0xFF00897B)
    @JvmField val defaultSlot17 = argb(0xFFFFFFFF)
    @JvmField val defaultSlot23 = argb(0xFF90CAF9)
    @JvmField val defaultSlot24 = argb(0xFFEF9A9A)
    @JvmField val defaultSlot25 = argb(0xFFA5D6A7)
    @JvmField val defaultSlot26 = argb(0xFF80CBC4)
    @JvmField val defaultSlot27 = argb(0xFFFFE082)
    @JvmField val defaultSlot28 = argb(0xFFCE93D8)
    @JvmField val defaultSlot29 = argb(0xFFF48FB1)
    @JvmField val defaultSlot30 = argb(0xFFBCAAA4)

    // Dark scheme.
    @JvmField val altSlot1 = argb(0xFF00897B)
    @JvmField val altSlot2 = argb(0xFF7986CB)
    @JvmField val altSlot3 = argb(0xFF121212)
    @JvmField val altSlot6 = argb(0xFF1E1E1E)
    @JvmField val altSlot8 = argb(0xFFEF5350)
    @JvmField val altSlot14 = argb(0xFF64B5F6)
    @JvmField val altSlot15 = argb(0xFFEF5350)
    @JvmField val altSlot16 = argb(0xFF4DB6AC)
    @JvmField val altSlot17 = argb(0xFF003D33)
    @JvmField val altSlot23 = argb(0xFF1565C0)
    @JvmField val altSlot24 = argb(0xFFC62828)
    @JvmField val altSlot25 = argb(0xFF2E7D32)
    @JvmField val altSlot26 = argb(0xFF00695C)
    @JvmField val altSlot27 = argb(0xFFF57F17)
    @JvmField val altSlot28 = argb(0xFF6A1B9A)
    @JvmField val altSlot29 = argb(0xFFAD1457)
    @JvmField val altSlot30 = argb(0xFF4E342E)
    @JvmField val altSlot31 = argb(0xFF424242)
}
