package app.ui.events

/**
 * What tapping a property of the event detail does: open a link ([Navigate]) or search the maps
 * for an address ([SearchMaps]).
 */
sealed interface UiAction
