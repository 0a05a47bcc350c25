/*
 * Turns edits of the search text state into debounced calls of the callback held in
 * currentOnInputChange. The callback and target are read at call time.
 */
package com.evberio.shared.feature.devtools.ui

import androidx.compose.runtime.P0_2
import androidx.compose.runtime.e0_2
import androidx.compose.runtime.snapshotFlow
import app.devtools.UiLogsState
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

// Forwards the debounced search text together with the current search target
internal suspend fun collectSearchInput(
    searchText: e0_2<String>,
    currentOnInputChange: P0_2<Function2<String, UiLogsState.SearchTarget, Unit>>,
    searchTarget: e0_2<UiLogsState.SearchTarget>
) {
    // Typing "a" then "ab" within 300 ms forwards only "ab". collectLatest cancels a pending call
    // when newer text arrives.
    snapshotFlow { searchText.value }
        .debounce(300.toDuration(DurationUnit.MILLISECONDS))
        .collectLatest { text ->
            currentOnInputChange.value.invoke(text, searchTarget.value)
        }
}
