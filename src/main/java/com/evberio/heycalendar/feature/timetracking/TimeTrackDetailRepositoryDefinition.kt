/*
 * Supplies Koin with a TimeTrackDetailRepository built on the TimeTrackDatabaseHolder resolved
 * from the calling scope.
 */
package com.evberio.heycalendar.feature.timetracking

import X7.a_2
import com.evberio.heycalendar.feature.timetracking.data.TimeTrackDatabaseHolder
import com.evberio.heycalendar.feature.timetracking.data.TimeTrackDetailRepository
import org.koin.core.scope.Scope

class TimeTrackDetailRepositoryDefinition : (Scope, a_2) -> TimeTrackDetailRepository {
    override fun invoke(scope: Scope, parameters: a_2): TimeTrackDetailRepository {
        // The repository receives the database holder type itself, as the categories repository
        // and local source do.
        val localSource = scope.get<TimeTrackDatabaseHolder>()
        return TimeTrackDetailRepository(localSource)
    }
}
