package com.evberio.heycalendar.feature.daytitle.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class DayTitleChangeCheck(
    val originalTitle: String,
    val titleState: MutableState<TextFieldValue>,
    val mode: Int
) : () -> Boolean {
    /**
     * Mode 0 counts any difference, clearing included; other modes need a non-blank change.
     * Example: original "Trip", current "" gives true in mode 0, false otherwise.
     */
    override fun invoke(): Boolean = when (mode) {
        0 -> titleState.value.text != originalTitle
        else -> {
            val currentTitle = titleState.value.text
            currentTitle.isNotBlank() && currentTitle != originalTitle
        }
    }
}
