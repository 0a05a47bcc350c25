/*
 * UI action holding the query text for a maps search.
 */
package app.ui.events

data class SearchMaps(val query: String) : UiAction
