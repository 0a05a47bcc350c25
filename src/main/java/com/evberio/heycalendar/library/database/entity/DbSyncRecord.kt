package com.evberio.heycalendar.library.database.entity

import model.DbEntity

import com.evberio.heycalendar.library.models.models.CalendarId

/**
 * Unlike the other entities here, calendarId may be null and id is a plain Long.
 */
data class DbSyncRecord(
    val id: Long,
    val calendarId: CalendarId?,
    val type: SyncRecordType,
    val syncUrl: String
) : DbEntity
