package ui.agenda.widget

import app.calendar2.CalendarColorRep
import app.format.LiteralTextRep as LiteralText
import app.format.TextFormatter

/**
 * UI model for an all-day event in the agenda widget.
 */
data class UiAllDayEvent(
  /** Event title. */
  val title: LiteralText,
  /** Calendar color. */
  val color: CalendarColorRep,
  /** Whether the event is marked as maybe. */
  val maybe: Boolean,
  /** Formatted start time. */
  val startTime: TextFormatter?,
  /** Formatted end time. */
  val endTime: TextFormatter?,
  /** URL to open event details. */
  val detailUrl: String,
  val packageId: String
) : AgendaWidgetItem
