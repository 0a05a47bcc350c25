package com.evberio.heycalendar.feature.habit

import com.evberio.heycalendar.feature.habit.data.HabitRepository
import org.koin.core.scope.Scope

/**
 * Factory per creare un HabitRepository con dependency injection corretta.
 */
object HabitRepositoryFactory {
    /**
     * Every constructor argument is resolved from the given scope, so each must be registered
     * there.
     */
    fun HabitRepositoryFactory(
        scope: Scope,
    ): HabitRepository = HabitRepository(
        viewModel = scope.get(),
        database = scope.get(),
        calendarDao = scope.get(),
    )
}
