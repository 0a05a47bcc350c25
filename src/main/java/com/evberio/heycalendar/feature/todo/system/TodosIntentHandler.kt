package com.evberio.heycalendar.feature.todo.system

import deeplink.DeepLinkIntentHandler
import deeplink.IntentData
import session.SessionStore
import app.navigation.CalendarUrlBuilder
import com.evberio.heycalendar.feature.todo.data.DateSelectionBus
import com.evberio.heycalendar.feature.todo.data.TodoEventBus
import com.evberio.heyshared.library.datetime.DateTimeProvider
import com.evberio.shared.library.androidx.intents.IntentHandler
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import dev.hotwire.turbo.delegates.TurboActivityDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.J_2
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class TodosIntentHandler(
    private val todoRepository: TodoEventBus,
    private val dateStore: DateSelectionBus,
    private val clock: DateTimeProvider,
    private val turbo: TurboActivityDelegate,
    private val routes: CalendarUrlBuilder,
) : DeepLinkIntentHandler<Unit>(routes) {
    /**
     * SupervisorJob keeps a failure in one launched job from cancelling the scope for later
     * intents.
     */
    private val scope = CoroutineScope(J_2.a + SupervisorJob())

    override fun process(intentData: IntentData<Unit>) =
        IntentHandler.Result.IntentConsumed.also {
            LogHub.sink.log(ClogLevel.D, "Deep links", "Todos deep link")
            // Clear any pending edit request, then select today
            scope.launch {
                todoRepository.publish(null)
                val today = clock.now().toLocalDate()
                dateStore.publish(today)
            }
            turbo.navigate(intentData.session.location)
        }

    /**
     * This checks the list path without the add suffix, so an add link does not match here; a
     * mismatch returns null.
     */
    override fun SessionStore.matchLocation() = if (location == routes.resolveUrl("/calendar/weeks/todos")) Unit else null
}
