/*
 * Hands a picked action to callback after setting state to false. Kind 0 expects a
 * UiBackgroundImageAction and any other kind a UiTimeTrackAction, so a value of the other type
 * fails the cast.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

import com.evberio.heycalendar.feature.priverio.model.UiBackgroundImageAction
import com.evberio.heycalendar.feature.priverio.model.UiTimeTrackAction

class DayActionHandler(
    val callback: (Any) -> Unit,
    val state: androidx.compose.runtime.e0_2<Any?>,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val action = value as UiBackgroundImageAction
                // Dismiss before forwarding the chosen action
                state.setValue(false)
                callback(action)
            }
            else -> {
                val action = value as UiTimeTrackAction
                // Same order as the kind 0 branch: state is reset before the callback runs.
                state.setValue(false)
                callback(action)
            }
        }
    }
}
