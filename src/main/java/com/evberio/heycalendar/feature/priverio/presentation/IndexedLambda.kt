/*
 * One function object that picks its behaviour from the integer kind fixed at construction, so a
 * single class can serve as many small one-argument lambdas. Each kind casts its argument to an
 * expected type and then reads a field, converts between a boolean and a one-dimensional animation
 * vector, takes the start or end of a date/time range, or returns a new fixed state object. An
 * argument of the wrong type throws ClassCastException at the cast.
 */
package com.evberio.heycalendar.feature.priverio.presentation

import app.viewmodel.ActionHandler
import androidx.compose.animation.core.AnimationVector1D
import app.calendar.event.CalendarItem
import priverio.ui.UiDay as CalendarRow
import priverio.ui.PriveRioKey as DayIndex
import priverio.ui.UiSyncState as SyncState
import calendar.ui.UiDayTitleLoadState
import app.menu.UiHeyMenuState
import app.identity2.UiIdentity
import logout.LogoutState as LogoutLoadState
import navigation.NavigationEvent
import options.OptionItem
import settingsitems.SettingsItem
import app.timetrack.state.UiTimeTrackControlLoadState as TimeTrackControlLoadState
import app.timetrack.state.TimeTrackDetailState
import java.time.LocalDate
import java.time.LocalDateTime

import kotlin.Unit

// Function object whose behaviour is chosen by kind.
class IndexedLambda(val kind: Int) : (Any?) -> Any? {

    /**
     * Branches that return a fixed state still cast the argument first, so a mismatched argument
     * throws even though its value is not used.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            value as SyncState
            SyncState(false, null)
        }
        // Kinds 1 and 2 are inverses: true becomes 1f and false becomes 0f, and reading back uses
        // a 0.5 threshold, so 0.6 gives true and exactly 0.5 gives false.
        1 -> AnimationVector1D(if (value as Boolean) 1.0f else 0.0f)
        2 -> (value as AnimationVector1D).value > 0.5f
        3 -> (value as CalendarItem).id
        4 -> (value as Float) / 2.0f
        5 -> DayIndex(value as Long)
        6 -> (value as CalendarRow).key
        7 -> {
            value as UiDayTitleLoadState
            UiDayTitleLoadState(true, null)
        }
        8 -> {
            value as UiDayTitleLoadState
            UiDayTitleLoadState(false, null)
        }
        9 -> {
            value as UiHeyMenuState
            UiHeyMenuState(false, null, emptyList(), emptyList())
        }
        10 -> {
            value as UiHeyMenuState
            UiHeyMenuState(false, null, emptyList(), emptyList())
        }
        // Kinds 11 to 16 also cast the range's bound, so the bound type must match the kind. A
        // LocalDateTime range passed to kind 11 throws, and so does a LocalDate range passed to
        // kinds 12 or 13.
        11 -> (value as ClosedRange<*>).start as LocalDate
        12 -> ((value as ClosedRange<*>).start as LocalDateTime).toLocalDate()
        13 -> ((value as ClosedRange<*>).start as LocalDateTime).toLocalTime()
        14 -> (value as ClosedRange<*>).endInclusive as LocalDate
        15 -> ((value as ClosedRange<*>).endInclusive as LocalDateTime).toLocalDate()
        16 -> ((value as ClosedRange<*>).endInclusive as LocalDateTime).toLocalTime()
        17 -> (value as String).replace('_', ' ')
        // Unlike kinds 9 and 10, this branch keeps every field of the given state except the two
        // positional arguments passed to copy.
        18 -> (value as UiHeyMenuState).copy(true, null)
        19 -> (value as UiIdentity).identity.id
        20 -> {
            value as LogoutLoadState
            LogoutLoadState(true, null)
        }
        21 -> {
            value as LogoutLoadState
            LogoutLoadState(false, null)
        }
        22 -> {
            // Kind 22 is the only kind called for its side effect, and it yields Unit.
            ActionHandler.handle((value as NavigationEvent).payload)
            Unit
        }
        23 -> (value as SettingsItem).id
        24 -> (value as OptionItem).id
        25 -> {
            value as TimeTrackControlLoadState
            TimeTrackControlLoadState(true, null)
        }
        26 -> {
            value as TimeTrackControlLoadState
            TimeTrackControlLoadState(false, null)
        }
        27 -> {
            value as TimeTrackDetailState
            TimeTrackDetailState()
        }
        28 -> {
            value as TimeTrackDetailState
            TimeTrackDetailState()
        }
        else -> {
            // Any kind outside 0 to 28 requires a String argument and returns Unit.
            value as String
            Unit
        }
    }
}
