/*
 * Answers a web page's Display message by opening a native time picker seeded with the requested
 * title, color and default time, and sends the confirmed time back through BridgeReplyCallback
 * type 1. The picker state reaches the dialog as a JSON string stored under "state" in its
 * arguments, encoded with the dialog's own Json instance. An event string that matches no
 * TimePickerComponent.Event value is logged at error level, and unreadable Display data is
 * ignored.
 */
package com.evberio.heycalendar.feature.web.bridge

import androidx.core.os.bundleOf
import com.evberio.heycalendar.feature.web.bridge.pickers.TimePickerCompatDialog
import com.evberio.heycalendar.feature.web.bridge.pickers.TimePickerState
import app.calendar.event.fromCode
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import dev.hotwire.strada.BridgeDelegate
import dev.hotwire.strada.Message
import app.navigation.RouteHost
import java.time.LocalTime

class TimePickerBridgeComponent(
    name: String,
    delegate: BridgeDelegate<RouteHost>,
) : TrixComponentBase(name, delegate) {
    override fun onReceive(message: Message) {
        when (TimePickerComponent.Event.values().firstOrNull { it.value == message.event }) {
            TimePickerComponent.Event.Display -> {
                val data = message.data<TimePickerMessageData>() ?: return
                // LocalTime.of throws DateTimeException when the hour is outside 0 to 23 or the
                // minute is outside 0 to 59.
                val initialTime = LocalTime.of(data.defaultHour, data.defaultMinute)
                val color = fromCode(data.color)
                val state = TimePickerState(data.title, color, initialTime)
                val callback = BridgeReplyCallback(this, 1)
                val fragment = TimePickerCompatDialog().apply {
                    onConfirm = callback as (LocalTime) -> Unit
                }
                val json = fragment.stateHolder.value
                val stateStr = json.encodeToString(TimePickerState.serializer(), state)
                fragment.arguments = bundleOf("state" to stateStr)
                // The dialog is shown with no tag on the parent fragment manager of the bridge
                // delegate's fragment.
                fragment.show(delegate().fragment.parentFragmentManager, null)
            }

            null -> {
                val logger = LogHub.logger
                if (logger.isEnabled()) {
                    logger.log(
                        ClogLevel.E,
                        org.slf4j.helpers.c_2.I(this),
                        "Unknown event for message: $message"
                    )
                }
            }
        }
    }
}
