/*
 * Two sync record kinds, Calendars and Recordings, with no attached value.
 */
package com.evberio.heycalendar.library.database.entity

enum class SyncRecordType {
    Calendars, Recordings
}
