/*
 * Turns a day of the week into its localized name, with the DateTimeStyle choosing how short the
 * name is; equality and hashing cover both the day and the style.
 */
package text.rep

import androidx.compose.runtime.Composable
import androidx.transition.r_2
import com.evberio.shared.library.seti.resource.text.DateTimeStyle
import java.time.DayOfWeek
import java.time.format.TextStyle

class DayOfWeekRep(private val dayOfWeek: DayOfWeek, private val style: DateTimeStyle) :
    StringRep {

    @Composable
    override fun resolve(): String {
        val locale = r_2.j()
        // Standalone forms are used because the name is shown on its own; in English, Short,
        // Medium and Long give M, Mon and Monday for MONDAY.
        val textStyle = when (style) {
            DateTimeStyle.Short -> TextStyle.NARROW_STANDALONE
            DateTimeStyle.Medium -> TextStyle.SHORT_STANDALONE
            DateTimeStyle.Long -> TextStyle.FULL_STANDALONE
        }
        return dayOfWeek.getDisplayName(textStyle, locale)
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is DayOfWeekRep &&
            dayOfWeek == other.dayOfWeek &&
            style == other.style

    override fun hashCode(): Int {
        var result = dayOfWeek.hashCode()
        result = 31 * result + style.hashCode()
        return result
    }

    override fun toString(): String =
        "DayOfWeekRep(dayOfWeek=$dayOfWeek, style=$style)"
}
