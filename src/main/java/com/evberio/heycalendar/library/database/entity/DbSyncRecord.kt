package com.evberio.heycalendar.library.database.entity

import db.DbEntity

import com.evberio.heycalendar.library.models.models.CalendarId

/**
 * Unlike the other entities here, calendarId may be null and id is a plain Long. syncUrl is null
 * when the server gave no next URL; the record still marks that a sync ran.
 */
data class DbSyncRecord(
    val id: Long,
    val calendarId: CalendarId?,
    val type: SyncRecordType,
    val syncUrl: String?
) : DbEntity
