/*
 * Supplies actions and derived values for the time track editor, chosen by kind and read from
 * TimeTrackState. Any kind above 10 returns whether the category text has non-whitespace content.
 */
package com.evberio.heycalendar.feature.timetracking.ui

import androidx.compose.ui.text.input.TextFieldValue
import com.evberio.heycalendar.library.resources.R
import com.evberio.shared.library.seti.resource.text.DateTimeStyle
import java.time.Duration
import java.time.LocalDate
import text.createDateLabel
import text.rep.FormattedResourceTextRep

// Kinds 0-5 are actions returning Unit, the rest compute values derived from the state.
class TimeTrackPickerValueProvider(
            val state: TimeTrackState,
            val kind: Int
        ) : () -> Any {
            override fun invoke(): Any = when (kind) {
                0 -> state.hidePickers()
                1 -> state.hidePickers()
                2 -> state.hidePickers()
                3 -> state.hidePickers()
                // Kinds 4 and 5 raise and clear the isSaving flag.
                4 -> {
                    state.isSaving.value = true
                    Unit
                }
                5 -> {
                    state.isSaving.value = false
                    Unit
                }
                6 -> {
                    val startDate = state.startsAt.toLocalDate()
                    startDate.createDateLabel(DateTimeStyle.Medium)
                }
                7 -> {
                    val endDate = state.endsAt.toLocalDate()
                    endDate.createDateLabel(DateTimeStyle.Medium)
                }
                8 -> {
                    // Splits start to end into whole hours and leftover minutes: 09:15 to 11:05 is
                    // 110 minutes, giving 1 and 50. toHours truncates toward zero, so an end 30
                    // minutes before the start gives 0 and -30.
                    val duration = Duration.between(state.startsAt, state.endsAt)

                    FormattedResourceTextRep(
                        R.string.time_track_edit_dialog_duration,
                        listOf(duration.toHours(), (duration.toMinutes() % 60).toInt())
                    )
                }
                // Start dates are allowed up to the end date, and end dates from the start date
                // on, so both ranges admit only a start that is not after the end.
                9 -> {
                    (LocalDate.MIN..state.endsAt.toLocalDate())
                }
                10 -> {
                    val startDate = state.startsAt.toLocalDate()
                    startDate..LocalDate.MAX
                }
                else -> state.category.value.annotatedString.text.isNotBlank()
            }
        }
