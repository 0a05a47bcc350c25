/*
 * Koin definition function that produces a new NoContentInterceptor on each invocation without
 * resolving anything from the scope or reading params.
 */
package com.evberio.heycalendar

import app.network.interceptors.NoContentInterceptor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NoContentInterceptorFactory : (Scope, ParametersHolder) -> NoContentInterceptor {
    override fun invoke(scope: Scope, params: ParametersHolder): NoContentInterceptor =
        NoContentInterceptor()
}
