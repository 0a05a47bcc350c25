/*
 * Chat state pairing an Ask with a WithSuggestions answer, a focus mode and the current tab; its
 * toString prints the shorter WithSuggestions label, in the same format as WithSearchState.
 */
package app.action

import com.melvinia.beacon.internal.presentation.ui.home.HomeTab
import com.melvinia.beacon.model.FocusMode

/**
 * Represents a ui state for Suggestions screen.
 */
internal data class WithSuggestionsState(
    val ask: Ask,
    val answer: WithSuggestions,
    val focusMode: FocusMode,
    val currentTab: HomeTab
) : ChatState() {
    override fun toString(): String =
        "WithSuggestions(ask=$ask, answer=$answer, focusMode=$focusMode, currentTab=$currentTab)"
}
