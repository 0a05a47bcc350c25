package calendarstate

import panels.PanelSelection

/**
 * What the calendar screen's scrim and offline indicator read (CalendarScreenContentLambda): the
 * selected panel, whose shown state the scrim follows (none without one), and whether the
 * calendar could not be reached.
 */
class CalendarViewsHolder(
    @JvmField val panelSelection: PanelSelection?,
    @JvmField val isOffline: Boolean,
)
