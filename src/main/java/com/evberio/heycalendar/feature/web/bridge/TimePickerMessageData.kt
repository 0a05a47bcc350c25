/*
 * Carries a time picker's title, optional color and default hour and minute, serialized by
 * TimePickerMessageDataSerializer under the nested MessageData name.
 */
package com.evberio.heycalendar.feature.web.bridge

import kotlinx.serialization.Serializable

@Serializable(with = TimePickerMessageDataSerializer::class)
data class TimePickerMessageData(
    val title: String,
    val color: String?,
    val defaultHour: Int,
    val defaultMinute: Int
) {
    // Printed under the component's nested type name
    override fun toString(): String =
        "MessageData(title=$title, color=$color, defaultHour=$defaultHour, defaultMinute=$defaultMinute)"
}
