/*
 * Two calendar kinds, normal and maybe, each with a lowercase code.
 */
package com.evberio.heycalendar.library.database.entity

enum class DbCalendarKind(val code: String) {
    Normal("normal"),
    Maybe("maybe"),
}
