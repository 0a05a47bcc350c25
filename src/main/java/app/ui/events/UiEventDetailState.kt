/*
 * Screen state for event details: a loading flag, an optional error and the event once loaded.
 */
package app.ui.events

import app.error.UiError
import app.error.UiState

data class UiEventDetailState(
    override val loading: Boolean = false,
    override val error: UiError? = null,
    val event: UiEventDetail? = null
) : UiState
