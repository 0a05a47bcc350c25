package ui.agenda.widget

import app.format.FormattedResourceTextRep as FormattedResourceText
import app.format.LiteralTextRep as LiteralText
import app.format.MonthRep as MonthText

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
