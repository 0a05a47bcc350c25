package com.evberio.heycalendar.feature.web.bridge

/**
 * The "date-picker" bridge component's event (see [DatePickerBridgeComponent]): the page asks for
 * the picker and gets the picked date as the reply to the same event.
 */
class DatePickerComponent {
    enum class Event(val value: String) {
        ShowPicker("display"),
    }
}
