package com.evberio.heycalendar

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebViewClient
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.evberio.heycalendar.Screen.calendarOf
import com.evberio.heycalendar.Screen.click
import com.evberio.heycalendar.Screen.currentFragment
import com.evberio.heycalendar.Screen.dayMenu
import com.evberio.heycalendar.Screen.label
import com.evberio.heycalendar.Screen.nodes
import com.evberio.heycalendar.Screen.openCalendar
import com.evberio.heycalendar.Screen.settle
import com.evberio.heycalendar.Screen.signIn
import com.evberio.heycalendar.Screen.waitFor
import com.evberio.heycalendar.feature.main.MainActivity
import com.evberio.heycalendar.feature.priverio.ui.screen.PriveRioFragment
import com.evberio.heycalendar.feature.web.ui.WebFragment
import com.evberio.heycalendar.feature.web.ui.WebModalFragment
import com.evberio.heycalendar.library.resources.R as CalR
import com.evberio.heycalendar.feature.web.R as WebUiR
import com.evberio.heyshared.library.web.R as WebR
import com.evberio.heyshared.library.resources.R as SharedR
import com.google.android.material.R as MaterialR
import dev.hotwire.strada.Bridge
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import priverio.ui.UiStoppedTimeTrack

/** Web screens, deep links, the navigation menu and the store prompts, against the API stand-in. */
@RunWith(AppTestRunner::class)
@Config(application = StartTest.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebTest {
    @get:Rule
    val standIn = ApiStandIn()
    private val server get() = standIn.server

    @Test
    fun addButtonOpensTheNewEventFormWhoseFormComponentSubmits() {
        val calendar = openCalendar(server).get()
        click(calendar.getString(CalR.string.accessibility_add), exact = true)
        click(calendar.getString(CalR.string.add_menu_event), exact = true)
        // The new event's URL carries its times as a query: still a modal form.
        val form = waitFor { currentFragment(calendar) as? WebModalFragment }
        assertTrue(form.location, form.location.startsWith(server.baseUrl + "/calendar/events/new?starts_at="))
        val view = waitFor { form.webView().takeIf { shadowOf(it).lastLoadedUrl == form.location } }
        val bridge = shadowOf(view).getJavascriptInterface("StradaNative") as Bridge
        // What the page's Strada web library sends once loaded.
        bridge.bridgeDidReceiveMessage("""{"id":"3","component":"form","event":"connect","data":{"title":"Save"},"metadata":{"url":"${form.location}"}}""")
        settle()
        val save = form.requireView().findViewById<Button>(WebUiR.id.form_button)!!
        assertEquals("Save", save.text.toString())
        save.performClick()
        settle()
        val reply = shadowOf(view).lastEvaluatedJavascript
        assertTrue(reply, "replyWith" in reply && "\\\"id\\\":\\\"3\\\"" in reply && "connect" in reply)

        bridge.bridgeDidReceiveMessage("""{"id":"4","component":"form","event":"submitStart","data":{},"metadata":{"url":"${form.location}"}}""")
        settle()
        assertFalse(save.isEnabled) // no second submit while one runs

        // The time picker the page asks for answers with the time confirmed in it.
        bridge.bridgeDidReceiveMessage("""{"id":"5","component":"time-picker","event":"display","data":{"title":"Starts","color":null,"defaultHour":9,"defaultMinute":30},"metadata":{"url":"${form.location}"}}""")
        settle()
        click(calendar.getString(android.R.string.ok), exact = true)
        val picked = shadowOf(view).lastEvaluatedJavascript
        assertTrue(picked, "\\\"id\\\":\\\"5\\\"" in picked && "\\\"selectedHour\\\":9" in picked && "\\\"selectedMinute\\\":30" in picked)
    }

    @Test
    fun failedLoadsShowTheirErrorScreen() {
        val main = open(server.baseUrl + "/calendar/no_such_page")
        load(waitFor { currentFragment(main) as? WebFragment })
        waitFor { nodes().firstOrNull { main.getString(WebR.string.error_http_not_found) in it.label() } }
        (currentFragment(main) as WebFragment).navigate(server.baseUrl + "/calendar/habits")
        val next = waitFor { (currentFragment(main) as? WebFragment)?.takeIf { it.location.endsWith("habits") } }
        server.stop() // offline
        load(next)
        waitFor { nodes().firstOrNull { main.getString(WebR.string.error_web_view_connection) in it.label() } }
        click(main.getString(WebR.string.turbo_error_system_status))
        // The status page is one of the path configuration's browser links.
        assertEquals("https://www.service-health.example", shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun linksAreRoutedByWhereTheyLead() {
        val main = open(server.baseUrl + "/calendar/habits")
        val web = waitFor { currentFragment(main) as? WebFragment }

        web.navigate("https://example.org/article") // another site: a custom tab
        val tab = shadowOf(main).nextStartedActivity
        assertEquals("https://example.org/article", tab.dataString)
        assertEquals(1, tab.getIntExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 0))

        web.navigate("mailto:bob@example.com?subject=Hi") // the app's own new message
        val compose = waitFor { (currentFragment(main) as? WebFragment)?.takeIf { it !== web } }
        assertEquals(server.baseUrl + "/messages/new?to=bob@example.com&cc=&subject=Hi&body=", compose.location)
        web.navigate("mailto:bob@example.com?subject=Tea%20%2B%20cake") // spaces and a plus stay in the subject
        val composeAgain = waitFor { (currentFragment(main) as? WebFragment)?.takeIf { it !== compose } }
        assertEquals(server.baseUrl + "/messages/new?to=bob@example.com&cc=&subject=Tea%20%2B%20cake&body=", composeAgain.location)

        web.navigate(server.baseUrl + "/calendar/time_tracks") // the app's own: shown in the app
        assertEquals(server.baseUrl + "/calendar/time_tracks", waitFor { (currentFragment(main) as? WebFragment)?.takeIf { it !== composeAgain } }.location)
    }

    @Test
    fun timeTrackEditLinkOpensItsSheetOnTheCalendar() {
        val calendar = openCalendar(server)
        dayMenu(calendar.get(), CalR.string.day_context_menu_time_track_start)
        dayMenu(calendar.get(), CalR.string.day_context_menu_time_track_stop)
        val fragment = calendarOf(calendar.get())
        val track = waitFor { fragment.priveRioViewModel.state.value.weeks.flatMap { it.days }.flatMap { it.timeTracks }.filterIsInstance<UiStoppedTimeTrack>().firstOrNull() }
        calendar.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("${server.baseUrl}/calendar/time_tracks/${track.id.value}/edit"))).resume()
        click(calendar.get().getString(CalR.string.time_track_edit_dialog_cancel), exact = true) // the native sheet
        assertTrue(currentFragment(calendar.get()) === fragment) // no web screen opened over the calendar
    }

    @Test
    fun linkTappedWhileInTheBackgroundKeepsItsScreen() {
        val calendar = openCalendar(server)
        calendar.pause().stop()
        calendar.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(server.baseUrl + "/calendar/habits"))).start().resume()
        repeat(20) { settle(); Thread.sleep(50) } // the stage setting is read again as the activity starts
        assertEquals(server.baseUrl + "/calendar/habits", (currentFragment(calendar.get()) as WebFragment).location)
    }

    @Test
    fun navigationMenuSheetOpensTheServersPlaces() {
        val calendar = openCalendar(server).get()
        click(calendar.getString(CalR.string.accessibility_hey_menu), exact = true)
        click("Habits", exact = true)
        val web = waitFor { currentFragment(calendar) as? WebFragment }
        assertEquals(server.baseUrl + "/calendar/habits", web.location)
        assertTrue(server.requests.any { it.startsWith("GET /my/navigation/calendar.json 200") })
    }

    @Test
    fun criticalVersionFromTheServerAsksForTheStoreUpdate() {
        server.clientSettings["app_latest_critical_version_code"] = "69" // above this build's 68
        // The sign-in's calendar fetches the path configuration; the next start reads the copy kept from it.
        val session = signIn("ada@example.com", "analytical-engine")
        // Kept on the main thread once read: the stand-in logs the request before the app has read the answer.
        waitFor { session.get().getSharedPreferences("turbo", 0).all.values.firstOrNull { "app_latest_critical_version_code" in it.toString() } }
        session.pause().stop().destroy()
        // The message shows for 10 s of the looper's clock. Robolectric moves that clock on by a frame for each frame
        // asked for, so one start, whose animations run to their end within it, could outlast the message. Here frames
        // come only as the waits move the clock on (Robolectric resets this after the test).
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        ShadowAlarmManager.setCanScheduleExactAlarms(true) // else MainActivity's prompt for them may take the message's place
        val calendar = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        val message = calendar.getString(SharedR.string.store_updates_app_outdated_critical)
        waitFor { calendar.findViewById<TextView>(MaterialR.id.snackbar_text)?.takeIf { it.text.toString() == message } }
        calendar.findViewById<View>(MaterialR.id.snackbar_action)!!.performClick()
        val store = generateSequence { shadowOf(calendar).nextStartedActivity }.first { it.data?.scheme == "market" }
        assertEquals("market://details?id=${calendar.packageName}", store.dataString)
    }

    /** Fetches [web]'s location from the stand-in as the WebView would, and reports the outcome to the WebView's client. */
    private fun load(web: WebFragment) {
        val view = waitFor { web.webView().takeIf { shadowOf(it).lastLoadedUrl == web.location } }
        val client = shadowOf(view).webViewClient
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(web.location)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val status = try {
            (URL(web.location).openConnection() as HttpURLConnection).responseCode
        } catch (e: IOException) {
            client.onReceivedError(view, request, object : WebResourceError() {
                override fun getErrorCode() = WebViewClient.ERROR_CONNECT
                override fun getDescription() = e.toString()
            })
            return
        }
        if (status >= 400) client.onReceivedHttpError(view, request, WebResourceResponse("text/html", "utf-8", status, "Error", null, null))
        else client.onPageFinished(view, web.location)
    }

    /** The calendar, opened after the first sync, then [link] arriving as a tapped link's intent does. */
    private fun open(link: String): MainActivity =
        openCalendar(server).pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link))).resume().get()
}
