package com.evberio.heycalendar.feature.todo

import callbacks.ChatBinaryCallback
import com.evberio.heycalendar.feature.todo.data.TodoEditRepository
import com.evberio.heyshared.library.datetime.DateTimeProvider
import app.database.dao.CalendarDaoImpl
import app.database.dao.TodoDao
import kotlin.jvm.internal.Lambda
import network.TodoApiClient
import org.koin.core.scope.Scope
import params.KoinParams

class TodosModuleScopedTodoEditRepository : Lambda(2), ChatBinaryCallback<Scope, KoinParams, TodoEditRepository> {
    override fun invoke(scope: Scope, parameter: KoinParams): TodoEditRepository {
        // Every dependency must be resolvable from this scope, or scope.get throws; calendarDao is
        // looked up by the concrete CalendarDaoImpl type.
        return TodoEditRepository(
            api = scope.get<TodoApiClient>(),
            todoDao = scope.get<TodoDao>(),
            calendarDao = scope.get<CalendarDaoImpl>(),
            dateTimeProvider = scope.get<DateTimeProvider>(),
        )
    }
}
