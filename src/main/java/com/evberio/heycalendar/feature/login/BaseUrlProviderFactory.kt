/*
 * Koin factory that builds a BaseUrlProvider from the AnalyticsTracker resolved in the given
 * scope; the passed parameters are never read.
 */
package com.evberio.heycalendar.feature.login

import auth.identity.AnalyticsTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import urls.BaseUrlProvider

internal class BaseUrlProviderFactory : Function2<Scope, ParametersHolder, BaseUrlProvider> {

    override fun invoke(scope: Scope, params: ParametersHolder): BaseUrlProvider {
        val analyticsTracker = scope.get<AnalyticsTracker>()
        return BaseUrlProvider(analyticsTracker)
    }
}
