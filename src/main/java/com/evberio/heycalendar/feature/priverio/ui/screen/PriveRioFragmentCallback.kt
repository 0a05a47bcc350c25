package com.evberio.heycalendar.feature.priverio.ui.screen

import app.menu.UiHeyMenuNavigationItem
import com.evberio.heycalendar.library.models.models.EventId
import ids.eventIdToString

/**
 * A navigation callback of the calendar screen, opening a page in [fragment]: kind 0 takes an
 * EventId and opens that event's page, any other kind takes a menu item and opens its url.
 */
class PriveRioFragmentCallback(
    val fragment: PriveRioFragment,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.navigate(fragment.urlBuilder.buildWeekEventPath(eventIdToString(value as EventId)))
            else -> fragment.navigate((value as UiHeyMenuNavigationItem).url)
        }
    }
}
