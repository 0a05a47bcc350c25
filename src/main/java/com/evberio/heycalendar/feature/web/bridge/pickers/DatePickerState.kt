/*
 * Describes a date picker request decoded with kotlinx.serialization. It holds a title, a calendar
 * color, the preselected date and optional range bounds, read from snake_case keys such as
 * default_date.
 */
package com.evberio.heycalendar.feature.web.bridge.pickers

import com.evberio.heycalendar.library.models.models.CalendarColor
import java.time.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serialization.time.LocalDateSerializer

/**
 * Both range bounds are nullable, so a payload may send null to leave either end open.
 */
@Serializable
internal data class DatePickerState(
    @SerialName("title")
    val title: String,
    @SerialName("color")
    val calendarColor: CalendarColor,
    @SerialName("default_date")
    @Serializable(with = LocalDateSerializer::class)
    val defaultDate: LocalDate,
    @SerialName("date_range_from")
    @Serializable(with = LocalDateSerializer::class)
    val dateRangeFrom: LocalDate?,
    @SerialName("date_range_to")
    @Serializable(with = LocalDateSerializer::class)
    val dateRangeTo: LocalDate?,
)
