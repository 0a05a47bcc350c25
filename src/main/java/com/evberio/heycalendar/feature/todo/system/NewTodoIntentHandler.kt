package com.evberio.heycalendar.feature.todo.system

import deeplink.DeepLinkIntentHandler
import deeplink.IntentData
import session.SessionStore
import app.navigation.CalendarUrlBuilder
import app.todo.edit.UiTodoEditRequest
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

class NewTodoIntentHandler(
    private val todoRepository: TodoEventBus,
    private val dateStore: DateSelectionBus,
    private val clock: DateTimeProvider,
    private val turbo: TurboActivityDelegate,
    private val routes: CalendarUrlBuilder,
) : DeepLinkIntentHandler<Unit>(routes) {
    /**
     * SupervisorJob keeps one failed launch from cancelling this scope, so later intents can still
     * launch work; nothing here cancels the scope.
     */
    private val scope = CoroutineScope(J_2.a + SupervisorJob())

    override fun process(intentData: IntentData<Unit>) =
        IntentHandler.Result.IntentConsumed.also {
            LogHub.sink.log(ClogLevel.D, "Deep links", "New todo deep link")
            // Select today and open an edit request for a new todo on that date
            scope.launch {
                val today = clock.now().toLocalDate()
                dateStore.publish(today)
                todoRepository.publish(UiTodoEditRequest(null, today, null))
            }
            turbo.navigate(intentData.session.location)
        }

    /**
     * Only an exact match with the resolved add path yields Unit; any other location gives null,
     * meaning no match.
     */
    override fun SessionStore.matchLocation() = if (location == routes.resolveUrl("/calendar/weeks/todos/add")) Unit else null
}
