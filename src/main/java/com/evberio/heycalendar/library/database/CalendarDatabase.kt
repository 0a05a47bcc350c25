package com.evberio.heycalendar.library.database

import androidx.room.RoomDatabase
import app.database.dao.CalendarDao
import dao.CalendarStatusDao
import dao.CountdownDao
import dao.DayBackgroundDao
import dao.DayTitleDao
import dao.EventDao
import dao.HabitCompletionDao
import dao.HabitDao
import dao.ReminderDao
import dao.SyncRecordDao
import dao.TimeTrackDao
import dao.TodoDao
import dao.UnrealizedCountdownDao
import dao.UnrealizedEventDao

/**
 * Room database with one DAO getter per table group. CalendarDatabase_Impl implements every getter
 * and returns one shared instance per DAO.
 */
abstract class CalendarDatabase : RoomDatabase() {

    abstract fun getCalendarDao(): CalendarDao

    abstract fun getCalendarStatusDao(): CalendarStatusDao

    abstract fun getHabitDao(): HabitDao

    abstract fun getHabitCompletionDao(): HabitCompletionDao

    abstract fun getEventDao(): EventDao

    abstract fun getUnrealizedEventDao(): UnrealizedEventDao

    abstract fun getDayTitleDao(): DayTitleDao

    abstract fun getDayBackgroundDao(): DayBackgroundDao

    abstract fun getTimeTrackDao(): TimeTrackDao

    abstract fun getTodoDao(): TodoDao

    abstract fun getCountdownDao(): CountdownDao

    abstract fun getReminderDao(): ReminderDao

    abstract fun getUnrealizedCountdownDao(): UnrealizedCountdownDao

    abstract fun getSyncRecordDao(): SyncRecordDao
}
