/*
 * Sync state holding only UiState's loading flag and optional error.
 */
package priverio.ui

import app.error.UiError
import app.error.UiState

data class UiSyncState(override val loading: Boolean, override val error: UiError?) : UiState
