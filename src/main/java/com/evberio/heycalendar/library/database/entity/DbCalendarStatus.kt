/*
 * Record tying a calendar to whether it is enabled, keyed by its own numeric id.
 */
package com.evberio.heycalendar.library.database.entity

import com.evberio.heycalendar.library.models.models.CalendarId
import db.DbEntity

data class DbCalendarStatus(

    val id: Long,

    val calendarId: CalendarId,

    val isEnabled: Boolean,

    ) : DbEntity
