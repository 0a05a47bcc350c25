/*
 * Maps 12-hour and 24-hour clock choices to pattern strings that only this module can read.
 */
package com.evberio.shared.library.seti.resource.text

public enum class TimeHourFormat(internal val pattern: String) {
    Hours12("h:mm a"),
    Hours24("H:mm"),
}
