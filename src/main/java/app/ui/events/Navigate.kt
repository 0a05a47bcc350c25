/*
 * UI action holding the url to navigate to when triggered.
 */
package app.ui.events

data class Navigate(val url: String) : UiAction
