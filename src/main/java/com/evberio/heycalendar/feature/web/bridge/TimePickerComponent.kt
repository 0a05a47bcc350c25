package com.evberio.heycalendar.feature.web.bridge

/**
 * The "time-picker" bridge component's event (see [TimePickerBridgeComponent]): the page asks for
 * the picker and gets the picked time as the reply to the same event.
 */
class TimePickerComponent {
    enum class Event(val value: String) {
        Display("display"),
    }
}
