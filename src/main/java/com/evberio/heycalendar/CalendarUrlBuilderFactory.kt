/*
 * Koin definition function whose each invocation builds a CalendarUrlBuilder with the
 * AnalyticsTracker resolved from the given scope; params are ignored.
 */
package com.evberio.heycalendar

import app.navigation.CalendarUrlBuilder

import auth.identity.AnalyticsTracker

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CalendarUrlBuilderFactory : (Scope, ParametersHolder) -> CalendarUrlBuilder {
    override fun invoke(scope: Scope, params: ParametersHolder): CalendarUrlBuilder =
        CalendarUrlBuilder(
            scope.get<AnalyticsTracker>()
        )
}
