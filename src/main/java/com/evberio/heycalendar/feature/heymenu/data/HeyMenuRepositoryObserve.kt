/*
 * Builds the menu UI state from four inputs in one pass. Top-level menu items are split by whether
 * they have sub-items: leaf items become primary navigation, and parents become sections whose
 * expansion is looked up by title in toggles, defaulting to expanded.
 */
package com.evberio.heycalendar.feature.heymenu.data

import com.evberio.heycalendar.library.database.entity.DbCalendar
import com.evberio.heycalendar.library.database.entity.DbCalendarStatus
import com.evberio.heyshared.library.models.heymenu.ApiHeyMenu
import app.menu.CalendarToggleItem
import app.menu.HeyMenu
import app.menu.MenuAction
import app.menu.NavigationItem
import app.menu.Section
import com.evberio.heycalendar.library.models.models.CalendarColor
import sync.SyncIdleStatus

// Combines the saved menu structure, calendar list, calendar statuses, and section toggles
// into a [HeyMenu] state for the menu UI:
// - Primary section: first-level navigation items without sub-items
// - Calendar section: shown whenever there are calendars; lists the non-personal ones
// - Secondary sections: second-level navigation groups from the saved menu
internal fun combineHeyMenu(
  menus: ApiHeyMenu,
  toggles: Map<String, Boolean>,
  calendars: List<DbCalendar>,
  statuses: List<DbCalendarStatus>,
): SyncIdleStatus<HeyMenu> {
  // A null url becomes an empty action string rather than dropping the item.
  val primary = menus.filterAndroidItems()
    .filter { it.menuItems.isEmpty() }
    .map {
      NavigationItem(
        title = it.title,
        iconUrl = it.icon?.url,
        iconName = it.icon?.name,
        action = it.url ?: "",
      )
    }

  val calendarsSection =
    if (calendars.isNotEmpty()) {
      val title = "Calendars"
      val isExpanded = toggles.getOrDefault(title, true)
      // If every calendar is personal, this section still appears, with an empty item list.
      Section(
        title = title,
        expanded = isExpanded,
        items = calendars
          .filter { !it.isPersonal }
          .map { calendar ->
            val status = statuses.firstOrNull { it.calendarId == calendar.id }
            // A calendar with no status row counts as disabled; if there are duplicate rows, only
            // the first is read.
            val active = status != null && status.isEnabled

            // The action carries the opposite of the current state: an enabled calendar gets
            // MenuAction(id, false), so tapping it asks to disable it. A null color falls back to
            // Blue.
            CalendarToggleItem(
              calendarId = calendar.id,
              title = calendar.name,
              action = MenuAction(calendar.id, !active),
              enabled = active,
              color = calendar.color?.let { com.bumptech.glide.c_2.d0(it) } ?: CalendarColor.Blue,
            )
          }.sortedWith(compareBy { it.title }))
    } else {
      null
    }

  val otherSections = menus.filterAndroidItems()
    .filter { it.menuItems.isNotEmpty() }
    .map { menuItem ->
      Section(
        title = menuItem.title,
        expanded = toggles.getOrDefault(menuItem.title, true),
        items = menuItem.menuItems.map { item ->
          NavigationItem(
            title = item.title,
            action = item.url,
            iconUrl = item.icon?.url,
            iconName = item.icon?.name,
          )
        },
      )
    }

  // listOfNotNull drops the calendar section when there are no calendars; otherwise it comes
  // before the menu-defined sections.
  return SyncIdleStatus(
    HeyMenu(
      primarySection = ArrayList(primary),
      secondarySections = listOfNotNull(calendarsSection) + otherSections,
    ),
  )
}
