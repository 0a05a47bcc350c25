/*
 * Recurrence patterns, each paired with the lowercase string value it is stored as.
 */
package com.evberio.heycalendar.library.database.entity

enum class RecurrenceKind(val value: String) {
    EveryDay("every_day"),
    EveryWeek("every_week"),
    EveryWeekday("every_weekday"),
    EveryOtherWeek("every_other_week"),
    EveryDayOfMonth("every_day_of_month"),
    EveryYear("every_year"),
    RRule("rrule"),
    Unknown("unknown"),
    ;

    /**
     * An empty companion allows extensions on RecurrenceKind.Companion.
     */
    companion object
}
