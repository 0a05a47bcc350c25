package model

import app.calendar2.CalendarColorRep
import text.rep.StringRep

/**
 * One countdown of the countdowns widget: how far away it is, its title and calendar color,
 * whether its event is a maybe, and the event's web page ([url], opened in the app [packageId]).
 */
data class CountdownItem(
    val dayLabel: DayLabel,
    val title: StringRep,
    val color: CalendarColorRep,
    val maybe: Boolean,
    val url: String,
    val packageId: String
)
