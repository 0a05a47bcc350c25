/*
 * Resolves a ChatHeaderTheme from the given component's Koin container on each call, passing the
 * optional qualifier and parameter supplier straight to the lookup.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.rating

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import app.serialization.typed.Qualifier
import resources.ChatHeaderTheme

@Suppress("UNCHECKED_CAST")
internal class RatingEventInjector(
    private val scope: KoinComponent,
    private val qualifier: Qualifier?,
    private val defaultParams: (() -> ParametersHolder)?
) : () -> ChatHeaderTheme {

    override fun invoke(): ChatHeaderTheme {
        return scope.getKoin().get(ChatHeaderTheme::class, qualifier, defaultParams)
    }
}
