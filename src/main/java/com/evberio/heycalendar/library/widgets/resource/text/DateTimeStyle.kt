package com.evberio.heycalendar.library.widgets.resource.text

/**
 * Enum representing the different styles of date-time formatting.
 */
enum class DateTimeStyle {
    /**
     * Declaration order sets each ordinal; reordering changes those values.
     */
    Short,
    Medium,
    Long,
}
