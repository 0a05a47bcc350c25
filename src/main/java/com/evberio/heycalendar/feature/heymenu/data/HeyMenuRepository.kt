/*
 * Loads the HEY menu from the API into preferences, reports sync progress and failures through a
 * shared flow, and exposes one combined menu stream. observe() merges the stored menu, the section
 * expansion toggles and the calendars and calendar_status tables into a HeyMenu that is rebuilt
 * whenever any of them changes. Toggling a calendar writes its enabled flag and then calls the
 * reminder scheduler. Toggling a section rewrites the whole toggle map.
 */
package com.evberio.heycalendar.feature.heymenu.data

import androidx.navigation.G_2
import androidx.room.d_2

import app.database.dao.CalendarDaoImpl
import app.database.dao.CalendarEnabledUpdate
import app.database.dao.CalendarQueryCallable
import sync.SyncFailedStatus
import sync.SyncNetworkErrorStatus as SyncIoFailedStatus
import sync.SyncRunningStatus

import com.evberio.heycalendar.feature.heymenu.api.HeyMenuApi
import com.evberio.heycalendar.library.reminders.scheduling.ReminderScheduler
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub

import java.io.IOException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.i_2

import app.menu.HeyMenu
import com.evberio.heycalendar.library.database.entity.DbCalendar
import com.evberio.heycalendar.library.database.entity.DbCalendarStatus

import org.slf4j.helpers.c_2

class HeyMenuRepository(
    private val api: HeyMenuApi,
    private val preferences: HeyMenuPrefs,
    private val calendarDao: CalendarDaoImpl,
    private val reminderScheduler: ReminderScheduler,
) {
    /**
     * With replay = 1, a collector that subscribes late still gets the most recent status, such as
     * a failure emitted before it started collecting.
     */
    val eventFlow = MutableSharedFlow<Any>(replay = 1)

    suspend fun fetch() {
        // The running status goes out before the network call. No success status is emitted here,
        // so success shows up only as a new menu in preferences.
        try {
            eventFlow.emit(SyncRunningStatus)
            val menu = api.getHeyMenu()
            preferences.saveMenu(menu)
        } catch (e: Exception) {
            val logger = LogHub.logger
            // When the logger is disabled, nothing is logged, but the failure status is still
            // emitted below.
            if (logger.isEnabled()) {
                G_2.v(e, "Failed to fetch HEY menu: ", logger, ClogLevel.E, c_2.I(this))
            }
            // Network I/O failures get their own status, and every other exception maps to the
            // generic failure status.
            if (e is IOException) {
                eventFlow.emit(SyncIoFailedStatus(e))
            } else {
                eventFlow.emit(SyncFailedStatus(e))
            }
        }
    }

    fun observe(): Flow<HeyMenu> {
        // Room flows that re-query whenever the named tables change.
        val calendarsQuery = d_2.a(0, "SELECT * FROM calendars")
        val calendarsFlow = d_2.b(
            calendarDao.database,
            arrayOf("calendars"),
            CalendarQueryCallable(calendarDao, calendarsQuery, 4),
        )
        val calendarStatusQuery = d_2.a(0, "SELECT * FROM calendar_status")
        val calendarStatusFlow = d_2.b(
            calendarDao.database,
            arrayOf("calendar_status"),
            CalendarQueryCallable(calendarDao, calendarStatusQuery, 5),
        )
        // combine emits nothing until each of the four flows has produced a value. After that it
        // emits again on every change to any of them. The casts assume the two query callables
        // return entity lists.
        return i_2.k(
            combine(
                preferences.menuFlow,
                preferences.sectionTogglesFlow,
                calendarsFlow,
                calendarStatusFlow,
            ) { menu, sectionToggles, calendars, calendarStatuses ->
                @Suppress("UNCHECKED_CAST")
                combineHeyMenu(menu, sectionToggles, calendars as List<DbCalendar>, calendarStatuses as List<DbCalendarStatus>).data
            }
        )
    }

    suspend fun toggleCalendar(id: Long, enabled: Boolean) {
        // The scheduler is called only after this update returns, so it runs after the enabled
        // flag has been written.
        d_2.d(calendarDao.database, CalendarEnabledUpdate(calendarDao, enabled, id))
        reminderScheduler.scheduleOneOffReminder()
    }

    suspend fun toggleSection(key: String, isExpanded: Boolean) {
        // Takes the current toggle map and treats a missing one as empty. For example, {"a": true}
        // with toggleSection("b", false) saves {"a": true, "b": false}.
        val toggles = i_2.q(preferences.sectionTogglesFlow).orEmpty().toMutableMap()
        toggles[key] = isExpanded
        preferences.saveSectionToggles(toggles)
    }
}
