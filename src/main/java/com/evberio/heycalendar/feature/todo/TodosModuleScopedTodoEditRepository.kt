package com.evberio.heycalendar.feature.todo

import com.evberio.heycalendar.feature.todo.data.TodoEditRepository
import com.evberio.heyshared.library.datetime.DateTimeProvider
import app.database.dao.CalendarDaoImpl
import app.database.dao.TodoDao
import org.koin.core.scope.Scope
import providers.ScopedProvider
import X7.KoinParams

class TodosModuleScopedTodoEditRepository : (Scope, KoinParams) -> TodoEditRepository {
    override fun invoke(scope: Scope, parameter: KoinParams): TodoEditRepository {
        // Each scope.get throws if no definition of that type can be found from this scope, so all
        // four must be declared first.
        return TodoEditRepository(
            koinHolder = scope.get<ScopedProvider>(),
            localDataSource = scope.get<TodoDao>(),
            calendarSource = scope.get<CalendarDaoImpl>(),
            dateTimeProvider = scope.get<DateTimeProvider>(),
        )
    }
}
