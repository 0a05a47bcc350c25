package teams

/**
 * A connector picked from a selection; ActionDispatcher (kind 5) hands it to the selection's
 * callback and then clears the selection.
 */
class TeamConnector
