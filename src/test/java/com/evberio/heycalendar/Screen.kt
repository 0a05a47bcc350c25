package com.evberio.heycalendar

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import apiserver.ApiServer
import com.evberio.heycalendar.feature.main.MainActivity
import com.evberio.heycalendar.feature.priverio.ui.screen.PriveRioFragment
import com.evberio.heycalendar.library.resources.R as CalR
import com.evberio.heyshared.feature.login.ui.StartActivity
import org.junit.Assert.assertEquals
import org.robolectric.android.controller.ActivityController
import com.evberio.heyshared.feature.login.R as LoginR
import java.io.File
import java.nio.ByteBuffer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Uses the app's screens as a user would under Robolectric: views by id, composables by what they show. */
object Screen {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Set once the calendar's screen is gone (the help's tests): frames come as a device draws them. Each test starts without it. */
    var framesAsDrawn = false

    /** A frame's time: the main looper's clock moves on and the compose roots are measured and laid out as a drawn frame does (Robolectric draws none). */
    fun settle() {
        // Frames come only as the clock moves on: the grid's selection turns endlessly.
        ShadowChoreographer.setPaused(!framesAsDrawn)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        windows().flatMap { composeRoots(it) }.forEach { it.measureAndLayoutForTest() }
        idle()
    }

    /** Settles until [find] gives a result, while the app's background work and the API stand-in go on. */
    fun <T : Any> waitFor(find: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            settle()
            find()?.let { return it }
            Thread.sleep(20)
        }
        fail("not found in time; on screen: " + nodes().map { it.label() }.filter { it.isNotBlank() })
        throw AssertionError()
    }

    /** Opens the app with [intent] (the launcher's by default) and, signed out, the StartActivity it hands over to. */
    fun openStart(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): StartActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        settle()
        val next = shadowOf(main.get()).nextStartedActivity
        main.pause().stop().destroy() // finished, as a device then destroys it
        return Robolectric.buildActivity(StartActivity::class.java, next).setup().also { startShown = it }.get()
    }

    private lateinit var startShown: ActivityController<StartActivity>

    /** Signs in from the landing screen and opens the activity the sign-in hands over to. */
    fun signIn(email: String, password: String): ActivityController<MainActivity> {
        val main = startedFrom(submitCredentials(email, password))
        startShown.pause().stop().destroy() // finished by the sign-in, as a device then destroys it
        assertEquals(MainActivity::class.java.name, main.component?.className)
        return Robolectric.buildActivity(MainActivity::class.java, main).setup()
    }

    /** Enters the credentials on the password screen of the landing's sign-in and submits them. */
    fun submitCredentials(email: String, password: String): StartActivity {
        val start = openStart()
        click(start, LoginR.id.login_button)
        enter(start, LoginR.id.email_address, email)
        enter(start, LoginR.id.password, password)
        click(start, LoginR.id.login_button)
        return start
    }

    /** The next activity that [activity] starts (the queue is the app's: MainActivity routes to the start twice). */
    fun startedFrom(activity: Activity): Intent =
        waitFor { shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className != activity.javaClass.name } }

    /** The authenticator app's code (RFC 6238: HMAC-SHA1 over 30-second steps, 6 digits) for a base32 secret. */
    fun totp(secret: String): String {
        val bits = secret.map { "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(it).toString(2).padStart(5, '0') }.joinToString("")
        val key = bits.chunked(8).filter { it.length == 8 }.map { it.toInt(2).toByte() }.toByteArray()
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key, "HmacSHA1")) }
        val hash = mac.doFinal(ByteBuffer.allocate(8).putLong(System.currentTimeMillis() / 30_000).array())
        val offset = hash.last().toInt() and 0xf
        return "%06d".format((ByteBuffer.wrap(hash, offset, 4).int and 0x7fffffff) % 1_000_000)
    }

    /** Signs ada in and waits, in the calendar the sign-in opened, for the first sync's events in its weeks. */
    fun openCalendar(server: ApiServer): ActivityController<MainActivity> {
        val calendar = signIn("ada@example.com", "analytical-engine")
        waitFor { server.requests.firstOrNull { it.startsWith("GET /calendar/calendars/2/recording_changes.json") } }
        waitFor { calendarOf(calendar.get()).priveRioViewModel.state.value.weeks.firstOrNull { w -> w.days.any { it.timedEvents.isNotEmpty() } } }
        return calendar
    }

    /** The calendar screen of [activity], once it shows. */
    fun calendarOf(activity: MainActivity): PriveRioFragment = waitFor { currentFragment(activity) as? PriveRioFragment }

    /** Picks [item] in the shown day's menu. */
    fun dayMenu(activity: Activity, item: Int) = inPopup {
        val label = activity.getString(item)
        // A menu that closes before its item shows is opened again.
        waitFor {
            nodes().firstOrNull { it.label() == label }
                ?: null.also { click(activity.getString(CalR.string.accessibility_day_context_menu), exact = true) }
        }
        click(label, exact = true)
    }

    /** The fragment shown in the activity's nav host. */
    fun currentFragment(activity: FragmentActivity): Fragment =
        activity.supportFragmentManager.fragments.first().childFragmentManager.fragments.last()

    /** View [id] of the shown fragment, once the navigation has shown it. */
    private fun <T : View> shown(activity: FragmentActivity, id: Int): T? =
        activity.supportFragmentManager.fragments.firstOrNull()?.childFragmentManager?.fragments?.lastOrNull()?.view?.findViewById(id)

    fun click(activity: FragmentActivity, id: Int) {
        waitFor { shown<View>(activity, id) }.performClick()
        settle()
    }

    fun enter(activity: FragmentActivity, id: Int, text: String) =
        waitFor { shown<EditText>(activity, id) }.setText(text)

    /** Writes what [activity] shows to [file], as a PNG (native graphics). */
    fun picture(activity: Activity, file: String) {
        val screen = activity.window.decorView
        val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(picture))
        File(file).outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Whether a shown text view under [view] reads [text]. */
    fun shows(view: View, text: String): Boolean = when (view) {
        is TextView -> view.isShown && view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }

    /** The composables' semantics, the topmost window's (a dialog's, a popup's) first. */
    fun nodes(merged: Boolean = true): List<SemanticsNode> =
        windows().asReversed().flatMap { composeRoots(it) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(merged) }

    fun SemanticsNode.label(): String =
        (config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).joinToString(" ")

    /** Taps the composable showing [label]. */
    fun click(label: String, exact: Boolean = false) {
        val node = waitFor {
            val shown = nodes().filter { if (exact) it.label() == label else label in it.label() }
            // The node itself when it takes clicks, else the clickable composable laid over it or around it.
            shown.firstOrNull { it.config.contains(SemanticsActions.OnClick) }
                ?: nodes(merged = false).filter { if (exact) it.label() == label else label in it.label() }
                    .firstNotNullOfOrNull { n -> generateSequence(n) { it.parent }.firstNotNullOfOrNull { a -> (a.children.filter { n.boundsInRoot.center in it.boundsInRoot } + a).firstOrNull { it.config.contains(SemanticsActions.OnClick) } } }
        }
        assertTrue(node.config[SemanticsActions.OnClick].action!!.invoke())
        settle()
    }

    /** Types text into the text field beside [near] (or the only one). */
    fun setText(near: String?, text: String) {
        val field = waitFor {
            nodes().firstOrNull { it.config.contains(SemanticsActions.SetText) && (near == null || near in it.parentLabels()) }
        }
        assertTrue(field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)))
        settle()
    }

    /** Frames come only as the clock advances while a menu's popup is open: it redraws on every frame. */
    fun inPopup(steps: () -> Any?) {
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        steps()
    }

    private fun SemanticsNode.parentLabels(): String = generateSequence(this) { it.parent }.joinToString(" ") { it.label() } +
        " " + (parent?.children.orEmpty().joinToString(" ") { it.label() })

    private fun windows(): List<View> = WindowManagerGlobal.getInstance().windowViews

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
