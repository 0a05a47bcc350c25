package ui.agenda.widget

/**
 * UI model for the top-level agenda widget state.
 */
data class UiAgendaWidgetState(
  /** The list of items to display. */
  val items: ArrayList<AgendaWidgetItem>,
  /** URL for adding a new event. */
  val newEventUrl: String,
  val packageId: String
)
