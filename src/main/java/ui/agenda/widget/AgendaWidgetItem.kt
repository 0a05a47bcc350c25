package ui.agenda.widget

/**
 * A row of the agenda widget's list: a day title, a timed or all-day event, a divider or a spacer.
 */
interface AgendaWidgetItem
