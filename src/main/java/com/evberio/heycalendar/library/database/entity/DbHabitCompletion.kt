/*
 * Records one completion of a habit, linked by habitId, with its calendarId alongside.
 */
package com.evberio.heycalendar.library.database.entity

import db.DbEntity

import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.HabitCompletionId
import com.evberio.heycalendar.library.models.models.HabitId

import java.time.LocalDate

/**
 * completedAt is a LocalDate, so a completion marks a day with no time of day.
 */
data class DbHabitCompletion(
    val id: HabitCompletionId,
    val calendarId: CalendarId,
    val habitId: HabitId,
    val completedAt: LocalDate
) : DbEntity
