package com.evberio.heycalendar.feature.web.presentation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block WebViewModel.refreshIdentity launches in the view model's scope: re-fetches the
 * identity.
 */
class `WebViewModel$refreshIdentity$1`(
    private val viewModel: WebViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshIdentityBody()
    }
}
