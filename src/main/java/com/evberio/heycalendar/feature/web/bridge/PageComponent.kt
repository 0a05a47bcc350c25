package com.evberio.heycalendar.feature.web.bridge

/**
 * The "page" bridge component's events (see [PageBridgeComponent]); the values are the wire
 * event names, as in [PageComponentEvent]: the progress events are the page's form submission
 * start and end.
 */
class PageComponent {
    enum class Event(val value: String) {
        CHANGE("change"),
        VISIBILITY("visibility"),
        SHOW_PROGRESS("submitStart"),
        HIDE_PROGRESS("submitEnd"),
    }
}
