package com.evberio.heycalendar.library.widgets.resource.text

/**
 * Enum representing the different hour formats for time formatting.
 */
enum class TimeHourFormat(internal val pattern: String) {
    /**
     * For 13:05, "h:mm a" gives "1:05 PM".
     */
    Hours12("h:mm a"),
    /**
     * For 13:05, "H:mm" gives "13:05".
     */
    Hours24("H:mm"),
}
