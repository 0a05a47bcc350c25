package com.evberio.heycalendar.feature.heymenu.presentation

import androidx.transition.s_2

import app.menu.CalendarToggleItem
import app.menu.NavigationItem
import app.menu.HeyMenu
import menu.UiCalendarToggleItem
import app.menu.UiHeyMenuSection
import app.menu.UiHeyMenuState
import app.icon.ResourceIconRep
import color.toColorOrFallback

import com.evberio.heycalendar.library.resources.R

/**
 * Builds the whole state from source on every menu emission.
 */
class HeyMenuStateUpdater(
    private val source: HeyMenu,
) : (UiHeyMenuState) -> UiHeyMenuState {
    /**
     * The incoming state is never read, so nothing carries over from the previous state.
     */
    override fun invoke(
        state: UiHeyMenuState
    ): UiHeyMenuState =
        UiHeyMenuState(
            false,
            null,
            primary = source.primarySection.map { it.toHeyMenuItem() },
            secondary = source.secondarySections.map { section ->
                UiHeyMenuSection(
                    id = section.heading,
                    // The section title is shown upper-cased.
                    title = io.sentry.config.a_2.R(s_2.O(section.title), String::uppercase),
                    isExpanded = section.expanded,
                    items = section.items.map { item ->
                        when (item) {
                            is NavigationItem -> item.toHeyMenuItem()
                            is CalendarToggleItem -> UiCalendarToggleItem(
                                id = item.calendarId,
                                title = s_2.O(item.title),
                                icon = ResourceIconRep(R.drawable.ic_hey_menu_all_calendars),
                                color = item.color.toColorOrFallback(),
                                isEnabled = item.enabled,
                            )
                        }
                    },
                )
            },
        )
}
