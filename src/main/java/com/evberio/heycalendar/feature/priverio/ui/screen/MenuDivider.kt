package com.evberio.heycalendar.feature.priverio.ui.screen

/** The line between the add menu's event item and its todo and journal items. */
object MenuDivider : MenuEntry
