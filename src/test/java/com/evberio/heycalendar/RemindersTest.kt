package com.evberio.heycalendar

import android.app.AlarmManager
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.RemoteViews
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import com.evberio.heycalendar.Screen.signIn
import com.evberio.heycalendar.Screen.waitFor
import com.evberio.heycalendar.feature.main.MainActivity
import com.evberio.heycalendar.feature.widgets.agenda.system.AgendaWidgetReceiver
import com.evberio.heycalendar.feature.widgets.countdowns.system.CountdownsWidgetReceiver
import com.evberio.heycalendar.helpers.IdentitySession
import com.evberio.heycalendar.feature.widgets.todos.system.TodosWidgetReceiver
import com.evberio.heycalendar.library.messaging.FCMService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlarmManager
import com.evberio.heycalendar.R as AppR

/** Widgets, reminders and push, against the API stand-in. */
@RunWith(AppTestRunner::class)
@Config(application = StartTest.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RemindersTest {
    @get:Rule
    val standIn = ApiStandIn()
    private val server get() = standIn.server
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun periodicWorkerSetsTheAlarmThatPostsTheReminder() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true) // the user allows exact alarms
        signIn("ada@example.com", "analytical-engine")
        // MainActivity enqueues the periodic scheduler; its run syncs and sets an exact alarm per upcoming reminder.
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("com.evberio.heycalendar.PERIODIC_SCHEDULER").get()
        assertEquals(1, work.size)
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        val alarm = waitFor { alarms.scheduledAlarms.firstOrNull() }
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)

        // The alarm goes off: its receiver posts the reminder.
        alarm.operation!!.send()
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        val posted = waitFor { notifications.allNotifications.firstOrNull { !it.extras.getString("android.title").isNullOrEmpty() } }
        assertEquals("Dentist", posted.extras.getString("android.title"))
        assertTrue(posted.extras.getCharSequence("android.text").toString(), "High Street 12" in posted.extras.getCharSequence("android.text").toString())
        // Tapping it opens the calendar.
        assertEquals(MainActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component?.className)
    }

    @Test
    fun grantingExactAlarmsReschedulesTheReminders() {
        signIn("ada@example.com", "analytical-engine") // exact alarms not allowed yet (Android 14's default)
        val work = WorkManager.getInstance(context)
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        // A time zone change reschedules, but without the permission the run fails and sets no alarm.
        context.sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED))
        waitFor { work.getWorkInfosForUniqueWork(ONE_OFF).get().firstOrNull { it.state == WorkInfo.State.FAILED } }
        assertTrue(alarms.scheduledAlarms.isEmpty())

        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        context.sendBroadcast(Intent(AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED))
        waitFor { work.getWorkInfosForUniqueWork(ONE_OFF).get().firstOrNull { it.state == WorkInfo.State.SUCCEEDED } }
        assertEquals(1, alarms.scheduledAlarms.size)
    }

    @Test
    fun newTokenRegistersTheDeviceAndAReminderPushReschedules() {
        // The device starts Firebase (the manifest's FirebaseInitProvider, with the google-services values) before the app.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.evberio.heycalendar.firebaseinitprovider")
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        signIn("ada@example.com", "analytical-engine")
        val service = Robolectric.buildService(FCMService::class.java).create().get()

        service.onNewToken("fcm-token-1")
        waitFor { server.requests.firstOrNull { it.startsWith("POST /devices.json 201") } }

        // A body that doesn't parse is dropped; a reminder change reschedules the alarms.
        val work = WorkManager.getInstance(context)
        service.onMessageReceived(RemoteMessage.Builder("calendar").addData("pinpoint.jsonBody", "{\"calendar\": 2}").build())
        assertTrue(work.getWorkInfosForUniqueWork(ONE_OFF).get().isEmpty())
        service.onMessageReceived(RemoteMessage.Builder("calendar").addData("pinpoint.jsonBody", "{\"calendar_id\": 2, \"identity_id\": 1}").build())
        waitFor { work.getWorkInfosForUniqueWork(ONE_OFF).get().firstOrNull { it.state == WorkInfo.State.SUCCEEDED } }
        assertEquals(1, shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms.size)
    }

    @Test
    fun agendaWidgetPlacedSignedOutShowsTheEventsOnceSignedIn() {
        val id = place(AgendaWidgetReceiver::class.java)
        waitFor { widgetText(id)?.takeIf { context.getString(AppR.string.widget_error_unauthorized) in it } }
        // Glance ends the widget's session when its time is up (45 s); the next update composes the widget anew.
        WorkManager.getInstance(context).cancelAllWorkByTag("androidx.glance.session.SessionWorker").result.get()
        // Signing in syncs, and the sync refreshes the widgets.
        signIn("ada@example.com", "analytical-engine")
        waitFor { widgetText(id)?.takeIf { "Dentist" in it && "Team standup" in it } }
    }

    @Test
    fun todosWidgetAddButtonOpensTheNewTodoLink() {
        signIn("ida@example.com", "no-todos-yet") // no todos: the widget shows its add button alone
        val id = place(TodosWidgetReceiver::class.java)
        val add = waitFor { shadowOf(AppWidgetManager.getInstance(context)).getViewFor(id)?.let { clickable(it).singleOrNull() } }
        add.performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(server.baseUrl + "/calendar/weeks/todos/add", opened.dataString)
        assertEquals(context.packageName, opened.`package`) // the app's own link handling takes it
    }

    @Test
    fun widgetsShowTheCountdownsAndAnIncrementalSyncRefreshesThem() {
        val main = signIn("ada@example.com", "analytical-engine")
        val countdowns = place(CountdownsWidgetReceiver::class.java)
        val todos = place(TodosWidgetReceiver::class.java)
        val inTwoDays = context.getString(AppR.string.widget_countdowns_days_template, "2")
        waitFor { widgetText(countdowns)?.takeIf { "Dentist" in it && inTwoDays in it } } // counted to the event's day
        waitFor { widgetText(todos)?.takeIf { "Water the plants" in it } }
        // The syncs so far are over and cleared away (as the app prunes them), and the widgets' Glance sessions end.
        val work = WorkManager.getInstance(context)
        waitFor { work.getWorkInfosByTag("com.evberio.heycalendar.SYNC_TAG").get().all { it.state.isFinished }.takeIf { it } }
        work.pruneWork().result.get()
        work.cancelAllWorkByTag("androidx.glance.session.SessionWorker").result.get()

        // Ada adds a todo on her other device, then comes back to the app: its sync (a WorkManager job) brings the todo.
        val token = GlobalContext.get().get<Scope>(named("currentIdentity")).get<IdentitySession>().authResponse.accessToken
        (URL(server.baseUrl + "/calendar/todos.json").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Authorization", "Bearer $token")
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write("{\"title\": \"Call the plumber\", \"starts_at\": \"${LocalDate.now()}\"}".toByteArray()) }
            assertEquals(201, responseCode)
        }
        main.pause().resume()
        waitFor { widgetText(todos)?.takeIf { "Call the plumber" in it } }
    }

    private fun clickable(view: View): List<View> =
        (if (view.hasOnClickListeners()) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { clickable(g.getChildAt(it)) } } ?: emptyList())

    private companion object {
        const val ONE_OFF = "com.evberio.heycalendar.ONE_OFF_SCHEDULER"

        /**
         * The last widget id handed out in this JVM: ids stay unique across the tests, as the app of an earlier test may
         * still refresh its widgets (its sync goes on) through Glance's sessions, which are kept by widget id.
         */
        var lastWidgetId = 0
    }

    /**
     * Places a widget of [receiver] on the home screen: the launcher binds an id and the system sends the receiver its
     * update broadcast (delivered here, as Robolectric would hand it to every widget receiver).
     */
    private fun place(receiver: Class<out BroadcastReceiver>): Int {
        val manager = AppWidgetManager.getInstance(context)
        val id = ++lastWidgetId
        shadowOf(manager).addBoundWidget(id, AppWidgetProviderInfo().apply { provider = ComponentName(context, receiver) })
        receiver.getDeclaredConstructor().newInstance().apply {
            setPendingResult(BroadcastReceiver.PendingResult(0, null, null, 2, false, false, null, 0, 0)) // goAsync's
            onReceive(context, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        }
        return id
    }

    /**
     * What widget [id] shows: the text of its last RemoteViews (Robolectric's launcher can't fill the widget's lists,
     * which only an app widget host view takes: the texts are read from the RemoteViews' parcel instead).
     */
    private fun widgetText(id: Int): String? {
        val widget = shadowOf(AppWidgetManager.getInstance(context)).let { s -> s.javaClass.getDeclaredField("widgetInfos").apply { isAccessible = true }.get(s) as Map<*, *> }[id]
        val views = widget!!.javaClass.getDeclaredField("lastRemoteViews").apply { isAccessible = true }.get(widget) as RemoteViews? ?: return null
        val parcel = Parcel.obtain()
        views.writeToParcel(parcel, 0)
        return String(parcel.marshall(), Charsets.UTF_8).also { parcel.recycle() }
    }

}
