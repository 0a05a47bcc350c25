/*
 * Supplies Koin with a TimeTrackLocalSource that wraps the TimeTrackDatabaseHolder resolved from
 * the calling scope.
 */
package com.evberio.heycalendar.feature.timetracking

import X7.a_2
import com.evberio.heycalendar.feature.timetracking.data.TimeTrackDatabaseHolder
import com.evberio.heycalendar.feature.timetracking.data.TimeTrackLocalSource
import org.koin.core.scope.Scope

class TimeTrackLocalSourceDefinition : (Scope, a_2) -> TimeTrackLocalSource {
    override fun invoke(scope: Scope, parameters: a_2): TimeTrackLocalSource {
        // The explicit type argument is needed because an untyped val gives get() nothing to infer
        // from.
        val dbHolder = scope.get<TimeTrackDatabaseHolder>()
        return TimeTrackLocalSource(dbHolder)
    }
}
