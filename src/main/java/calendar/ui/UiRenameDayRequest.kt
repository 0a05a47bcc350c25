/*
 * Carries the data of a day-rename request: an optional DayTitleId, the LocalDate and an optional
 * SearchText title. Equality and hashing cover all three fields, so two requests with matching
 * values count as equal, whether or not they are the same object.
 */
package calendar.ui

import text.rep.SearchText

import com.evberio.heycalendar.library.models.models.DayTitleId

import java.time.LocalDate

class UiRenameDayRequest(
    val dayTitleId: DayTitleId?,
    val date: LocalDate,
    val title: SearchText?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiRenameDayRequest) return false

        if (dayTitleId != other.dayTitleId) return false
        if (date != other.date) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id or title hashes as 0, and the fields are folded with the usual multiplier of
        // 31.
        var result = dayTitleId?.hashCode() ?: 0
        result = 31 * result + date.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The label is "id" here, not the property name dayTitleId.
        return "UiRenameDayRequest(id=$dayTitleId, date=$date, title=$title)"
    }
}
