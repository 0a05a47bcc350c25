package agenda

import ui.agenda.widget.AgendaWidgetItem

/** The line between a day's timed events and its multi-day and all-day events. */
object UiDivider : AgendaWidgetItem

/** The small gap that stands for a day without events. */
object UiSpacer : AgendaWidgetItem
