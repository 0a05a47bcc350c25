package com.evberio.heycalendar.feature.priverio.ui.grid

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import app.ui.helpers.callComposable
import java.time.LocalDate
import priverio.ui.UiDay as Day
import priverio.ui.PriveRioKey as DayId
import priverio.ui.Week

/**
 * The content GridBodyLambda gives BoxWithConstraints, under the name it builds it with: the
 * weeks laid out in the box (the composable CalendarGridContent), with the selected day as its
 * raw key and the callbacks as plain functions.
 */
@Suppress("UNCHECKED_CAST")
internal class CalendarGridContent(
  private val onMonthChange: Function1<*, *>,
  private val weeks: List<*>,
  private val selectedDay: Long,
  private val scrollRequest: Long,
  private val onSelectDay: Function1<*, *>,
  private val onAddEvent: Function1<*, *>,
) : (Any?, Any?, Any?) -> Any? {
  override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
    callComposable(composer as Composer) {
      (scope as BoxWithConstraintsScope).CalendarGridContent(
        onMonthChange = onMonthChange as (LocalDate) -> Unit,
        weeks = weeks as List<Week>,
        selectedDay = DayId(selectedDay),
        scrollRequest = scrollRequest,
        onSelectDay = onSelectDay as (Day) -> Unit,
        onAddEvent = onAddEvent as (Day) -> Unit,
      )
    }
    return Unit
  }
}
