/*
 * Publishes the selected date, or null, to the date store.
 */
package com.evberio.heycalendar.feature.todo.presentation

import java.time.LocalDate

internal suspend fun TodosViewModel.publishSelectedDate(date: LocalDate?) {
    dateStore.publish(date)
}
