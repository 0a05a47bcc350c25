/*
 * Gives the localized standalone name of a month, its length set by the DateTimeStyle.
 */
package text.rep

import androidx.compose.runtime.Composable
import androidx.transition.r_2
import com.evberio.shared.library.seti.resource.text.DateTimeStyle
import java.time.Month
import java.time.format.TextStyle

class MonthRep(
    private val month: Month,
    private val style: DateTimeStyle,
) : StringRep {

    @Composable
    override fun resolve(): String {
        val locale = r_2.j()
        val textStyle = when (style) {
            // For JANUARY in English this yields J, Jan or January for Short, Medium and Long.
            DateTimeStyle.Short -> TextStyle.NARROW_STANDALONE
            DateTimeStyle.Medium -> TextStyle.SHORT_STANDALONE
            DateTimeStyle.Long -> TextStyle.FULL_STANDALONE
        }
        return month.getDisplayName(textStyle, locale)
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is MonthRep && month == other.month && style == other.style

    /**
     * The hash of month times 31, plus the hash of style, so equal reps always hash alike.
     */
    override fun hashCode(): Int = 31 * month.hashCode() + style.hashCode()

    override fun toString(): String = "MonthRep(month=$month, style=$style)"
}
