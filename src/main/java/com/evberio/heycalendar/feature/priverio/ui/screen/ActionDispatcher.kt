/*
 * Packs seven unrelated actions behind one no-argument function object. A constructor stores up to
 * four untyped values plus a kind code, and invoke casts those values back to the types its branch
 * needs. Kinds 0 and 2 and the fallback build and return a value. Kinds 1, 3, 4 and 5 write
 * Compose state or cookies, call back and return Unit. A value of the wrong type only fails, with
 * a ClassCastException, when invoke runs.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import android.webkit.CookieManager
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.LayoutDirection
import N6.a_2 as CookiesReadyAction
import priverio.ui.UiPriveRioState as CalendarGrid
import priverio.ui.PriveRioKey as GridTime
import priverio.ui.UiMonthTitle as MonthTitle
import com.evberio.heycalendar.feature.priverio.model.UiMonthTitle.ScrollDirection
import com.evberio.heycalendar.feature.priverio.ui.days.DayScrollRequest
import com.evberio.heycalendar.feature.timetracking.ui.TimeTrackState as TimeEntryItem
import com.evberio.heycalendar.helpers.IdentitySession as SessionHelper
import com.evberio.heycalendar.library.models.models.TodoId
import com.evberio.heyshared.library.auth.helpers.CookieHelper as CookieSync
import com.evberio.shared.library.seti.resource.text.TimeHourFormat
import teams.TeamConnector
import app.timetrack.state.UiTimeTrackDetail as TimeEntry
import priverio.ui.Todo as TodoItem
import app.todo.edit.UiTodoEditRequest as TodoReschedule
import java.time.LocalDate
import java.time.LocalDateTime

/** Runs one of several actions, chosen by [kind], on the values captured at construction. */
class ActionDispatcher : () -> Any? {

    /**
     * Read only by invoke: 0 to 5 each pick their own branch, and every other value, negatives
     * included, falls to the padding branch.
     */
    val kind: Int
    /**
     * callback, owner, date and scope mean something different for each kind; for example, kind 4
     * reads date as the cookie URL, while kind 2 reads owner and scope as Strings.
     */
    val callback: Any?
    val owner: Any?
    val date: Any?
    val scope: Any?

    constructor(
        callback: (TodoReschedule) -> Unit,
        owner: TodoItem,
        date: LocalDate,
        scope: MutableState<Boolean>
    ) {
        kind = 3
        this.callback = callback
        this.owner = owner
        this.date = date
        this.scope = scope
    }

    constructor(
        owner: CalendarGrid,
        scope: MutableState<GridTime?>,
        date: MutableState<DayScrollRequest>,
        callback: androidx.compose.runtime.j0_2
    ) {
        kind = 1
        this.owner = owner
        this.scope = scope
        this.date = date
        this.callback = callback
    }

    /** Kind 1 over the states of the decompiled code (l0_2 over the real states). */
    @Suppress("UNCHECKED_CAST")
    constructor(
        owner: CalendarGrid,
        scope: androidx.compose.runtime.e0_2<*>,
        date: androidx.compose.runtime.e0_2<*>,
        callback: androidx.compose.runtime.j0_2
    ) : this(
        owner,
        (scope as androidx.compose.runtime.l0_2<*>).real as MutableState<GridTime?>,
        (date as androidx.compose.runtime.l0_2<*>).real as MutableState<DayScrollRequest>,
        callback
    )

