/*
 * Handles bridge messages by matching their event name against DatePickerComponent.Event, and only
 * ShowPicker leads anywhere; any other name is logged. For a picker request, the message data is
 * mapped into DatePickerState and encoded into the dialog's arguments. The dialog's confirm
 * callback replies on the same event name with a DatePickerSelectionMessageData holding the chosen
 * date.
 */
package com.evberio.heycalendar.feature.web.bridge

import androidx.core.os.bundleOf
import com.evberio.heycalendar.feature.web.bridge.pickers.DatePickerCompatDialog
import com.evberio.heycalendar.feature.web.bridge.pickers.DatePickerState
import app.calendar.event.fromCode
import com.evberio.shared.library.logging.infrastructure.Clog
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import dev.hotwire.strada.BridgeDelegate
import dev.hotwire.strada.Message
import app.navigation.RouteHost

// Shows a native date picker when the web page asks for one
internal class DatePickerBridgeComponent(name: String, delegate: BridgeDelegate<RouteHost>) : TrixComponentBase(name, delegate) {
    override fun onReceive(message: Message) {
        // Each Event's value is compared with message.event, so firstOrNull gives null for a name
        // no entry carries, which reaches the logging branch.
        val event = DatePickerComponent.Event.values().firstOrNull { it.value == message.event }
        when (event) {
            DatePickerComponent.Event.ShowPicker -> handleDatePickerRequested(message)
            null -> {
                val logger = Clog.logger
                // Logging is skipped entirely when the logger is disabled, so unmatched messages
                // then pass without any trace.
                if (logger.isEnabled()) {
                    logger.log(ClogLevel.E, org.slf4j.helpers.c_2.I(this), "Unknown event for message: $message")
                }
            }
        }
    }

    private fun handleDatePickerRequested(message: Message) {
        // Data that can't be read as DatePickerMessageData ends the request here, with no dialog
        // shown and no reply sent.
        val datePickerData = message.data<DatePickerMessageData>() ?: return

        val color = fromCode(datePickerData.color)
        val state = DatePickerState(
            title = datePickerData.title,
            calendarColor = color,
            defaultDate = datePickerData.defaultDate,
            dateRangeFrom = datePickerData.dateRangeFrom,
            dateRangeTo = datePickerData.dateRangeTo
        )

        val datePickerFragment = DatePickerCompatDialog()
        datePickerFragment.onConfirm = { selectedDate ->
            replyTo(DatePickerComponent.Event.ShowPicker.value, DatePickerSelectionMessageData(selectedDate))
        }
        // The state goes in as a string under the key state, encoded with the dialog's own
        // stateHolder format. Both the arguments and onConfirm are set before show(), since
        // fragment arguments must be in place before the fragment is attached.
        datePickerFragment.arguments = bundleOf(
            "state" to datePickerFragment.stateHolder.value.encodeToString(DatePickerState.serializer(), state)
        )
        datePickerFragment.show(destination.fragment.parentFragmentManager, null)
    }
}
