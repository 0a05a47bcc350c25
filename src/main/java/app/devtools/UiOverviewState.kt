/*
 * UI state holding the list of overview items alongside loading and error.
 */
package app.devtools

import app.error.UiError
import app.error.UiState

data class UiOverviewState(
    val items: List<OverviewItem>,
    override val loading: Boolean,
    override val error: UiError?
) : UiState
