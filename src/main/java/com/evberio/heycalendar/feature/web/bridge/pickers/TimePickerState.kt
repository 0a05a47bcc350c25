/*
 * Describes a serialized time picker request: title, calendar color and default_time, decoded with
 * LocalTimeSerializer. Unlike UiTimePickerState it carries no 24-hour flag.
 */
package com.evberio.heycalendar.feature.web.bridge.pickers

import com.evberio.heycalendar.library.models.models.CalendarColor
import java.time.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serialization.time.LocalTimeSerializer

@Serializable
internal data class TimePickerState(
    @SerialName("title")
    val title: String,
    @SerialName("color")
    val calendarColor: CalendarColor,
    @SerialName("default_time")
    @Serializable(with = LocalTimeSerializer::class)
    val defaultTime: LocalTime,
)
