/*
 * Holds one stored habit: a titled, colored habit with an icon in a calendar, starting on a date
 * and applying on chosen weekdays.
 */
package com.evberio.heycalendar.library.database.entity

import db.DbEntity

import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.HabitId

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * stoppedAt stays null while no stop date is set; days, being a Set, holds each weekday at most
 * once.
 */
data class DbHabit(
    val id: HabitId,
    val calendarId: CalendarId,
    val title: String,
    val startsAt: LocalDate,
    val stoppedAt: LocalDate?,
    val createdAt: LocalDateTime,
    val color: DbCalendarColor,
    val icon: DbCalendarIcon,
    val iconUrl: String,
    val days: Set<DayOfWeek>
) : DbEntity
