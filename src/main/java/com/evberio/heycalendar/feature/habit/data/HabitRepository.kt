/*
 * Keeps habit completions on the server and in the local database in step, reporting progress as
 * status objects on a shared flow. Completing calls the server first and stores its returned
 * record locally only on success. Uncompleting reads the local record, deletes it, then calls the
 * server, restoring the record if either step throws.
 */
package com.evberio.heycalendar.feature.habit.data

import android.os.CancellationSignal
import androidx.room.F
import androidx.room.d_2
import androidx.room.n
import app.database.dao.CalendarDaoImpl
import app.database.dao.HabitCompletionDaoImpl
import app.database.dao.HabitCompletionQuery
import app.database.dao.HabitCompletionWriter
import app.koin.ScopedViewModel
import com.evberio.heycalendar.feature.habit.api.HabitApi
import com.evberio.heycalendar.library.database.entity.DbHabitCompletion
import com.evberio.heycalendar.library.models.models.HabitId
import com.evberio.heycalendar.library.sync.data.toDbHabitCompletion
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import java.io.IOException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableSharedFlow
import org.slf4j.helpers.c_2
import sync.SyncFailedStatus
import sync.SyncIdleStatus
import sync.SyncNetworkErrorStatus
import sync.SyncRunningStatus

/**
 * Pulls the API from the view model's scope at construction, so that scope must already provide a
 * HabitApi.
 */
class HabitRepository(
    viewModel: ScopedViewModel,
    private val database: HabitCompletionDaoImpl,
    private val calendarDao: CalendarDaoImpl,
) {

    /**
     * Replay of 1 lets a late collector still see the most recent status, such as the last
     * failure.
     */
    val events = MutableSharedFlow<Any>(replay = 1)

    private val habitApi: HabitApi = viewModel.scope.get<HabitApi>()

    suspend fun completeHabit(id: HabitId, date: LocalDate) {
        events.emit(SyncRunningStatus)

        try {
            val calendarId = calendarDao.getPersonalCalendars().id

            // Salva su API
            val apiCompletion = habitApi.completeHabit(id, date)
            // The server's response, converted with this calendar id, is what gets stored locally.
            val completion = apiCompletion.toDbHabitCompletion(calendarId.value)

            // Salva nel db (mode 1 writes the completion)
            d_2.d(database.db, HabitCompletionWriter(database, completion, 1))

            events.emit(SyncIdleStatus(Unit))
        } catch (e: Exception) {
            val logger = LogHub.logger
            if (logger.isEnabled()) {
                logger.log(ClogLevel.E, c_2.I(this), "Failed to complete habit $id: ${c_2.h(e)}")
            }
            // Network errors are reported apart from others; if only the local write threw, the
            // server keeps the completion.
            events.emit(
                if (e is IOException) {
                    SyncNetworkErrorStatus(e)
                } else {
                    SyncFailedStatus(e)
                }
            )
        }
    }

    suspend fun uncompleteHabit(id: HabitId, date: LocalDate) {
        events.emit(SyncRunningStatus)

        // get complation dal db per il rollback
        val query = d_2.a(2, "SELECT * FROM habits_completions WHERE habit_id = ? AND DATE(completed_at) = DATE(?)")
        query.F(1, id.value)
        query.n(2, DateTimeFormatter.ISO_DATE.format(date))
        // This lookup runs outside the try, so if it throws, the exception reaches the caller
        // after the running status.
        val completion: DbHabitCompletion? = d_2.e(
            database.db,
            false,
            CancellationSignal(),
            HabitCompletionQuery(database, query, 0),
        ) as DbHabitCompletion?
        if (completion == null) {
            val logger = LogHub.logger
            if (logger.isEnabled()) {
                logger.log(ClogLevel.E, c_2.I(this), "Failed to get habit completion $id")
            }
            // Without a local record the server is never called and the call counts as failed.
            events.emit(SyncFailedStatus(IllegalStateException("Habit completion $id not found for $date")))
            return
        }

        try {
            // mode 0 deletes the completion
            d_2.d(database.db, HabitCompletionWriter(database, completion, 0))
            habitApi.uncompleteHabit(id, date)
            events.emit(SyncIdleStatus(Unit))
        } catch (e: Exception) {
            val logger = LogHub.logger
            if (logger.isEnabled()) {
                logger.log(ClogLevel.E, c_2.I(this), "Failed to uncomplete habit $id: ${c_2.h(e)}")
            }

            // Rollback: re-insert local habit completion
            d_2.d(database.db, HabitCompletionWriter(database, completion, 1))

            // If the rollback write itself throws, that exception escapes and no final status is
            // emitted.
            events.emit(
                if (e is IOException) {
                    SyncNetworkErrorStatus(e)
                } else {
                    SyncFailedStatus(e)
                }
            )
        }
    }
}
