/*
 * Defines three ordered style levels, Short through Long, for date and time text.
 */
package com.evberio.shared.library.seti.resource.text

public enum class DateTimeStyle {
    Short, Medium, Long
}
