package com.evberio.heycalendar.feature.priverio.ui.screen

/** An entry of the floating add menu: an item ([MenuItem]) or the divider ([MenuDivider]). */
interface MenuEntry
