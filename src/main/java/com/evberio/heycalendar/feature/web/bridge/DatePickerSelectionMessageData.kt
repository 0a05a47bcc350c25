/*
 * Carries the confirmed date; SelectionMessageDataSerializer writes it under the key selectedDate.
 */
package com.evberio.heycalendar.feature.web.bridge

import kotlinx.serialization.Serializable
import java.time.LocalDate

@Serializable(with = SelectionMessageDataSerializer::class)
internal data class DatePickerSelectionMessageData(
    val selectedDate: LocalDate
) {
    override fun toString(): String {
        return "SelectionMessageData(selectedDate=$selectedDate)"
    }
}
