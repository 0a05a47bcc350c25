package com.evberio.heycalendar.feature.habit

import com.evberio.heycalendar.feature.habit.data.HabitRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The scopedOf(::HabitRepository) definition of the habit module's identity scope: every
 * constructor argument comes from the scope the repository is resolved in.
 */
class `HabitModuleKt$habitModule$lambda$4$lambda$2$$inlined$scopedOf$default$1` :
    (Scope, ParametersHolder) -> HabitRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): HabitRepository =
        HabitRepositoryFactory.HabitRepositoryFactory(scope)
}
