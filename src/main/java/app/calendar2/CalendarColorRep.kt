/*
 * Maps a calendar's CalendarColor to the ColorPair used to draw it, resolved inside composition.
 * Equality, hashing and toString all rest on the wrapped color alone, so two wraps of the same
 * constant are interchangeable as map keys or remembered state.
 */
package app.calendar2

import androidx.compose.runtime.Composable
import app.palette.CalendarPalette
import app.theme.ThemeTokens
import app.ui.widget.ColorPair
import com.evberio.heycalendar.library.models.models.CalendarColor

/**
 * Wraps a [CalendarColor] enum to resolve it to a [ColorPair] within a Composable context
 */
class CalendarColorRep(val color: CalendarColor) {

    @Composable
    fun resolveColors(): ColorPair {
        // The when is an expression over an enum with no else branch, so the compiler demands a
        // branch for every CalendarColor constant; adding a constant won't build until a pair is
        // chosen here.
        return when (color) {

            CalendarColor.Blue -> {
                // The theme colors local is read, but the palette colors are fixed
                androidx.glance.f_2.e.current
                ColorPair(
                    CalendarPalette.primaryColors.blue,
                    CalendarPalette.secondaryColors.blue,
                )
            }

            CalendarColor.Red -> {
                androidx.glance.f_2.e.current
                ColorPair(
                    CalendarPalette.primaryColors.red,
                    CalendarPalette.secondaryColors.red,
                )
            }

            CalendarColor.Gold -> {
                androidx.glance.f_2.e.current
                ColorPair(
                    CalendarPalette.primaryColors.gold,
                    CalendarPalette.secondaryColors.gold,
                )
            }

            CalendarColor.Green -> {
                androidx.glance.f_2.e.current
                ColorPair(
                    CalendarPalette.primaryColors.green,
                    CalendarPalette.secondaryColors.green,
                )
            }

            CalendarColor.Teal -> {
                androidx.glance.f_2.e.current
                ColorPair(
                    CalendarPalette.primaryColors.teal,
                    CalendarPalette.secondaryColors.teal,
                )
            }

            CalendarColor.Purple -> {
                androidx.glance.f_2.e.current
                ColorPair(
                    CalendarPalette.primaryColors.purple,
                    CalendarPalette.secondaryColors.purple,
                )
            }

            CalendarColor.Pink -> {
                androidx.glance.f_2.e.current
                ColorPair(
                    CalendarPalette.primaryColors.pink,
                    CalendarPalette.secondaryColors.pink,
                )
            }

            CalendarColor.Brown -> {
                androidx.glance.f_2.e.current
                ColorPair(
                    CalendarPalette.primaryColors.brown,
                    CalendarPalette.secondaryColors.brown,
                )
            }

            // Black is the only branch that takes its pair from ThemeTokens p010 and p020 instead
            // of CalendarPalette.
            CalendarColor.Black -> {
                androidx.glance.f_2.e.current
                ColorPair(
                    ThemeTokens.p010,
                    ThemeTokens.p020,
                )
            }
        }
    }

    /**
     * Only the wrapped color is compared, so CalendarColorRep(Red) equals any other
     * CalendarColorRep(Red), while a bare CalendarColor is never equal to a wrapper.
     */
    override fun equals(other: Any?): Boolean {
        if (other is CalendarColorRep) {
            return color == other.color
        } else {
            return false
        }
    }

    /**
     * Agrees with equals: equal colors give equal hashes.
     */
    override fun hashCode(): Int {
        return color.hashCode()
    }

    override fun toString(): String {
        return "CalendarColorRep(color=$color)"
    }
}
