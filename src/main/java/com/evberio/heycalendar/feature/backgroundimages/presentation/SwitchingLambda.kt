/*
 * Maps one input to one output through a when over caseIndex, where receiver and argument carry
 * the values each case needs. Seven cases (0, 1, 2, 3, 4, 7, 9) turn a sync failure into a UI
 * error on a load state and set loading to false. Other cases build UI models from identities and
 * dev tool settings, test a time track against a range, or build a countdown. The rest run side
 * effects or start a coroutine and return its result. The caller must pair each caseIndex with
 * receiver, argument and input of the types that branch casts to.
 */
package com.evberio.heycalendar.feature.backgroundimages.presentation

import android.content.Context
import androidx.compose.material3.I0_2
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.i0_2
import androidx.transition.s_2
import backgroundimages.LoadState
import priverio.ui.UiPriveRioState as PriveRioState
import priverio.ui.UiSyncState as SyncState
import com.evberio.heycalendar.feature.priverio.presentation.PriveRioViewModel
import com.evberio.heycalendar.feature.priverio.presentation.SyncStatusViewModel
import com.evberio.heycalendar.feature.daytitle.presentation.DayTitleViewModel
import com.evberio.heycalendar.feature.heymenu.presentation.HeyMenuViewModel
import com.evberio.heycalendar.feature.login.presentation.LogoutViewModel
import com.evberio.heycalendar.feature.timetracking.presentation.TimeTrackControlViewModel
import com.evberio.heycalendar.library.database.entity.DbTimeTrack
import com.evberio.heycalendar.library.mergedcalendar.data.CalendarData
import com.evberio.heycalendar.library.mergedcalendar.data.MergedCalendarLocalSource
import com.evberio.heyshared.library.models.settings.theme.Theme
import com.evberio.shared.library.logging.data.LogDao
import com.evberio.shared.library.logging.data.LogEntry
import com.melvinia.beacon.internal.data.local.db.ChatEventDB
import com.melvinia.beacon.internal.data.local.db.ChatEventDao
import app.calendar.event.Countdown
import calendar.ui.UiDayTitleLoadState
import app.devtools.BaseDevToolSetting
import app.devtools.BooleanDevToolSetting
import app.devtools.Choice
import app.devtools.Choice2
import app.devtools.DevToolSetting
import app.devtools.Info
import app.devtools.Info2
import app.devtools.Switch
import app.devtools.SwitchSetting
import app.devtools.UiOverviewState
import app.devtools.UiSettingsState
import app.devtools2.CurrentLocationSetting
import app.devtools2.DevToolRequiredActionSetting
import app.devtools2.DevToolUrlProvider
import app.menu.UiHeyMenuState
import app.identity2.IdentitySwitcherState
import app.identity2.UiIdentity
import app.identity2.UiIdentitySwitcherState
import app.icon.UrlIconRep
import java.time.Instant
import kotlin.collections.D_2
import logout.LogoutState as LogoutLoadState
import app.realized.RealizedItem
import sync.SyncFailure as Failure
import app.timetrack.state.UiTimeTrackControlLoadState as TimeTrackControlLoadState
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Runs one of several small lambdas, picked by [caseIndex]
class SwitchingLambda(
        val caseIndex: Int,
        val receiver: Any?,
        val argument: Any?,
) : (Any?) -> Any? {

    /**
     * Every cast here is an unchecked as, so wrong types for the chosen case throw
     * ClassCastException instead of returning null.
     */
    override operator fun invoke(input: Any?): Any? {
        // Any caseIndex other than 0 to 18, negatives included, falls through to the else branch.
        return when (caseIndex) {
            0 -> {
                val state = input as LoadState
                val error = (receiver as BackgroundImageViewModel).toUiError(argument as Failure)
                // A fresh LoadState is built, so only the error mapped from the failure survives
                // and loading always comes out false.
                LoadState(loading = false, error = error)
            }
            1 -> {
                val state = input as PriveRioState
                val error = (receiver as PriveRioViewModel).toUiError(argument as Failure)
                // Unlike case 0, copy keeps every other field of the current state and replaces
                // only loading and error.
                state.copy(loading = false, error = error)
            }
            2 -> {
                val state = input as SyncState
                val error = (receiver as SyncStatusViewModel).toUiError(argument as Failure)
                // Only loading and error are passed, so nothing else from the incoming SyncState
                // is carried over.
                SyncState(loading = false, error = error)
            }
            3 -> {
                val state = input as UiDayTitleLoadState
                val error = (receiver as DayTitleViewModel).toUiError(argument as Failure)
                // Same pattern as case 0: a new state holding only the mapped error, with loading
                // false.
                UiDayTitleLoadState(loading = false, error = error)
            }
            4 -> {
                val state = input as UiHeyMenuState
                // Like case 1, this copies the current menu state, so its other fields are kept.
                state.copy(loading = false, error =
                (receiver as HeyMenuViewModel).toUiError(argument as Failure)
                )
            }
            5 -> {
                val e = input as Throwable
                // The Throwable is cast but not inspected. The argument callback runs only when
                // the receiver's c() returns false, and Unit is returned either way.
                if (!(receiver as I0_2).c()) {
                    (argument as Function0<Any>).invoke()
                }
                kotlin.Unit
            }
            6 -> {
                val oldState = input as UiIdentitySwitcherState
                val state = receiver as IdentitySwitcherState
                // The previous state is replaced entirely, and error is cleared. Each identity's
                // fourth value is true only when it equals currentIdentity; for example,
                // identities [A, B] with current B give false, true. Duplicate entries equal to
                // the current one would each get true.
                UiIdentitySwitcherState(
                        identities = state.identities.map {
                            UiIdentity(
                                    s_2.O(it.name),
                                    UrlIconRep(it.avatarUrl),
                                    it,
                                    it == state.currentIdentity
                            )
                        },
                        error = null,
                        loading = false
                )
            }
            7 -> {
                val state = input as LogoutLoadState
                val error = (receiver as LogoutViewModel).toUiError(argument as Failure)
                LogoutLoadState(loading = false, error = error)
            }
            8 -> {
                // The receiver callback gets the theme first, and only then is the argument
                // callback called with false.
                val theme = input as Theme
                (receiver as Function1<Any?, Any?>).invoke(theme)
                (argument as kotlin.jvm.functions.Function1<Any?, Unit>).invoke(false)
                kotlin.Unit
            }
            9 -> {
                val state = input as TimeTrackControlLoadState
                val error = (receiver as TimeTrackControlViewModel).toUiError(argument as Failure)
                TimeTrackControlLoadState(loading = false, error = error)
            }
            10 -> {
                val track = input as DbTimeTrack
                // A running track counts up to just before the end of the receiver's range
                val end = if (track.completedAt != null) {
                    track.endsAt
                } else {
                    (receiver as T6.d_2<Instant>).b().minusNanos(1)
                }
                val range = argument as T6.d_2<Instant>
                // The first check rejects a track whose start lies after its computed end. After
                // that, the track matches if range.c accepts either endpoint, or if it starts
                // before range.start and ends at or after range.b(). For example, a completed
                // track from 09:00 to 12:00 against a range whose start is 10:00 and b() is 11:00
                // matches through the last clause, whatever c returns.
                track.startsAt <= end && (
                        range.c(track.startsAt) ||
                                range.c(end) ||
                                (track.startsAt < range.start && end >= range.b())
                        )
            }
            11 -> {
                val item = input as RealizedItem
                val id = item.entity.id
                // dates is the closed range from startsAt to endsAt. maybe and color are both
                // looked up against the same calendarsMap taken from argument.
                val dates = item.entity.startsAt..item.entity.endsAt
                val eventId = item.entity.eventId
                val calendarId = item.entity.calendarId
                val calendars = (argument as CalendarData).calendarsMap
                val maybe = MergedCalendarLocalSource.isMaybeCalendar(calendarId.value, calendars)
                val title = item.title
                val color = (receiver as MergedCalendarLocalSource).calendarColor(calendarId, calendars)
                Countdown(id, dates, eventId, maybe, title, color)
            }
            12 -> {
                val state = input as UiOverviewState
                UiOverviewState(
                        items = (receiver as List<DevToolSetting>)
                                .map {
                                    // The first matching branch wins. A setting that is both a
                                    // BooleanDevToolSetting and a BaseDevToolSetting becomes a
                                    // Switch, not an Info.
                                    when (it) {
                                        is BooleanDevToolSetting -> {
                                            Switch(s_2.O(it.toString()), it.value as Boolean, it.isDefault, it.isChecked())
                                        }

                                        is DevToolRequiredActionSetting -> {
                                            Choice(
                                                    s_2.O(""),
                                                    s_2.O(it.`value`.toString()),
                                                    it.isDefault
                                            )
                                        }

                                        is BaseDevToolSetting -> {
                                            // isEmphasized is true only for a
                                            // CurrentLocationSetting, and isCopyable follows the
                                            // setting's isEnabled flag.
                                            Info(
                                                    title = s_2.O(it.summary),
                                                    value = it.value,
                                                    isCopyable = it.isEnabled,
                                                    isEmphasized = it is CurrentLocationSetting
                                            )
                                        }

                                        else -> throw IllegalStateException("Unknown dev tool setting $it")
                                    }
                                },
                        loading = state.loading,
                        error = state.error
                )
            }
            13 -> {
                val state = input as UiSettingsState
                UiSettingsState(
                        items = (receiver as List<DevToolSetting>).map {
                            when (it) {
                                is BooleanDevToolSetting -> {
                                    // Unlike the overview items in case 12, each settings item
                                    // keeps a reference to its setting, so the UI can act on it
                                    // later.
                                    SwitchSetting(it, s_2.O(it.toString()), it.isDefault, it.isChecked())
                                }

                                is DevToolRequiredActionSetting -> {
                                    Choice2(
                                            setting = it,
                                            title = s_2.O(it.`value`.toString()),
                                            subtitle = (it.`value` as? DevToolUrlProvider)?.let { value ->
                                                s_2.O(value.url)
                                            },
                                            isDefault = it.isDefault
                                    )
                                }

                                is BaseDevToolSetting -> {
                                    // The branch order matches case 12, so a setting that also
                                    // matches an earlier branch never reaches this one.
                                    Info2(
                                            it,
                                            s_2.O(it.title),
                                            it.isEnabled,
                                            it is CurrentLocationSetting
                                    )
                                }

                                else -> throw IllegalStateException("Unknown dev tool setting $it")
                            }
                        },
                        loading = state.loading,
                        error = state.error
                )
            }
            14 -> {
                val density = input as J0.b_2
                // The input is only cast. The result is built from i() read on both receiver and
                // argument.
                J0.h_2(
                        j2.e_2.d(((receiver as c0_2) as i0_2).i(), ((argument as c0_2) as i0_2).i())
                )
            }
            15 -> {
                val text = input as String
                // receiver, argument and the incoming text are handed over in that order, and Unit
                // is returned.
                D_2.d(receiver as Context, argument as String, text)
                kotlin.Unit
            }
            16 -> {
                val continuation = input as kotlin.coroutines.Continuation<kotlin.Unit>
                val dao = receiver as LogDao
                // Runs dao.insert at once in the caller's continuation, without dispatch. The
                // return value is either the insert's result or the COROUTINE_SUSPENDED marker if
                // insert suspends, so the caller must treat it as a suspend call result.
                suspend { dao.insert(argument as LogEntry) }.startCoroutineUninterceptedOrReturn(continuation)
            }
            17 -> {
                val event = argument as ChatEventDB
                val continuation = input as kotlin.coroutines.Continuation<kotlin.Unit>
                (receiver as ChatEventDao).upsert(event)
                kotlin.Unit
            }
            18 -> {
                val e = input as Throwable
                (receiver as i7.c_2).b.removeCallbacks(argument as D7.a_2)
                kotlin.Unit
            }
            else -> {
                val e = input as Throwable
                val owner = (argument as m7.b_2).b
                (receiver as kotlinx.coroutines.sync.a_2).f(owner)
                kotlin.Unit
            }
        }
    }
}
