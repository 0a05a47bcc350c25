package com.evberio.heycalendar.feature.priverio.presentation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The suspend block CalendarStatesViewModel (Java) launches in its view model scope, under the name
 * the compiler gave it: keeps the joined state current while the view model lives.
 */
class `CalendarStatesViewModel$1`(
    private val viewModel: CalendarStatesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.collectStates()
}
