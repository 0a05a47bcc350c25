/*
 * Record of a title given to one date in a calendar, with its own id.
 */
package com.evberio.heycalendar.library.database.entity

import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.DayTitleId
import db.DbEntity
import java.time.LocalDate

data class DbDayTitle(

    val id: DayTitleId,

    val calendarId: CalendarId,

    val title: String,

    val date: LocalDate,

    ) : DbEntity
