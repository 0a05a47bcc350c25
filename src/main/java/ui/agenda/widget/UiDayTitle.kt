package ui.agenda.widget

import app.format.FormattedResourceText
import app.format.LiteralText
import app.format.MonthText

/**
 * UI model for a day header in the agenda list.
 */
data class UiDayTitle(
  /** Optional custom title override. */
  val customTitle: LiteralText?,
  /** Formatted day name. */
  val dayName: FormattedResourceText,
  /** Formatted month text. */
  val month: MonthText,
  /** Formatted day number. */
  val dayNumber: LiteralText,
  /** Whether this day is today. */
  val isToday: Boolean
) : AgendaWidgetItem
