package com.evberio.heycalendar.feature.web.bridge

/**
 * The "custom-dialog" bridge component's event (see [CustomDialogBridgeComponent]): the page asks
 * for the dialog and gets the index of the tapped button as the reply to the same event.
 */
class CustomDialogComponent {
    enum class Event(val value: String) {
        Display("display"),
    }
}
