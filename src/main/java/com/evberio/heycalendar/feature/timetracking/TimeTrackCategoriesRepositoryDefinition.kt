/*
 * Supplies Koin with a TimeTrackCategoriesRepository built on the scope's TimeTrackDatabaseHolder.
 */
package com.evberio.heycalendar.feature.timetracking

import X7.a_2
import com.evberio.heycalendar.feature.timetracking.data.TimeTrackCategoriesRepository
import com.evberio.heycalendar.feature.timetracking.data.TimeTrackDatabaseHolder
import org.koin.core.scope.Scope

class TimeTrackCategoriesRepositoryDefinition : (Scope, a_2) -> TimeTrackCategoriesRepository {
    override fun invoke(scope: Scope, parameters: a_2): TimeTrackCategoriesRepository {
        // The holder is resolved by explicit type from the scope, and Koin throws if no definition
        // for it is registered.
        val dbHolder = scope.get<TimeTrackDatabaseHolder>()
        return TimeTrackCategoriesRepository(dbHolder)
    }
}
