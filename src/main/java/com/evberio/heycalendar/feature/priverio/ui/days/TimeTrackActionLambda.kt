/*
 * Adapts time-track callbacks to a one-argument function; kind decides how value is read and what
 * payload holds.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

import com.evberio.heycalendar.feature.priverio.model.UiTimeTrackAction
import priverio.ui.UiDay as Day
import calendar.ui.UiRenameDayRequest
import text.rep.SearchText

class TimeTrackActionLambda(
    val onAction: Function<*>,
    val payload: Any?,
    val kind: Int
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val text = value as SearchText
                val day = payload as Day
                // The rename request carries the day's date, the entered text, and the custom
                // title's id, which is null when the day has none.
                val request = UiRenameDayRequest(day.customTitle?.id, day.date, text)
                (onAction as (Any?) -> Any?).invoke(request)
            }
            else -> {
                // Start calls onAction with no argument, and Stop calls payload, so for this kind
                // payload must be a function, not a Day.
                when (value as UiTimeTrackAction) {
                    UiTimeTrackAction.Start -> (onAction as () -> Any?).invoke()
                    UiTimeTrackAction.Stop -> (payload as () -> Any?).invoke()
                }
            }
        }
        return Unit
    }
}
