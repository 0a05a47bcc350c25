/*
 * Exercises the ongoing time track from the calendar's day menu to the server and back, reading
 * the outcome from three places: the ApiStandIn rule's request log, the PriveRioFragment view
 * model's state for the shown day (through today), and WorkManager's test driver. Saving and
 * deleting a stopped track go through workers tagged by name that require a connected network. The
 * test WorkManager keeps such work enqueued, so the tests find it by tag and release its
 * constraints and delays with the test driver. The private helpers at the end hold the shared
 * steps: starting a track, opening the stopped track's sheet and reading whether Save is disabled.
 */
package com.evberio.heycalendar

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.evberio.heycalendar.Screen.calendarOf
import com.evberio.heycalendar.Screen.dayMenu
import com.evberio.heycalendar.Screen.openCalendar
import com.evberio.heycalendar.Screen.click
import com.evberio.heycalendar.Screen.setText
import com.evberio.heycalendar.Screen.label
import com.evberio.heycalendar.Screen.nodes
import androidx.compose.ui.semantics.SemanticsProperties
import com.evberio.heycalendar.Screen.waitFor
import com.evberio.heycalendar.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import priverio.ui.UiCompletedTimeTrack
import priverio.ui.UiDay
import priverio.ui.UiOngoingTimeTrack
import priverio.ui.UiStoppedTimeTrack
import com.evberio.heycalendar.library.resources.R as CalR

