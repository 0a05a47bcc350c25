package ui.agenda.widget

import app.calendar2.CalendarColorRep
import app.format.FormattedResourceText
import app.format.LiteralText

/**
 * UI model for a timed event in the agenda widget.
 */
data class UiTimedEvent(
  /** Formatted event times. */
  val times: FormattedResourceText,
  /** Event title. */
  val title: LiteralText,
  /** Calendar color. */
  val color: CalendarColorRep,
  /** Whether the event is marked as maybe. */
  val maybe: Boolean,
  /** URL to open event details. */
  val detailUrl: String,
  val packageId: String
) : AgendaWidgetItem
