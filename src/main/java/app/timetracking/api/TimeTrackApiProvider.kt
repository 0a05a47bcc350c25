/*
 * Returns the TimeTrackApi resolved from the scope passed to provideTimeTrackApi, which may differ
 * from the scope given to the constructor.
 */
package app.timetracking.api

import com.evberio.heycalendar.feature.timetracking.api.TimeTrackApi

import component.ScopedComponent as ApiProvider

import org.koin.core.scope.Scope

class TimeTrackApiProvider(scope: Scope) : ApiProvider(scope) {

    fun provideTimeTrackApi(scope: Scope): TimeTrackApi {
        return scope.get<TimeTrackApi>()
    }
}
