/*
 * Resolves a BaseUrlProvider from the Koin container each time it is invoked, passing along the
 * qualifier and parameters given at construction, so callers can defer the lookup.
 */
package com.evberio.heyshared.feature.login.presentation

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import app.serialization.typed.Qualifier
import urls.BaseUrlProvider

class BaseUrlProviderInjectLambda(
    private val koinComponent: KoinComponent, private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<BaseUrlProvider> {
    override fun invoke(): BaseUrlProvider {
        // No instance is cached here; every invoke repeats the container lookup.
        return koinComponent.getKoin().get(BaseUrlProvider::class, qualifier, parameters)
    }
}
