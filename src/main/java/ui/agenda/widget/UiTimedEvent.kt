package ui.agenda.widget

import app.calendar2.CalendarColorRep
import app.format.FormattedResourceTextRep as FormattedResourceText
import app.format.LiteralTextRep as LiteralText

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
