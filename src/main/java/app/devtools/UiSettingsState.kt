/*
 * UI state holding the list of setting items alongside loading and error.
 */
package app.devtools

import app.error.UiError
import app.error.UiState

data class UiSettingsState(
    val items: List<SettingItem>,
    override val loading: Boolean,
    override val error: UiError?
) : UiState
