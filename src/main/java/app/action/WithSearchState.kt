/*
 * Chat state pairing an Ask with a WithSearch answer, a focus mode and the current tab; its
 * toString prints it under the shorter WithSearch label.
 */
package app.action

import com.melvinia.beacon.internal.presentation.ui.home.HomeTab
import com.melvinia.beacon.model.FocusMode

/**
 * Represents a ui state for Search screen.
 */
internal data class WithSearchState(
    val ask: Ask,
    val answer: WithSearch,
    val focusMode: FocusMode,
    val currentTab: HomeTab
) : ChatState() {
    override fun toString(): String =
        "WithSearch(ask=$ask, answer=$answer, focusMode=$focusMode, currentTab=$currentTab)"
}
