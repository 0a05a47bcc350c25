/*
 * Row model for one calendar: id, display name, optional color, three ownership flags, kind and
 * two URLs.
 */
package com.evberio.heycalendar.library.database.entity

import com.evberio.heycalendar.library.models.models.CalendarId
import db.DbEntity

data class DbCalendar(

    val id: CalendarId,

    val name: String,

    val color: DbCalendarColor?,

    val isExternal: Boolean,

    val isPersonal: Boolean,

    val isOwned: Boolean,

    val kind: DbCalendarKind,

    val recordingsUrl: String,

    val occurrencesUrl: String,

    ) : DbEntity
