/*
 * Koin factory that builds a LogoutRepository from the AnalyticsTracker and SessionInfo resolved
 * in the given scope, ignoring the passed parameters.
 */
package com.evberio.heycalendar.feature.login

import auth.identity.AnalyticsTracker
import com.evberio.heycalendar.feature.login.data.LogoutRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.session.SessionInfo

internal class LogoutRepositoryFactory : Function2<Scope, ParametersHolder, LogoutRepository> {

    override fun invoke(scope: Scope, params: ParametersHolder): LogoutRepository {
        // Scope.get throws if neither lookup can be resolved, so both definitions must be
        // registered.
        val analyticsTracker = scope.get<AnalyticsTracker>()
        val sessionInfo = scope.get<SessionInfo>()
        return LogoutRepository(analyticsTracker, sessionInfo)
    }
}
