/*
 * Request payload for the date picker. No field has a default, so each key must be present, while
 * color and both range bounds may be null. The three dates are read through LocalDateSerializer.
 */
package com.evberio.heycalendar.feature.web.bridge

import kotlinx.serialization.Serializable
import app.serialization.time.LocalDateSerializer
import java.time.LocalDate

@Serializable
internal data class DatePickerMessageData(
    val title: String,
    val color: String?,
    @Serializable(with = LocalDateSerializer::class)
    val defaultDate: LocalDate,
    @Serializable(with = LocalDateSerializer::class)
    val dateRangeFrom: LocalDate?,
    @Serializable(with = LocalDateSerializer::class)
    val dateRangeTo: LocalDate?
) {
    override fun toString(): String {
        return "MessageData(title=$title, color=$color, defaultDate=$defaultDate, dateRangeFrom=$dateRangeFrom" +
            ", dateRangeTo=$dateRangeTo)"
    }
}
