package com.evberio.heycalendar

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.evberio.heycalendar.Screen.calendarOf
import com.evberio.heycalendar.Screen.dayMenu
import com.evberio.heycalendar.Screen.openCalendar
import com.evberio.heycalendar.Screen.click
import com.evberio.heycalendar.Screen.currentFragment
import com.evberio.heycalendar.Screen.setText
import com.evberio.heycalendar.Screen.label
import com.evberio.heycalendar.Screen.nodes
import com.evberio.heycalendar.Screen.waitFor
import com.evberio.heycalendar.feature.main.MainActivity
import com.evberio.heycalendar.feature.priverio.ui.screen.PriveRioFragment
import com.evberio.heycalendar.library.models.models.UnrealizedEventId
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import sync.SyncNetworkErrorStatus
import sync.SyncStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import priverio.ui.UiDay
import com.evberio.heycalendar.library.resources.R as CalR

/** The calendar screen's view settings, nighttime, event details, day titles and backgrounds. */
@RunWith(AppTestRunner::class)
@Config(application = StartTest.Application::class, qualifiers = "h800dp") // a phone's height: the day's timeline shows under the grid
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CalendarJobsTest {
    @get:Rule
    val standIn = ApiStandIn()
    private val server get() = standIn.server

    @Test
    fun viewSettingsAreKeptAcrossLaunches() {
        val first = openCalendar(server)
        click(first.get().getString(CalR.string.accessibility_grid_collapse), exact = true)
        click(first.get().getString(CalR.string.accessibility_agenda_layout), exact = true)
        waitFor { calendarOf(first.get()).priveRioViewModel.state.value.takeIf { !it.gridExpanded && !it.timelineLayout } } // stored
        first.pause().stop().destroy()

        val again = launch()
        val state = calendarOf(again.get()).priveRioViewModel.state
        waitFor { state.value.weeks.ifEmpty { null } }
        assertFalse(state.value.gridExpanded)
        assertFalse(state.value.timelineLayout)
        assertTrue(nodes().any { it.label() == again.get().getString(CalR.string.accessibility_timeline_layout) })
    }

    @Test
    fun nighttimeDismissedForADayComesBackOnAnotherPage() {
        val calendar = openCalendar(server).get()
        val today = today(calendar)
        fun folded() = today()!!.let { listOf(it.morningNighttimeEnabled, it.eveningNighttimeEnabled) }.count { it }
        val before = folded()
        assertTrue(before > 0)

        click(calendar.getString(CalR.string.accessibility_grid_collapse), exact = true) // the timeline shows under a collapsed grid
        click(calendar.getString(CalR.string.nighttime_title), exact = true) // the morning's night sky
        waitFor { (folded() == before - 1).takeIf { it } }
        click(calendar.getString(CalR.string.accessibility_go_to_next_day), exact = true) // a page change resets them
        waitFor { (folded() == before).takeIf { it } }
    }

    @Test
    fun tappedEventShowsItsDetails() {
        val calendar = openCalendar(server).get()
        // The next weekday's page shows the standup: a day on each time.
        while (nodes().none { "Team standup" in it.label() }) nextDay(calendar)
        click("Team standup")
        waitFor { nodes().firstOrNull { it.label() == calendar.getString(CalR.string.event_detail_hide) } }
        click(calendar.getString(CalR.string.event_detail_hide), exact = true)
        waitFor { nodes().none { it.label() == calendar.getString(CalR.string.event_detail_hide) }.takeIf { it } }
    }

    @Test
    fun eventLinksOpenTheCalendarWithTheDetails() {
        val first = openCalendar(server)
        val state = calendarOf(first.get()).priveRioViewModel.state
        val occurrence = waitFor { state.value.weeks.flatMap { it.days }.flatMap { it.timedEvents }.firstOrNull { "Piano lesson" in it.title.toString() } }
        first.pause().stop().destroy()

        // A link to one occurrence of the weekly lesson (an unrealized id), then one to the lesson itself (numeric).
        val link = launch(eventLink((occurrence.id as UnrealizedEventId).value))
        waitFor { nodes().firstOrNull { "Music room" in it.label() } } // the detail, over the calendar
        assertTrue(currentFragment(link.get()) is PriveRioFragment)
        click(link.get().getString(CalR.string.event_detail_hide), exact = true)
        waitFor { nodes().none { "Music room" in it.label() }.takeIf { it } }
        // The open (singleTask) activity gets it, paused meanwhile as on a device.
        link.pause().newIntent(eventLink((occurrence.id as UnrealizedEventId).value.substringBefore('-'))).resume()
        click("Music room") // the location opens in the maps app
        assertEquals("geo:0,0?q=Music%20room", shadowOf(link.get()).nextStartedActivity.dataString)
    }

    @Test
    fun dayIsNamedRenamedAndCleared() {
        val calendar = openCalendar(server).get()
        rename(calendar, "Trip to Bath")
        waitFor { nodes().firstOrNull { "Trip to Bath" in it.label() } }
        rename(calendar, "Bath and Bristol")
        waitFor { nodes().firstOrNull { "Bath and Bristol" in it.label() } }
        rename(calendar, "")
        waitFor { server.requests.filter { it.startsWith("PUT /calendar/days/") && it.endsWith(" 200") }.takeIf { it.size == 2 } }
        waitFor { nodes().none { "Bath and Bristol" in it.label() }.takeIf { it } }
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("POST /calendar/days/") && it.endsWith(" 201") })
    }

    @Test
    fun dayMenuStaysOpenWhileTheDaysChange() {
        val calendar = openCalendar(server).get()
        val rename = calendar.getString(CalR.string.day_context_menu_rename_day)
        val titles = calendarOf(calendar).dayTitleViewModel.dayTitleRepository
        Screen.inPopup {
            click(calendar.getString(CalR.string.accessibility_day_context_menu), exact = true)
            waitFor { nodes().firstOrNull { it.label() == rename } }
            // A title stored for the day meanwhile (as a sync stores one): the calendar's days change under the menu.
            CoroutineScope(Dispatchers.IO).launch { titles.createDayTitle("Trip to Bath", LocalDate.now()) }
            waitFor { nodes().firstOrNull { "Trip to Bath" in it.label() } }
            assertTrue(nodes().any { it.label() == rename })
        }
    }

    @Test
    fun titlesNotSavedOfflineAreNotKept() {
        val session = openCalendar(server)
        val calendar = session.get()
        rename(calendar, "Trip to Bath")
        waitFor { nodes().firstOrNull { "Trip to Bath" in it.label() } }
        val offline = offlineOutcomes(calendarOf(calendar).dayTitleViewModel.dayTitleRepository.events)
        server.stop()

        rename(calendar, "Bath and Bristol") // written at once, put back when the server can't be reached
        waitFor { offline.takeIf { it.size == 1 } }
        nextDay(calendar)
        rename(calendar, "Bristol") // a new title is written only once the server has it
        waitFor { offline.takeIf { it.size == 2 } }

        // The calendar, opened again, shows the stored titles once it has read them: its days are kept app-wide, so it
        // first shows what the last one had, which may not yet have had the title put back.
        session.pause().stop().destroy()
        val state = calendarOf(launch().get()).priveRioViewModel.state
        waitFor { state.value.weeks.flatMap { it.days }.mapNotNull { it.customTitle?.title?.toString() }.takeIf { it.size == 1 && "Trip to Bath" in it[0] } }
    }

    @Test
    fun pickedImageBecomesTheDaysBackgroundUntilRemoved() {
        val calendar = openCalendar(server).get()
        val today = today(calendar)
        pickBackground(calendar, png())
        val url = waitFor { today()?.backgroundImage?.url }
        assertEquals(calendar.getString(CalR.string.background_image_upload_started), ShadowToast.getTextOfLatestToast())
        waitFor { server.requests.firstOrNull { it == "GET ${Uri.parse(url).path} 200" } } // the page draws the stored image

        dayMenu(calendar, CalR.string.day_context_menu_background_image_remove)
        waitFor { today()?.takeIf { it.backgroundImage == null } }
    }

    @Test
    fun aRefusedUploadDoesNotHoldUpTheNextOne() {
        val calendar = openCalendar(server).get()
        val today = today(calendar)
        pickBackground(calendar, ByteArray(0))
        waitFor { server.requests.firstOrNull { it.startsWith("POST /calendar/days/") && it.endsWith("/day_background.json 422") } }
        pickBackground(calendar, png())
        waitFor { today()?.backgroundImage?.url }
    }

    @Test
    fun pickerThatOutlivesTheScreenStillSetsItsDay() {
        val calendar = openCalendar(server)
        dayMenu(calendar.get(), CalR.string.day_context_menu_background_image_add)
        val picker = shadowOf(calendar.get()).nextStartedActivityForResult
        calendar.recreate() // turned while the picker is open
        val uri = Uri.parse("content://media/picker/0/images/1")
        shadowOf(calendar.get().contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(png()) }
        shadowOf(calendar.get()).callOnActivityResult(picker.requestCode, Activity.RESULT_OK, Intent().setData(uri))
        waitFor { today(calendar.get())()?.backgroundImage?.url }
    }

    /** The shown day's state (the selected day: today until another is picked). */
    private fun today(calendar: MainActivity): () -> UiDay? {
        val state = calendarOf(calendar).priveRioViewModel.state
        return { state.value.weeks.flatMap { it.days }.firstOrNull { it.date == state.value.date } }
    }

    /** Picks [image] in the photo picker that the day menu opens. */
    private fun pickBackground(calendar: MainActivity, image: ByteArray) {
        dayMenu(calendar, CalR.string.day_context_menu_background_image_add)
        val picker = shadowOf(calendar).nextStartedActivityForResult
        val uri = Uri.parse("content://media/picker/0/images/${image.size}")
        shadowOf(calendar.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(image) }
        shadowOf(calendar).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    private fun png() = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()

    /** Goes to the next day, once its page has come to rest (it alone shown): the menus and events tapped then are its own. */
    private fun nextDay(calendar: MainActivity) {
        fun shownDay() = nodes().map { it.label() }.filter { Regex("[A-Z]+DAY \\d+").matches(it) }.singleOrNull()
        val day = waitFor { shownDay() }
        click(calendar.getString(CalR.string.accessibility_go_to_next_day), exact = true)
        waitFor { shownDay()?.takeIf { it != day } }
    }

    /** Gives the shown day [title] through its menu's rename dialog. */
    private fun rename(calendar: MainActivity, title: String) {
        dayMenu(calendar, CalR.string.day_context_menu_rename_day)
        setText(null, title) // the field starts from the day's title: "" clears it
        click(calendar.getString(CalR.string.day_rename_dialog_submit), exact = true)
    }

    /** The offline outcomes [events] reports from now on. */
    private fun offlineOutcomes(events: Flow<SyncStatus<*>>): List<Any> =
        Collections.synchronizedList(mutableListOf<Any>()).also { seen ->
            CoroutineScope(Dispatchers.Default).launch { events.filterIsInstance<SyncNetworkErrorStatus>().collect { seen += it } }
        }

    private fun eventLink(id: String) = Intent(Intent.ACTION_VIEW, Uri.parse("${server.baseUrl}/calendar/weeks/events/$id"))

    private fun launch(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
}
