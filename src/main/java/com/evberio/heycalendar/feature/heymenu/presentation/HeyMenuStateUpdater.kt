/*
 * Acts as a state-reducer function that turns a domain HeyMenu into UiHeyMenuState. It ignores the
 * incoming state and builds a new one from the menu each time. Primary items are converted through
 * HeyMenuIcons. Each secondary section becomes a UiHeyMenuSection keyed by its heading, and its
 * items are mapped one by one to navigation entries or calendar toggles.
 */
package com.evberio.heycalendar.feature.heymenu.presentation

import androidx.transition.s_2

import app.menu.CalendarToggleItem
import app.menu.NavigationItem
import app.menu.HeyMenu
import menu.MenuEntry
import menu.UiCalendarToggleItem
import app.menu.UiHeyMenuSection
import app.menu.UiHeyMenuState
import app.icon.ResourceIconRep
import app.calendar.colors.CalendarColorMapper

import com.evberio.heycalendar.library.resources.R

class HeyMenuStateUpdater(
    private val source: HeyMenu,
) : (UiHeyMenuState) -> UiHeyMenuState {
    override fun invoke(
        state: UiHeyMenuState
    ): UiHeyMenuState =
        UiHeyMenuState(
            false,
            null,
            primarySection = source.primarySection.map { HeyMenuIcons.toUiItem(it) },
            secondarySections = source.secondarySections.map { section ->
                UiHeyMenuSection(
                    key = section.heading,
                    // The section title is shown upper-cased.
                    title = io.sentry.config.a_2.R(s_2.O(section.title), String::uppercase),
                    expanded = section.expanded,
                    items = ArrayList<MenuEntry>(section.items.map { item ->
                        when (item) {
                            is NavigationItem -> HeyMenuIcons.toUiItem(item)
                            is CalendarToggleItem -> UiCalendarToggleItem(
                                id = item.calendarId,
                                title = s_2.O(item.title),
                                icon = ResourceIconRep(R.drawable.ic_hey_menu_all_calendars),
                                color = CalendarColorMapper.toColorValue(item.color),
                                isEnabled = item.enabled,
                            )
                        }
                    }),
                )
            },
        )
}
