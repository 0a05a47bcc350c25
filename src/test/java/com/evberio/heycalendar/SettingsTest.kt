package com.evberio.heycalendar

import android.content.res.Configuration
import android.webkit.CookieManager
import androidx.appcompat.app.AppCompatDelegate
import com.evberio.heycalendar.Screen.calendarOf
import com.evberio.heycalendar.Screen.click
import com.evberio.heycalendar.Screen.currentFragment
import com.evberio.heycalendar.Screen.openCalendar
import com.evberio.heycalendar.Screen.waitFor
import com.evberio.heycalendar.feature.main.MainActivity
import com.evberio.heycalendar.feature.priverio.ui.screen.PriveRioFragment
import com.evberio.heycalendar.feature.web.bridge.pickers.DatePickerCompatDialog
import com.evberio.heycalendar.feature.web.ui.WebFragment
import com.evberio.heycalendar.feature.web.ui.WebModalFragment
import com.evberio.heycalendar.library.prefs.PersistentPrefs
import com.evberio.heycalendar.library.resources.R as CalR
import com.evberio.heyshared.library.models.settings.theme.Theme
import dev.hotwire.strada.Bridge
import java.net.HttpURLConnection
import java.net.URL
import java.time.DayOfWeek
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Theme and first day of week from the settings; the date picker's bridge component. */
@RunWith(AppTestRunner::class)
@Config(application = StartTest.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class SettingsTest {
    @get:Rule
    val standIn = ApiStandIn()
    private val server get() = standIn.server
    private lateinit var session: ActivityController<MainActivity>

    /** The night mode and the activities AppCompat recreates for it are statics: the next test of the class starts without them. */
    @After
    fun closeTheApp() {
        session.pause().stop().destroy()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
    }

    @Test
    fun datePickerMessageOpensThePickerWhoseChoiceIsRepliedToThePage() {
        session = openCalendar(server)
        val calendar = session.get()
        click(calendar.getString(CalR.string.accessibility_add), exact = true)
        click(calendar.getString(CalR.string.add_menu_event), exact = true)
        val form = waitFor { currentFragment(calendar) as? WebModalFragment }
        val view = waitFor { form.webView().takeIf { shadowOf(it).lastLoadedUrl == form.location } }
        val bridge = shadowOf(view).getJavascriptInterface("StradaNative") as Bridge
        // What the page's Strada web library sends for its date field.
        bridge.bridgeDidReceiveMessage("""{"id":"7","component":"date-picker","event":"display","data":{"title":"Starts","color":null,"defaultDate":"2026-03-14","dateRangeFrom":null,"dateRangeTo":null},"metadata":{"url":"${form.location}"}}""")
        waitFor { form.parentFragmentManager.fragments.firstOrNull { it is DatePickerCompatDialog } }
        click("March 15, 2026") // another day
        click(calendar.getString(android.R.string.ok), exact = true)
        val reply = waitFor { shadowOf(view).lastEvaluatedJavascript?.takeIf { "date-picker" in it } }
        assertTrue(reply, "\\\"id\\\":\\\"7\\\"" in reply && "\\\"selectedDate\\\":\\\"2026-03-15\\\"" in reply)
    }

    /** The first day of the week is the identity's, kept by the server (its calendar settings page); the theme is kept on the device. */
    @Test
    fun chosenThemeAndFirstDayOfWeekFromTheSettingsAreKeptAndApplied() {
        session = openCalendar(server)
        val calendar = session.get()
        val fragment = calendarOf(calendar)
        fun firstDay() = fragment.priveRioViewModel.state.value.weeks.first().days.first().date.dayOfWeek
        assertEquals(DayOfWeek.MONDAY, firstDay()) // ada's, as the server keeps it
        fragment.onAvatarClicked() // one identity: the settings
        click(calendar.getString(CalR.string.settings_customize_calendar_settings), exact = true)
        val web = waitFor { currentFragment(calendar) as? WebFragment }
        assertEquals(server.baseUrl + "/calendar/me", web.location)
        // The page's form, as the WebView posts it with the session's cookie: Saturday.
        val post = URL(web.location).openConnection() as HttpURLConnection
        post.instanceFollowRedirects = false
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Cookie", CookieManager.getInstance().getCookie(web.location))
        post.outputStream.use { it.write("time_zone=Europe%2FLondon&first_week_day=6".toByteArray()) }
        assertEquals(303, post.responseCode)
        session.pause().resume() // back in the app: the identity is fetched again
        waitFor { DayOfWeek.SATURDAY.takeIf { firstDay() == it } }

        calendar.onBackPressedDispatcher.onBackPressed() // back: the calendar, the settings opened anew
        Screen.settle()
        (currentFragment(calendar) as? PriveRioFragment)?.onAvatarClicked()
        click(calendar.getString(CalR.string.settings_customize_appearance), exact = true)
        click(calendar.getString(CalR.string.settings_customize_appearance_theme_dark), exact = true)
        waitFor { AppCompatDelegate.getDefaultNightMode().takeIf { it == AppCompatDelegate.MODE_NIGHT_YES } }
        assertEquals(Theme.THEME_NIGHT, runBlocking { GlobalContext.get().get<PersistentPrefs>().theme.first() })
        val recreated = waitFor { session.get().takeIf { it !== calendar } }
        assertEquals(Configuration.UI_MODE_NIGHT_YES, recreated.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }
}
