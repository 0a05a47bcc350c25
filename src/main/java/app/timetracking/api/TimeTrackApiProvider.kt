package app.timetracking.api

import com.evberio.heycalendar.feature.timetracking.api.TimeTrackApi

import network.Api
import network.ApiProvider

import org.koin.core.scope.Scope

class TimeTrackApiProvider(scope: Scope) : ApiProvider(scope) {

    /**
     * Resolves from the scope argument, not the one given to the constructor.
     */
    fun provideTimeTrackApi(scope: Scope): Api {
        return scope.get<TimeTrackApi>()
    }
}
