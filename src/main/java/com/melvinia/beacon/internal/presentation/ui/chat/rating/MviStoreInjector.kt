/*
 * Resolves the rating screen's MviViewModel from the Koin container of the given component on each
 * call, using the optional qualifier and parameter supplier. Type arguments go unchecked at
 * runtime, so the resolved definition must match them.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.rating

import com.melvinia.common.mvi.MviViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import app.serialization.typed.Qualifier

@Suppress("UNCHECKED_CAST")
internal class MviStoreInjector(
    private val scope: KoinComponent,
    private val qualifier: Qualifier?,
    private val defaultParams: (() -> ParametersHolder)?
) : () -> MviViewModel<ChatRatingViewState, RatingState, RatingFeedbackEvent> {

    override fun invoke(): MviViewModel<ChatRatingViewState, RatingState, RatingFeedbackEvent> {
        return scope.getKoin().get(MviViewModel::class, qualifier, defaultParams)
    }
}
