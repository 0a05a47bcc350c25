package datepicker

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import com.evberio.heycalendar.feature.web.bridge.pickers.UiDatePickerState
import java.time.Instant
import java.time.ZoneOffset

/**
 * The days the date picker offers for [state]: from its minDate to its maxDate, both included (an
 * open end when one is null), in the years of [yearRange].
 */
@OptIn(ExperimentalMaterial3Api::class)
class RangeSelectableDates(
    private val state: UiDatePickerState,
    private val yearRange: IntRange,
) : SelectableDates {
    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
        // The picker's millis are UTC midnights, so they are read back in UTC to keep the day.
        val date = Instant.ofEpochMilli(utcTimeMillis).atZone(ZoneOffset.UTC).toLocalDate()
        val minDate = state.minDate
        val maxDate = state.maxDate
        return (minDate == null || !date.isBefore(minDate)) && (maxDate == null || !date.isAfter(maxDate))
    }

    override fun isSelectableYear(year: Int): Boolean = year in yearRange
}
