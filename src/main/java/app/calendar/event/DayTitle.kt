/*
 * Holds a titled label with its own id.
 */
package app.calendar.event

import com.evberio.heycalendar.library.models.models.DayTitleId

/**
 * Only the title and id are stored.
 */
data class DayTitle(
    val id: DayTitleId,
    val title: String,
)
