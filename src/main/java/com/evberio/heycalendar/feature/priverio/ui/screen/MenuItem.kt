package com.evberio.heycalendar.feature.priverio.ui.screen

import app.icon.IconRep
import text.rep.SearchText

/** An item of the floating add menu: its label, its icon and what a tap on it does. */
class MenuItem(
    @JvmField val text: SearchText,
    @JvmField val icon: IconRep,
    @JvmField val onClick: N6.a_2,
) : MenuEntry
