/*
 * Maps a stored database calendar color to the model calendar color of the same name; the when has
 * no else branch, so it covers every DbCalendarColor case.
 */
package com.bumptech.glide

import com.evberio.heycalendar.library.database.entity.DbCalendarColor
import com.evberio.heycalendar.library.models.models.CalendarColor

/** The calendar color with the same code. */
fun DbCalendarColor.toCalendarColor(): CalendarColor = when (this) {
    DbCalendarColor.Blue -> CalendarColor.Blue
    DbCalendarColor.Red -> CalendarColor.Red
    DbCalendarColor.Gold -> CalendarColor.Gold
    DbCalendarColor.Green -> CalendarColor.Green
    DbCalendarColor.Teal -> CalendarColor.Teal
    DbCalendarColor.Purple -> CalendarColor.Purple
    DbCalendarColor.Pink -> CalendarColor.Pink
    DbCalendarColor.Brown -> CalendarColor.Brown
    // A new DbCalendarColor case leaves this when incomplete and stops the build until it gets its
    // own branch here.
    DbCalendarColor.Black -> CalendarColor.Black
}
