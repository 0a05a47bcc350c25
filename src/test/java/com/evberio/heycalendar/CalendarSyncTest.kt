package com.evberio.heycalendar

import com.evberio.heycalendar.Screen.calendarOf
import com.evberio.heycalendar.Screen.signIn
import com.evberio.heycalendar.Screen.waitFor
import com.evberio.heycalendar.library.prefs.IdentityPrefsImpl
import com.evberio.heyshared.library.auth.helpers.IdentityScopes
import java.time.LocalDate
import java.time.ZoneId
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The calendar filled by the first sync; the server's time zone kept current, the identity refreshed. */
@RunWith(AppTestRunner::class)
@Config(application = StartTest.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CalendarSyncTest {
    @get:Rule
    val standIn = ApiStandIn()
    private val server get() = standIn.server

    /**
     * The calendar the sign-in opens (its screen made twice, as the start resets the navigation) while the first sync
     * writes in its transaction: both screens' Room flows must hear of the sync's rows.
     */
    @Test
    fun calendarOpenedDuringTheFirstSyncShowsTheSyncedEvents() {
        val calendar = signIn("ada@example.com", "analytical-engine")
        waitFor {
            calendarOf(calendar.get()).priveRioViewModel.state.value.weeks.flatMap { it.days }
                .flatMap { it.timedEvents }.firstOrNull { "Team standup" in it.title.toString() }
        }
    }

    /** A weekly event that starts today shows today too: the app shows a recurring event only through its occurrences. */
    @Test
    fun recurringEventShowsOnItsFirstDay() {
        val calendar = signIn("ida@example.com", "no-todos-yet")
        val today = LocalDate.now(ZoneId.of("Europe/London")) // ida's zone, where her event starts today at noon
        waitFor {
            calendarOf(calendar.get()).priveRioViewModel.state.value.weeks.flatMap { it.days }
                .firstOrNull { day -> day.date == today && day.timedEvents.any { "Swimming" in it.title.toString() } }
        }
    }

    /** A timed event that runs past midnight shows on both of its days. */
    @Test
    fun overnightEventShowsOnBothItsDays() {
        val calendar = signIn("ida@example.com", "no-todos-yet")
        val today = LocalDate.now(ZoneId.of("Europe/London"))
        waitFor {
            calendarOf(calendar.get()).priveRioViewModel.state.value.weeks.flatMap { it.days }
                .filter { day -> day.timedEvents.any { "Night train" in it.title.toString() } }.map { it.date }
                .takeIf { it == listOf(today, today.plusDays(1)) }
        }
    }

    /** A device zone whose offset differs from the server's (which follows the device) is sent once; the identity then fetched carries it. */
    @Test
    fun deviceTimeZoneReachesTheServerAndTheRefreshedIdentity() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York")) // ada's server zone is Europe/London
        try {
            val calendar = signIn("ada@example.com", "analytical-engine")
            waitFor { server.requests.firstOrNull { it.startsWith("PUT /identity/time_zone") && it.endsWith(" 200") } }
            val back = server.requests.size
            calendar.pause().resume() // back in the app: the identity is fetched again
            val prefs = IdentityScopes.scopeForIdentity(1).get<IdentityPrefsImpl>()
            waitFor { prefs.identity?.timeZonePrefs?.takeIf { it.timeZone == "America/New_York" } }
            // The zones now match: the sync that follows the fetched identity goes without a second update.
            waitFor { server.requests.drop(back).dropWhile { !it.startsWith("GET /identity.json") }.firstOrNull { it.startsWith("GET /calendar/calendars/2/recording_changes.json") } }
            assertEquals(1, server.requests.count { it.startsWith("PUT /identity/time_zone") })
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
