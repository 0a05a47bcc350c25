package com.evberio.heycalendar.feature.todo.data

import android.os.CancellationSignal
import androidx.navigation.G_2
import androidx.room.F
import androidx.room.d_2
import com.evberio.heycalendar.feature.todo.api.TodoApi
import com.evberio.heycalendar.library.database.entity.DbTodo
import com.evberio.heycalendar.library.models.models.TodoId
import com.evberio.heyshared.library.datetime.DateTimeProvider
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import app.database.dao.CalendarDaoImpl
import app.database.dao.TodoDao
import app.database.dao.TodoQueryCallable
import app.database.dao.TodoWriteCall
import providers.ScopedProvider as KoinApplicationHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import org.slf4j.helpers.c_2
import app.todo.UpdateTodoRequest
import com.evberio.heycalendar.library.sync.data.toDbTodo
import sync.SyncFailedStatus
import sync.SyncIdleStatus
import sync.SyncNetworkErrorStatus
import sync.SyncStatus as SyncProgress
import sync.SyncRunningStatus
import java.io.IOException
import java.time.Instant

/**
 * Handles todo creation, editing, completion and deletion. Completion and deletion
 * update the local database first and restore the previous todo on failure.
 */
class TodoEditRepository
    constructor(
        koinHolder: KoinApplicationHolder,
        val localDataSource: TodoDao,
        val calendarSource: CalendarDaoImpl,
        dateTimeProvider: DateTimeProvider,
    ) {
        val api = koinHolder.scope.get<TodoApi>()

        /** Progress of todo edit operations: running, then success or failure. */
        val events = MutableSharedFlow<SyncProgress<Unit>>(replay = 1)

        // Stamps completedAt locally with the current time, then overwrites the row with the
        // server's version, stored under the personal calendar's id.
        suspend fun completeTodo(todoId: TodoId) {
            events.emit(SyncRunningStatus)
            // When no row matches, this returns with no further event, so the replayed status
            // stays SyncRunningStatus; a read error has already emitted a failed status instead.
            val currentTodo = getTodoById(todoId) ?: return
            try {
                localDataSource.upsertTodo(currentTodo.copy(completedAt = Instant.now()))
                // Looked up after the local write, so an error here also rolls the row back.
                val calendarId = calendarSource.getPersonalCalendars().id
                val apiTodo = api.completeTodo(todoId.value)
                localDataSource.upsertTodo(apiTodo.toDbTodo(calendarId.value))
                events.emit(SyncIdleStatus(Unit))
            } catch (e: Exception) {
                val level = ClogLevel.E
                val logger = LogHub.logger
                if (logger.isEnabled()) {
                    G_2.v(e, "Failed to complete todo: ", logger, level, c_2.I(this))
                }
                // Restores the snapshot read before the optimistic write, undoing the local
                // completedAt.
                localDataSource.upsertTodo(currentTodo)
                // Callers can tell connectivity problems from other failures: IOException and its
                // subclasses map to the network-error status, every other exception to the failed
                // status.
                if (e is IOException) events.emit(SyncNetworkErrorStatus(e))
                else events.emit(SyncFailedStatus(e))
            }
        }

        // The server's reply is not stored, so after success the local row keeps only the cleared
        // completedAt.
        suspend fun uncompleteTodo(todoId: TodoId) {
            events.emit(SyncRunningStatus)
            val currentTodo = getTodoById(todoId) ?: return
            try {
                localDataSource.upsertTodo(currentTodo.copy(completedAt = null))
                api.uncompleteTodo(todoId.value)
                events.emit(SyncIdleStatus(Unit))
            } catch (e: Exception) {
                val level = ClogLevel.E
                val logger = LogHub.logger
                if (logger.isEnabled()) {
                    G_2.v(e, "Failed to uncomplete todo: ", logger, level, c_2.I(this))
                }
                localDataSource.upsertTodo(currentTodo)
                if (e is IOException) events.emit(SyncNetworkErrorStatus(e))
                else events.emit(SyncFailedStatus(e))
            }
        }

        // Nothing is written locally before the server answers, so a failure leaves the database
        // untouched and needs no rollback.
        suspend fun updateTodo(
            todoId: TodoId,
            description: String,
            dueDate: java.time.LocalDate,
        ) {
            events.emit(SyncRunningStatus)
            try {
                val calendarId = calendarSource.getPersonalCalendars().id
                val apiTodo = api.updateTodo(todoId.value, UpdateTodoRequest(description, dueDate))
                val dbTodo = apiTodo.toDbTodo(calendarId.value)
                localDataSource.upsertTodo(dbTodo)
                events.emit(SyncIdleStatus(Unit))
            } catch (e: Exception) {
                val level = ClogLevel.E
                val logger = LogHub.logger
                if (logger.isEnabled()) {
                    G_2.v(e, "Failed to update todo: ", logger, level, c_2.I(this))
                }
                if (e is IOException) events.emit(SyncNetworkErrorStatus(e))
                else events.emit(SyncFailedStatus(e))
            }
        }

        // The row is inserted only from the server's response, so its id comes from the server; a
        // failed call creates nothing locally.
        suspend fun createTodo(
            description: String,
            dueDate: java.time.LocalDate,
        ) {
            events.emit(SyncRunningStatus)
            try {
                val calendarId = calendarSource.getPersonalCalendars().id
                val apiTodo = api.createTodo(UpdateTodoRequest(description, dueDate))
                val dbTodo = apiTodo.toDbTodo(calendarId.value)
                localDataSource.upsertTodo(dbTodo)
                events.emit(SyncIdleStatus(Unit))
            } catch (e: Exception) {
                val level = ClogLevel.E
                val logger = LogHub.logger
                if (logger.isEnabled()) {
                    G_2.v(e, "Failed to create todo: ", logger, level, c_2.I(this))
                }
                if (e is IOException) events.emit(SyncNetworkErrorStatus(e))
                else events.emit(SyncFailedStatus(e))
            }
        }

        suspend fun deleteTodo(todoId: TodoId) {
            events.emit(SyncRunningStatus)
            val currentTodo = getTodoById(todoId) ?: return
            try {
                // Removes the todo from the local database before the server call.
                val dao = localDataSource
                // Runs inside the DAO's database; the row disappears from local reads before the
                // server is asked.
                d_2.d(dao.db, TodoWriteCall(dao, currentTodo, 0))
                api.deleteTodo(todoId.value)
                events.emit(SyncIdleStatus(Unit))
            } catch (e: Exception) {
                val level = ClogLevel.E
                val logger = LogHub.logger
                if (logger.isEnabled()) {
                    G_2.v(e, "Failed to delete todo: ", logger, level, c_2.I(this))
                }
                // Upserting the snapshot reinserts the deleted row when the server call or the
                // local removal throws.
                localDataSource.upsertTodo(currentTodo)
                if (e is IOException) events.emit(SyncNetworkErrorStatus(e))
                else events.emit(SyncFailedStatus(e))
            }
        }

        // Returns the matching row, or null when none matches or the read throws.
        suspend fun getTodoById(id: TodoId) =
            try {
                // Reads the todo straight from the local database.
                val dao = localDataSource
                // The query declares one bind argument, filled below.
                val query = d_2.a(1, "SELECT * FROM todos WHERE id = ?")
                // Bind positions start at 1, so this fills the single placeholder with the id.
                query.F(1, id.value)
                val signal = CancellationSignal()
                val callable = TodoQueryCallable(dao, query, 0)
                // Runs on the DAO's database with a fresh cancellation signal; the result is cast
                // to a nullable DbTodo, so a missing row yields null.
                d_2.e(dao.db, false, signal, callable) as DbTodo?
            } catch (e: Exception) {
                val level = ClogLevel.E
                val logger = LogHub.logger
                if (logger.isEnabled()) {
                    logger.log(level, c_2.I(this), G_2.l("Failed to load todo ", id.toString(), " from DB: ", c_2.h(e)))
                }
                // Emits failed here even though callers then return early, so a broken read still
                // ends the stream with a result.
                events.emit(SyncFailedStatus(e))
                null
            }
    }
