package com.evberio.heycalendar

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.evberio.heycalendar.Screen.signIn
import com.evberio.heycalendar.Screen.waitFor
import com.evberio.heycalendar.feature.main.MainActivity
import com.evberio.heyshared.library.resources.R as SharedR
import com.google.android.material.R as MaterialR
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlarmManager

/** J29: the store prompts, in a process of their own (a web screen's test before it in one process kept the message back). */
@RunWith(AppTestRunner::class)
@Config(application = StartTest.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StorePromptsTest {
    @get:Rule
    val standIn = ApiStandIn()
    private val server get() = standIn.server

    @Test
    fun criticalVersionFromTheServerAsksForTheStoreUpdate() {
        server.clientSettings["app_latest_critical_version_code"] = "69" // above this build's 68
        // Exact alarms allowed: the calendar's prompt for them stays until acted on and would hold the message back.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // The sign-in's calendar fetches the path configuration; the next start reads the copy kept from it.
        val session = signIn("ada@example.com", "analytical-engine")
        // Kept on the main thread once read: the stand-in logs the request before the app has read the answer.
        waitFor { session.get().getSharedPreferences("turbo", 0).all.values.firstOrNull { "app_latest_critical_version_code" in it.toString() } }
        session.pause().stop().destroy()
        // The snackbar queue is a static of the library: a message of an earlier activity (this test's sign-in, or an
        // earlier test's) would hold it.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
        // The message shows for 10 s of the looper's clock: looked for at once, before waits move the clock on.
        val calendar = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        val message = calendar.getString(SharedR.string.store_updates_app_outdated_critical)
        waitFor { calendar.findViewById<TextView>(MaterialR.id.snackbar_text)?.takeIf { it.text.toString() == message } }
        calendar.findViewById<View>(MaterialR.id.snackbar_action)!!.performClick()
        val store = generateSequence { shadowOf(calendar).nextStartedActivity }.first { it.data?.scheme == "market" }
        assertEquals("market://details?id=${calendar.packageName}", store.dataString)
    }
}
