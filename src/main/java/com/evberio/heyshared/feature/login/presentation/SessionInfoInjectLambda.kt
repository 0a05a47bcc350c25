/*
 * Resolves SessionInfo from the Koin container whenever it is invoked, using the qualifier and
 * parameters captured at construction, so callers can defer the lookup.
 */
package com.evberio.heyshared.feature.login.presentation

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import app.serialization.typed.Qualifier
import app.session.SessionInfo

class SessionInfoInjectLambda(
    private val koinComponent: KoinComponent, private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<SessionInfo> {
    override fun invoke(): SessionInfo {
        return koinComponent.getKoin().get(SessionInfo::class, qualifier, parameters)
    }
}
