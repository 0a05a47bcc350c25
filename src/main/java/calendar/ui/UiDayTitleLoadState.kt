/*
 * Holds an immutable UI state for loading a day title: a loading flag plus an optional UiError.
 * equals, hashCode and toString are written by hand to give value semantics over both fields, like
 * a data class.
 */
package calendar.ui

import app.error.UiError
import app.error.UiState

class UiDayTitleLoadState(
    override val loading: Boolean,
    override val error: UiError?
): UiState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiDayTitleLoadState) return false

        if (loading != other.loading) return false
        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        var result = loading.hashCode()
        // A null error contributes 0 to the hash.
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UiDayTitleLoadState(loading=$loading, error=$error)"
    }
}
