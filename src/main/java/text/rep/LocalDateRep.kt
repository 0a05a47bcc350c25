/*
 * Renders a LocalDate as text during composition, handing r_2.y the relative-date flag, a source
 * of the current date, localized today and yesterday labels and a FormatStyle chosen from the
 * DateTimeStyle. Equality and hashing cover the date, the style and the flag, so changing any one
 * of them gives a distinct rep.
 */
package text.rep

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.transition.r_2
import com.evberio.shared.library.seti.R
import com.evberio.shared.library.seti.resource.text.DateTimeStyle
import java.time.LocalDate
import java.time.format.FormatStyle

class LocalDateRep(
    private val localDate: LocalDate,
    private val style: DateTimeStyle,
    private val relativeDateIfPossible: Boolean,
) : StringRep {

    @Composable
    override fun resolve(): String {
        // Both labels are loaded before the branch and passed to every call, whether or not
        // relativeDateIfPossible is set.
        val todayString = stringResource(R.string.date_time_today)
        val yesterdayString = stringResource(R.string.date_time_yesterday)
        // remember keeps one lambda across recompositions, but the lambda calls LocalDate.now()
        // each time it is invoked, so the current date is never frozen at first composition.
        val nowProvider: () -> LocalDate = remember { { LocalDate.now() } }
        // The three branches differ only in FormatStyle: Short maps to SHORT, Medium to MEDIUM and
        // Long to LONG.
        return when (style) {
            DateTimeStyle.Short -> {
                r_2.y(
                    relativeDateIfPossible,
                    nowProvider,
                    localDate,
                    todayString,
                    yesterdayString,
                    FormatStyle.SHORT,
                )
            }
            DateTimeStyle.Medium -> {
                r_2.y(
                    relativeDateIfPossible,
                    nowProvider,
                    localDate,
                    todayString,
                    yesterdayString,
                    FormatStyle.MEDIUM,
                )
            }
            DateTimeStyle.Long -> {
                r_2.y(
                    relativeDateIfPossible,
                    nowProvider,
                    localDate,
                    todayString,
                    yesterdayString,
                    FormatStyle.LONG,
                )
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalDateRep) return false
        if (localDate != other.localDate) return false
        if (style != other.style) return false
        if (relativeDateIfPossible != other.relativeDateIfPossible) return false
        return true
    }

    override fun hashCode(): Int {
        var result = localDate.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + relativeDateIfPossible.hashCode()
        return result
    }

    override fun toString(): String =
        "LocalDateRep(localDate=$localDate, style=$style, " +
            "relativeDateIfPossible=$relativeDateIfPossible)"
}
