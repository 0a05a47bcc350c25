/*
 * Holds one value per interaction state and picks the one that matches a field's flags, returned
 * as a State.
 */
package com.evberio.shared.library.seti.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState

internal data class InteractionColors<T>(
    val idle: T,
    val focused: T,
    val error: T,
    val disabled: T
) {

    @Composable
    fun colorFor(
        focused: Boolean,
        enabled: Boolean,
        isError: Boolean
    ): State<T> = rememberUpdatedState(
        when {
            // The order sets precedence: disabled beats focus, and focus beats error, so a focused
            // field with an error gets the focused value.
            !enabled -> disabled
            focused -> this.focused
            isError -> error
            else -> idle
        }
    )

    override fun toString(): String =
        "Values(idle=$idle, focused=$focused, error=$error, disabled=$disabled)"
}
