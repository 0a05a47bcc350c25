package com.evberio.heycalendar.feature.priverio.ui.days

import androidx.compose.runtime.e0_2

/** Changes whether the add menu is open: kind 2 (the add button) toggles it, other kinds (dismiss) close it. */
class ExpandedStateAction(
    private val expanded: e0_2<Any?>,
    private val kind: Int,
) : N6.a_2 {
    override fun invoke(): Any? {
        expanded.setValue(if (kind == 2) !(expanded.getValue() as Boolean) else false)
        return Unit
    }
}
