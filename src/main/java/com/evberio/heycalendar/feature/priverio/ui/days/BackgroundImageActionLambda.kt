/*
 * Wraps onAction as a one-argument function that casts each value by kind, forwards it with the
 * day's date, and returns Unit rather than onAction's result.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

import com.evberio.heycalendar.feature.priverio.model.UiBackgroundImageAction
import priverio.ui.UiDay as Day
import com.evberio.heycalendar.feature.priverio.model.UiNighttime as DayAction
import java.time.LocalDate

class BackgroundImageActionLambda(
    val onAction: (LocalDate, Any?) -> Any?,
    val day: Day,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Kind 0 expects UiBackgroundImageAction and any other kind expects DayAction. A null or
        // mistyped value makes the cast throw before onAction is called.
        when (kind) {
            0 -> {
                val action = value as UiBackgroundImageAction
                onAction(day.date, action)
            }
            else -> {
                val dayAction = value as DayAction
                onAction(day.date, dayAction)
            }
        }
        return Unit
    }
}
