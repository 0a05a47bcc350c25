package com.evberio.heycalendar.feature.priverio.ui.screen

import app.todo.edit.UiTodoEditRequest as TodoEdit
import priverio.PriveRioState as CalendarViewData
import java.time.LocalDate
import kotlin.Unit

// Hands the screen's current date to onDateAction; actionKind 1 wraps it in a new TodoEdit.
class CurrentDateCallback(
    val onDateAction: (Any?) -> Any?,
    val calendarState: CalendarViewData,
    val currentDateState: androidx.compose.runtime.e0_2<*>,
    val actionKind: Int,
) : N6.a_2 {
    override fun invoke(): Unit {
        when (actionKind) {
            0 -> {
                val selectedDate: LocalDate = priveRioScreenCurrentDate(calendarState, currentDateState)
                onDateAction.invoke(selectedDate)
            }

            1 -> {
                val selectedDate: LocalDate = priveRioScreenCurrentDate(calendarState, currentDateState)
                onDateAction.invoke(
                    TodoEdit(null, selectedDate, null),
                )
            }

            else -> {
                val selectedDate: LocalDate = priveRioScreenCurrentDate(calendarState, currentDateState)
                onDateAction.invoke(selectedDate)
            }
        }
        return
    }
}

/** The selected day's date, or the calendar's current date when the selected day isn't loaded. */
internal fun priveRioScreenCurrentDate(state: CalendarViewData, selectedDay: androidx.compose.runtime.e0_2<*>): LocalDate =
    state.calendar.days.firstOrNull { it.key == selectedDay.getValue() }?.date
        ?: state.calendar.date
