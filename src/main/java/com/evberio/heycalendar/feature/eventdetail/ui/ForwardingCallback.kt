package com.evberio.heycalendar.feature.eventdetail.ui

import androidx.compose.ui.text.input.A_2

import app.devtools.UiLogsState

import app.ui.events.UiAction

// Forwards a value to target; kind selects how the value is cast or mapped first.
class ForwardingCallback(
    val target: (Any?) -> Unit,
    val kind: Int,
) : (Any?) -> Unit {
    /**
     * Kinds 0 and 1 both expect a UiAction. Any kind other than 0 to 2 treats value as an index
     * into LogLevel.entries, so a non-Int or out-of-range value throws.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> target(value as UiAction)
            1 -> target(value as UiAction)
            2 -> target(value as A_2)
            else -> target(
                UiLogsState.LogLevel.entries[value as Int]
            )
        }
    }
}
