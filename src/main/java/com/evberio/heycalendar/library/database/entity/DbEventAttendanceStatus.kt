/*
 * Attendance states for an event, each paired with a lowercase string code.
 */
package com.evberio.heycalendar.library.database.entity

enum class DbEventAttendanceStatus(val code: String) {
    NeedsAction("needs_action"),
    Accepted("accepted"),
    Declined("declined"),
    Tentative("tentative"),
    Delegated("delegated")
}
