/*
 * Turns HabitViewModel.onToggleHabit into a three-argument callback taking a habit id, a day and
 * the new completion flag.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import com.evberio.heycalendar.feature.habit.presentation.HabitViewModel
import com.evberio.heycalendar.library.models.models.HabitId
import java.time.LocalDate
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ToggleHabitReference(receiver: HabitViewModel) :
    FunctionReferenceImpl(
        3,
        receiver,
        HabitViewModel::class.java,
        "onToggleHabit",
        "onToggleHabit-zID7Lyk(JLjava/time/LocalDate;Z)V",
        0,
    ),
    (HabitId, LocalDate, Boolean) -> Any? {
    /**
     * The arguments go to the view model in the same order they were received: habit, date, then
     * completed.
     */
    override fun invoke(habitId: HabitId, date: LocalDate, completed: Boolean): Any? = run {
        (this.receiver as HabitViewModel).onToggleHabit(habitId, date, completed)
    }
}
