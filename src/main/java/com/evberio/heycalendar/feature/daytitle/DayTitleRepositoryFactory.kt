package com.evberio.heycalendar.feature.daytitle

import com.evberio.heycalendar.feature.daytitle.data.DayTitleRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder as KoinParams

// Builds the repository from the dependencies registered in the Koin scope.
class DayTitleRepositoryFactory : (Scope, KoinParams) -> DayTitleRepository {

    /**
     * The params are unused. Each dependency comes from the scope, so all three must be registered
     * there or get() throws.
     */
    override fun invoke(scope: Scope, params: KoinParams): DayTitleRepository =
        DayTitleRepository(
            scopeHolder = scope.get(),
            database = scope.get(),
            calendarSource = scope.get()
        )
}
