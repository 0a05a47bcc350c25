package viewstate

import java.time.LocalDate
import priverio.ui.ViewSettingsState

/**
 * The state of the calendar views: their settings, the data they show (both null until first
 * loaded) and the days whose morning or evening nighttime row was dismissed.
 */
data class CalendarViewsState(
    val viewSettings: ViewSettingsState? = null,
    val timelineData: TimelineData? = null,
    val morningNighttimeDismissed: Set<LocalDate> = emptySet(),
    val eveningNighttimeDismissed: Set<LocalDate> = emptySet(),
)
