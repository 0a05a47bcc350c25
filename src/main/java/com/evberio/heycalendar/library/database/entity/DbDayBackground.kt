/*
 * Record of a background image URL set for one date in a calendar, with its own id.
 */
package com.evberio.heycalendar.library.database.entity

import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.DayBackgroundId
import db.DbEntity
import java.time.LocalDate

data class DbDayBackground(

    val id: DayBackgroundId,

    val calendarId: CalendarId,

    val imageUrl: String,

    val date: LocalDate,
) : DbEntity
