/*
 * Reports whether the edited title counts as a change: mode 0 accepts any text that differs from
 * the original, including an empty one, while every other mode also requires non-blank text.
 */
package com.evberio.heycalendar.feature.daytitle.ui

import androidx.compose.runtime.e0_2
import androidx.compose.ui.text.input.A_2

class DayTitleChangeCheck(
    val originalTitle: String,
    val titleState: e0_2<A_2>,
    val mode: Int
) : () -> Boolean {
    override fun invoke(): Boolean = when (mode) {
        0 -> titleState.value.real.text != originalTitle
        else -> {
            val currentTitle = titleState.value.real.text
            currentTitle.isNotBlank() && currentTitle != originalTitle
        }
    }
}
