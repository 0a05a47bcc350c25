package com.evberio.heycalendar.feature.priverio.ui.screen

/** An entry of the calendar screen's action menus. */
internal interface ActionItem
