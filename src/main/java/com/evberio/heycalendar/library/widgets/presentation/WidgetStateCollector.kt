package com.evberio.heycalendar.library.widgets.presentation

import com.evberio.heycalendar.CalendarScopeKeeper
import com.evberio.heycalendar.helpers.IdentitySession
import com.evberio.heycalendar.helpers.IdentitySession as SessionProvider
import kotlinx.coroutines.flow.FlowCollector
import app.logging.AbstractLogger
import app.result.Content
import app.result.ErrorState
import app.result.Unauthorized

/**
 * A state collector that wraps widget content in appropriate auth states.
 * If the user is authenticated, wraps content in Content state.
 * If not authenticated, emits an ErrorState holding Unauthorized.
 */
class WidgetStateCollector(
    private val downstream: FlowCollector<Any?>,
    private val dependencies: AbstractLogger
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Requires these exact runtime types; otherwise the casts throw ClassCastException.
        val repository = dependencies.state as CalendarScopeKeeper
        val identitySession = repository.scope.get<SessionProvider>() as IdentitySession
        val resultState = when {
            // The auth check runs for every emitted value, so a later item can become ErrorState.
            identitySession.authResponse.hasAccessToken -> Content(value!!)
            else -> ErrorState(Unauthorized())
        }

        downstream.emit(resultState)
    }
}