/** The ongoing time track, its detail sheet and workers, its notification. */
@RunWith(AppTestRunner::class)
@Config(application = StartTest.Application::class, qualifiers = "h800dp") // a phone's height: the day's timeline shows under the grid
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TimeTrackingTest {
    /**
     * A new rule instance for each test method, so each test gets its own server and request log.
     */
    @get:Rule
    val standIn = ApiStandIn()
    private val server get() = standIn.server

    @Test
    fun dayMenuStartsAndStopsTheTrack() {
        val calendar = openCalendar(server)
        startFromTheDayMenu(calendar)
        assertTrue(server.requests.toString(), "POST /calendar/ongoing_time_track.json 201" in server.requests)

        // Only requests logged after this count, so a sync that happened before the stop cannot
        // end the wait.
        val before = server.requests.size
        dayMenu(calendar.get(), CalR.string.day_context_menu_time_track_stop)
        waitFor { server.requests.drop(before).firstOrNull { it.startsWith("GET /calendar/calendars/2/recording_changes.json") } }
        waitFor { today(calendar)?.timeTracks?.firstOrNull { it is UiStoppedTimeTrack } } // ended now, kept so through the sync
    }

    @Test
    fun stoppedTrackIsSavedThroughTheWorkerThenDeleted() {
        val calendar = openCalendar(server)
        startFromTheDayMenu(calendar)
        dayMenu(calendar.get(), CalR.string.day_context_menu_time_track_stop)
        openStoppedTrack(calendar.get())
        // The category field is found by its caption, given in upper case.
        setText(calendar.get().getString(CalR.string.time_track_edit_dialog_category_caption).uppercase(), "Research")
        click(calendar.get().getString(CalR.string.time_track_edit_dialog_save), exact = true)

        // singleOrNull stays null until exactly one save work exists, so the wait ends only when
        // there is a single save.
        val save = waitFor { workInfos("SaveTimeTrackWorker_TAG").singleOrNull() }
        assertEquals(NetworkType.CONNECTED, save.constraints.requiredNetworkType)
        // The work must still be waiting on its network constraint here, which the test
        // WorkManager does not consider met until told.
        assertEquals(WorkInfo.State.ENQUEUED, save.state) // waits for the network
        // Marking the constraints met lets the test WorkManager run the save.
        testDriver().setAllConstraintsMet(save.id)
        waitFor { server.requests.firstOrNull { it.startsWith("PUT /calendar/time_tracks/") && it.endsWith(" 200") } }
        // The track is then completed and titled with the category, once the sync has brought the
        // saved version back.
        waitFor { today(calendar)?.timeTracks?.firstOrNull { it is UiCompletedTimeTrack && it.title.toString().contains("Research") } }

        // The completed track is tapped by the category it now shows.
        click("Research")
        click(calendar.get().getString(CalR.string.time_track_delete_confirm), exact = true)
        click(calendar.get().getString(CalR.string.time_track_delete_confirm), exact = true) // the confirmation's
        waitFor { today(calendar)?.timeTracks?.takeIf { it.isEmpty() } } // gone at once, locally
        // The delete work is looked up the same way as the save, one work under its tag, and
        // released the same way.
        val delete = waitFor { workInfos("DeleteTimeTrackWorker_TAG").singleOrNull() }
        testDriver().setAllConstraintsMet(delete.id)
        waitFor { server.requests.firstOrNull { it.startsWith("DELETE /calendar/time_tracks/") && it.endsWith(" 204") } }
    }

    @Test
    fun stoppedTracksSheetRefusesASaveWithoutACategoryAndCancelLetsItRunOn() {
        val calendar = openCalendar(server)
        startFromTheDayMenu(calendar)
        dayMenu(calendar.get(), CalR.string.day_context_menu_time_track_stop)
        openStoppedTrack(calendar.get())
        assertTrue(saveRefused(calendar.get())) // the category is required
        setText(calendar.get().getString(CalR.string.time_track_edit_dialog_category_caption).uppercase(), "  ")
        assertTrue(saveRefused(calendar.get())) // a blank one too
        click(calendar.get().getString(CalR.string.time_track_edit_dialog_cancel), exact = true)
        waitFor { today(calendar)?.timeTracks?.firstOrNull { it is UiOngoingTimeTrack } }
    }

    @Test
    fun saveThatKeepsFailingDropsTheLocalTrack() {
        val calendar = openCalendar(server)
        startFromTheDayMenu(calendar)
        dayMenu(calendar.get(), CalR.string.day_context_menu_time_track_stop)
        openStoppedTrack(calendar.get())
        setText(calendar.get().getString(CalR.string.time_track_edit_dialog_category_caption).uppercase(), "Research")
        server.stop() // the server can't be reached
        click(calendar.get().getString(CalR.string.time_track_edit_dialog_save), exact = true)

        // Each poll reads the save work again. While it is enqueued for another attempt, its
        // network constraint and its delay are marked met so that attempt runs at once; only a
        // FAILED state ends the wait.
        val failed = waitFor { // each retry waits for the network and its backoff
            val save = workInfos("SaveTimeTrackWorker_TAG").singleOrNull() ?: return@waitFor null
            if (save.state == WorkInfo.State.ENQUEUED) testDriver().run { setAllConstraintsMet(save.id); setInitialDelayMet(save.id) }
            save.takeIf { it.state == WorkInfo.State.FAILED }
        }
        assertEquals(5, failed.runAttemptCount) // the first try and four retries
        // After the last failed attempt, the local track is removed from the day.
        waitFor { today(calendar)?.timeTracks?.takeIf { it.isEmpty() } }
        assertEquals(calendar.get().getString(CalR.string.time_track_save_failure), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun notificationShowsTheRunningTrackAndItsStopActionStopsIt() {
        val calendar = openCalendar(server)
        startFromTheDayMenu(calendar)
        val notifications = shadowOf(calendar.get().getSystemService(NotificationManager::class.java))
        val shown = waitFor { notifications.allNotifications.firstOrNull { it.channelId == "channel_time_tracking" } }
        // The notification must carry FLAG_ONGOING_EVENT, so it cannot be swiped away while the
        // track runs.
        assertTrue(shown.flags and Notification.FLAG_ONGOING_EVENT != 0)
        // single() fails unless the notification has exactly one action.
        val stop = shown.actions.single()
        assertEquals(calendar.get().getString(CalR.string.time_track_notification_action_stop), stop.title.toString())

        // savedIntent is the Intent wrapped by the action's PendingIntent, so it can be launched
        // directly.
        val intent = shadowOf(stop.actionIntent).savedIntent
        assertEquals("/calendar/native/time_tracks/ongoing/stop", intent.data?.path)
        // The calendar is destroyed first, so the stop is handled only by the MainActivity
        // launched with the notification's intent, which is itself taken through its whole
        // lifecycle.
        calendar.pause().stop().destroy()
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().pause().stop().destroy()
        // takeIf turns true into a value and false into null, so the wait lasts until no
        // time-tracking notification is left.
        waitFor { notifications.allNotifications.none { it.channelId == "channel_time_tracking" }.takeIf { it } }
        val again = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
        // A fresh launch must show the track as stopped, so the stop was kept beyond the activity
        // that handled it.
        waitFor { today(again)?.timeTracks?.firstOrNull { it is UiStoppedTimeTrack } }
    }

    private fun startFromTheDayMenu(c: ActivityController<MainActivity>) {
        dayMenu(c.get(), CalR.string.day_context_menu_time_track_start)
        // The helper returns only after the view model shows the ongoing track, so each caller's
        // next step sees a running track.
        waitFor { today(c)?.timeTracks?.firstOrNull { it is UiOngoingTimeTrack } }
    }

    /** Taps the stopped track on the timeline, which shows under a collapsed grid. */
    private fun openStoppedTrack(calendar: MainActivity) {
        click(calendar.getString(CalR.string.accessibility_grid_collapse), exact = true)
        // With the grid collapsed, the timeline shows the track under its title text, and exact =
        // true matches only that label.
        click(calendar.getString(CalR.string.time_track_title), exact = true)
    }

    /**
     * Waits for the Save button's node, then reports true when its semantics carry Disabled,
     * meaning the sheet refuses to save.
     */
    private fun saveRefused(calendar: MainActivity) =
        waitFor { nodes().firstOrNull { it.label() == calendar.getString(CalR.string.time_track_edit_dialog_save) } }.config.contains(SemanticsProperties.Disabled)

    /**
     * get() blocks on the returned future until WorkManager answers.
     */
    private fun workInfos(tag: String) = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag(tag).get()

    /**
     * Non-null only after the test WorkManager is initialized, which StartTest.Application does in
     * onCreate before the app's own startup.
     */
    private fun testDriver() = WorkManagerTestInitHelper.getTestDriver(RuntimeEnvironment.getApplication())!!

    /** The shown day, once the calendar has its weeks. */
    private fun today(c: ActivityController<MainActivity>): UiDay? {
        // state.date, not the current date, picks the day, so this follows whichever day the
        // calendar shows, and it yields null until the weeks include that day.
        val state = calendarOf(c.get()).priveRioViewModel.state.value
        return state.weeks.flatMap { it.days }.firstOrNull { it.date == state.date }
    }
}
