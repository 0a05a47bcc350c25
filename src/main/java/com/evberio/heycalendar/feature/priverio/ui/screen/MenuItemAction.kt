package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.compose.runtime.e0_2

/**
 * The tap on an add menu item (kind 0 event, 1 todo, 2 journal): closes the menu, then runs the
 * item's action.
 */
class MenuItemAction(
    private val action: N6.a_2,
    private val expanded: e0_2<Any?>,
    private val kind: Int,
) : N6.a_2 {
    override fun invoke(): Any? {
        expanded.setValue(false)
        action()
        return Unit
    }
}
