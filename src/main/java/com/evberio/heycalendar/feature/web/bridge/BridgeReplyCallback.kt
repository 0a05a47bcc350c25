/*
 * Turns a value picked or supplied on the native side into the matching bridge action, choosing
 * the branch by the integer given at construction. Each branch casts both the component and the
 * param to the concrete types it expects, so a mismatched pair throws ClassCastException when
 * invoke runs.
 */
package com.evberio.heycalendar.feature.web.bridge

import callbacks.ChatUnaryCallback
import java.time.LocalDate
import java.time.LocalTime
import com.evberio.heycalendar.feature.web.bridge.DatePickerSelectionMessageData as SelectionMessageData2

/**
 * Reports a picked date (type 0) or time (type 1) back to its bridge component,
 * or otherwise sets the given text as the page toolbar title.
 */
class BridgeReplyCallback(
    val component: TrixComponentBase,
    val type: Int,
) : ChatUnaryCallback {
    override fun invoke(param: Any?): Any {
        return when (type) {
            0 -> {
                // A null or differently typed param throws here, before any reply is sent.
                val date = param as LocalDate
                val message = SelectionMessageData2(date)
                (component as DatePickerBridgeComponent).replyTo(DatePickerComponent.Event.ShowPicker.value, message)
                Unit
            }

            1 -> {
                val time = param as LocalTime
                // Only hour and minute go into the reply, so any seconds or nanoseconds of the
                // picked time are dropped.
                val message = SelectionMessageData(time.hour, time.minute)
                (component as TimePickerBridgeComponent).replyTo(TimePickerComponent.Event.Display.value, message)
                Unit
            }

            else -> {
                val text = param as String?
                val component = component as PageBridgeComponent
                // If toolbar() returns null the title is not set and nothing else happens.
                component.toolbar()?.title = text
                Unit
            }
        }
    }
}