    /**
     * Used for every kind without a typed constructor (0, 2, 4, 5 and the fallback); the order is
     * callback, owner, scope, date, so swapping scope and date gives each branch the wrong value.
     */
    constructor(
        callback: Any?,
        owner: Any?,
        scope: Any?,
        date: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.callback = callback
        this.owner = owner
        this.scope = scope
        this.date = date
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val dragState = (callback as androidx.compose.foundation.gestures.f_2).g.value as GridDragState
                val grid = owner as CalendarGrid
                // Ordinal 0 takes the date held in scope and ordinal 1 the date held in date; any
                // other ordinal throws NoWhenBranchMatchedException.
                when (dragState.ordinal) {
                    0 -> {
                        val visibleDate = (scope as MutableState<*>).value as LocalDate
                        MonthTitle(visibleDate, grid.year, ScrollDirection.Horizontal)
                    }
                    1 -> {
                        val visibleDate = (date as MutableState<*>).value as LocalDate
                        MonthTitle(visibleDate, grid.year, ScrollDirection.Vertical)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                val time = currentDayId(owner as CalendarGrid)
                // When currentDayId returns null, nothing is changed and the branch still returns
                // Unit.
                if (time != null) {
                    val value = time.value
                    (scope as MutableState<GridTime?>).value = GridTime(value)
                    val requestState = date as MutableState<DayScrollRequest>
                    val request = requestState.value
                    // Only the version is carried over, one higher (4 becomes 5), so two requests
                    // for the same day still differ; scope and the request get GridTimes built
                    // from the same value.
                    requestState.value = DayScrollRequest(request.version + 1, GridTime(value))
                    (callback as androidx.compose.runtime.j0_2).k(System.currentTimeMillis())
                }
                Unit
            }
            2 -> {
                val entry = callback as TimeEntry
                val start: LocalDateTime = entry.startsAt
                val end: LocalDateTime = entry.endsAt
                TimeEntryItem(
                    entry.id,
                    start,
                    end,
                    owner as String,
                    scope as String,
                    date as TimeHourFormat
                )
            }
            3 -> {
                val todo = owner as TodoItem
                val id: TodoId = todo.id
                // The callback runs before scope is set to false, so it still sees true if it
                // reads that state.
                val reschedule = TodoReschedule(id, date as LocalDate, todo.title)
                (callback as (TodoReschedule) -> Unit).invoke(reschedule)
                (scope as MutableState<Boolean>).value = false
                Unit
            }
            4 -> {
                val cookieSync = callback as CookieSync
                val cookieManager: CookieManager = cookieSync.cookieManager
                // Cookies are enabled before any are written, and flush runs after every auth
                // cookie has been set for the URL in date, before the check below reads them back.
                cookieManager.setAcceptCookie(true)
                val session = cookieSync.lazyDependency
                for (cookie in ((session as Lazy<*>).value as SessionHelper).authResponse.cookies as List<String>) {
                    cookieManager.setCookie(date as String?, cookie)
                }
                cookieManager.flush()
                val sessionCookie = (((session as Lazy<*>).value as SessionHelper).authResponse.cookies as Iterable<String>)
                    .firstOrNull { it.contains("session_token") }
                // Keeps only the name=value part, e.g. "session_token=abc; Path=/" becomes
                // "session_token=abc"; only the first matching cookie counts.
                val token = sessionCookie?.substringBefore(";")
                // Without a session token there is nothing to verify against the stored cookies.
                val cookiesReady = if (token == null) {
                    true
                } else {
                    val cookies: String? = cookieManager.getCookie((session.value as SessionHelper).stage.url)
                    // A null cookie string for the stage URL counts as not ready.
                    cookies?.contains(token) == true
                }
                if (cookiesReady) {
                    (owner as CookiesReadyAction).invoke()
                } else {
                    (scope as coil.compose.i_2).invoke()
                }
                Unit
            }
            5 -> {
                val selectionState = scope as MutableState<Any?>
                val pendingState = date as MutableState<Any?>
                val connector = callback as TeamConnector
                (owner as (TeamConnector) -> Unit).invoke(connector)
                // Both states are cleared only after owner returns, so an exception from owner
                // leaves them set.
                selectionState.value = null
                pendingState.value = null
                Unit
            }
            else -> {
                val padding = callback as androidx.compose.foundation.layout.d0_2
                val direction = owner as LayoutDirection
                // A non-null Function3 in scope zeroes the start side and one in date zeroes the
                // end side; a null value uses c_2.k or c_2.j on padding and direction, and a
                // non-null value of any other type throws ClassCastException.
                val start = if ((scope as Function3<*, *, *, *>?) != null) 0f
                else androidx.compose.foundation.layout.c_2.k(padding, direction)
                val end = if ((date as Function3<*, *, *, *>?) != null) 0f
                else androidx.compose.foundation.layout.c_2.j(padding, direction)
                val top = padding.d()
                val bottom = padding.a()
                androidx.compose.foundation.layout.e0_2(start, top, end, bottom)
            }
        }
    }
}
