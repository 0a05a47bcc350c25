/*
 * Creates and updates one calendar day's title, reporting each attempt on events:
 * SyncRunningStatus, then SyncIdleStatus on success, SyncOfflineStatus for an IOException or
 * SyncFailedStatus for other exceptions. Creating calls the API first, then hands the returned
 * title, tagged with the personal calendar's id, to the database. Updating reads the stored row
 * for the day, hands a copy with the new title to the database before the API call, and on failure
 * hands the original row back. Caught errors are never rethrown, so callers learn outcomes only
 * from events.
 */
package com.evberio.heycalendar.feature.daytitle.data

import android.os.CancellationSignal
import androidx.room.d_2
import androidx.room.n
import com.evberio.heycalendar.feature.daytitle.api.DayTitleApi
import com.evberio.heycalendar.library.database.entity.DbDayTitle
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import app.database.dao.CalendarDaoImpl
import app.database.dao.DayTitleDaoImpl
import app.database.dao.DayTitleQueryCallable
import P3.IdentityScopeHolder as ScopeHolder
import com.evberio.heycalendar.library.sync.data.toDbDayTitle
import kotlinx.coroutines.flow.MutableSharedFlow
import org.slf4j.helpers.c_2
import app.database.callables.DatabaseCallable
import c3.UpdateDayTitleRequest
import sync.SyncFailedStatus
import sync.SyncIdleStatus
import sync.SyncNetworkErrorStatus as SyncOfflineStatus
import sync.SyncRunningStatus
import sync.SyncStatus
import java.io.IOException
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class DayTitleRepository(
    scopeHolder: ScopeHolder,
    private val database: DayTitleDaoImpl,
    private val calendarSource: CalendarDaoImpl
) {

    /**
     * Resolved once at construction from the identity scope.
     */
    private val dayTitleApi: DayTitleApi = scopeHolder.identityScope.get()

    /**
     * replay = 1 lets a collector that subscribes late still receive the latest status.
     */
    val events = MutableSharedFlow<SyncStatus<Unit>>(replay = 1)

    suspend fun createDayTitle(newTitle: String, date: LocalDate) {
        events.emit(SyncRunningStatus)

        try {
            val calendar = calendarSource.getPersonalCalendars()
            // The date goes into the URL path, and the response is stamped with the personal
            // calendar's id before being passed to DatabaseCallable.
            val dayTitle = dayTitleApi.createDayTitle(date, UpdateDayTitleRequest(newTitle)).toDbDayTitle(calendar.id.value)
            d_2.d(database.db, DatabaseCallable(database, 2, dayTitle, false))

            events.emit(SyncIdleStatus(Unit))
        } catch (e: Exception) {
            val logger = LogHub.logger
            if (logger.isEnabled()) {
                logger.log(ClogLevel.E, c_2.I(this), "Failed to create day title for $date: ${c_2.h(e)}")
            }
            when (e) {
                // no internet connectivity
                is IOException -> events.emit(SyncOfflineStatus(e))

                // likely a bug or unexpected response, requires investigation
                else -> events.emit(SyncFailedStatus(e))
            }
        }
    }

    suspend fun updateDayTitle(newTitle: String, date: LocalDate) {
        events.emit(SyncRunningStatus)

        // look up the stored title for the given day
        val query = d_2.a(1, "SELECT * FROM day_titles WHERE DATE(date) = DATE(?)")
        // The day is formatted in ISO yyyy-MM-dd form, and DATE() on both sides matches rows whose
        // stored value also carries a time.
        query.n(1, DateTimeFormatter.ISO_DATE.format(date))
        // This runs outside the try, so an exception here, including a null result failing the
        // cast, reaches the caller and no closing status is emitted.
        val dayTitle: DbDayTitle =
            d_2.e(database.db, false, CancellationSignal(), DayTitleQueryCallable(database, query, 0)) as DbDayTitle

        try {
            // optimistic insert into db
            d_2.d(
                database.db,
                DatabaseCallable(
                    database,
                    2,
                    DbDayTitle(
                        id = dayTitle.id,
                        calendarId = dayTitle.calendarId,
                        title = newTitle,
                        date = dayTitle.date
                    ),
                    false
                )
            )

            val calendar = calendarSource.getPersonalCalendars()
            dayTitleApi.updateDayTitle(date, UpdateDayTitleRequest(newTitle)).toDbDayTitle(calendar.id.value)

            events.emit(SyncIdleStatus(Unit))
        } catch (e: Exception) {
            val logger = LogHub.logger
            if (logger.isEnabled()) {
                logger.log(ClogLevel.E, c_2.I(this), "Failed to update day title for $date: ${c_2.h(e)}")
            }
            // undo optimistic insert
            d_2.d(database.db, DatabaseCallable(database, 2, dayTitle, false))

            when (e) {
                // no internet connectivity
                is IOException -> events.emit(SyncOfflineStatus(e))

                // likely a bug or unexpected response, requires investigation
                else -> events.emit(SyncFailedStatus(e))
            }
        }
    }
}
