package com.evberio.heycalendar.feature.priverio.ui.screen

import calendar.CalendarViewData
import todo.TodoEdit
import java.time.LocalDate
import kotlin.Unit

// Hands the screen's current date to onDateAction; actionKind 1 wraps it in a new TodoEdit.
class CurrentDateCallback(
    val onDateAction: (Any?) -> Any?,
    val calendarState: CalendarViewData,
    val currentDateState: androidx.compose.runtime.e0_2<*>,
    val actionKind: Int,
) : kotlin.jvm.functions.Function0<Unit> {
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
