/*
 * Handles bridge messages for an events form. A "connect" message that carries form data makes the
 * calendar status repository enable the referenced calendar if it is disabled. Any event name that
 * matches no known event is logged as an error. The repository is injected lazily, so it is first
 * resolved when a connect message arrives.
 */
package com.evberio.heycalendar.feature.web.bridge

import com.evberio.heycalendar.feature.web.bridge.repository.CalendarStatusRepository
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import dev.hotwire.strada.BridgeDelegate
import dev.hotwire.strada.Message
import app.navigation.RouteHost
import org.koin.core.component.inject
import com.evberio.heycalendar.feature.web.bridge.EventsFormMessageData as FormMessageData

class EventsFormComponent(
    name: String,
    delegate: BridgeDelegate<RouteHost>
) : TrixComponentBase(name, delegate) {

    private val repository: CalendarStatusRepository by inject()

    override fun onReceive(message: Message) {
        // Match the incoming event name against the known events
        when (Event.values().firstOrNull { it.value == message.event }) {
            Event.CONNECT -> {
                // When the payload yields null, the connect is dropped and nothing is logged.
                val messageData = message.data<FormMessageData>()

                messageData?.let {
                    repository.enableCalendarIfDisabled(messageData.calendarId.value)
                }
            }
            null -> {
                val logger = LogHub.logger
                // Checking first avoids building the message string when logging is off.
                if (logger.isEnabled()) {
                    logger.log(ClogLevel.E, org.slf4j.helpers.c_2.I(this), "Unknown event for message: $message")
                }
            }
        }
    }

    /**
     * The component's wire events.
     */
    enum class Event(val value: String) {
        CONNECT("connect"),
    }
}
