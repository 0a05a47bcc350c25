/*
 * Resolves a Moshi instance from the Koin container on each invoke, using the qualifier and
 * parameters captured when the lambda was built.
 */
package com.evberio.heyshared.feature.login.presentation

import com.squareup.moshi.Moshi
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import app.serialization.typed.Qualifier

class MoshiInjectLambda(
    private val koinComponent: KoinComponent, private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Moshi> {
    override fun invoke(): Moshi {
        return koinComponent.getKoin().get(Moshi::class, qualifier, parameters)
    }
}
