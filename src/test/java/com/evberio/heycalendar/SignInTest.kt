package com.evberio.heycalendar

import android.content.Intent
import android.os.Looper
import android.view.View
import java.time.Duration
import java.nio.ByteBuffer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import com.evberio.heyshared.feature.login.ui.LoginTwoFactorTotpFragment
import android.widget.EditText
import android.widget.TextView
import android.view.ViewGroup
import com.evberio.heyshared.feature.login.ui.LoginPasswordFragment
import org.robolectric.shadows.ShadowDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import apiserver.ApiServer
import app.config.LocalEndpoint
import app.config.StageSetting
import com.evberio.heycalendar.feature.main.MainActivity
import com.evberio.heycalendar.feature.priverio.ui.screen.PriveRioFragment
import com.evberio.heyshared.feature.devtools.data.StageSettingRepository
import com.evberio.heyshared.feature.login.ui.StartActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.evberio.heyshared.feature.login.R as LoginR

/** J3: sign in from the landing screen against the API stand-in, and land on the calendar. */
@RunWith(AppTestRunner::class)
@Config(application = StartTest.Application::class)
class SignInTest {
    private lateinit var server: ApiServer

    @Before
    fun pointTheAppAtTheStandIn() {
        server = ApiServer.start(0)
        runBlocking {
            GlobalContext.get().get<StageSettingRepository>()
                .saveSettings(StageSetting(LocalEndpoint(server.baseUrl), emptyList()))
        }
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun passwordAccountLandsOnTheCalendar() {
        val start = openStart()
        click(start, LoginR.id.login_button)
        val password = currentFragment(start)
        password.requireView().findViewById<EditText>(LoginR.id.email_address)!!.setText("ada@example.com")
        password.requireView().findViewById<EditText>(LoginR.id.password)!!.setText("analytical-engine")
        click(start, LoginR.id.login_button)

        // MainActivity routed to the start twice (on layout and on resume), so StartActivity's own start comes first.
        val main = waitFor { shadowOf(start).nextStartedActivity?.takeIf { it.component?.className != StartActivity::class.java.name } }
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertTrue(server.requests.toString(), "POST /oauth/tokens.json 200" in server.requests)
        val calendar = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        waitFor { currentFragment(calendar) as? PriveRioFragment }
        waitFor { server.requests.firstOrNull { it.startsWith("GET /calendars.json") } } // the signed-in identity syncs
    }

    @Test
    fun twoFactorAccountNeedsTheRightCode() {
        val start = openStart()
        click(start, LoginR.id.login_button)
        enter(start, LoginR.id.email_address, "grace@example.com")
        enter(start, LoginR.id.password, "compiler-first")
        click(start, LoginR.id.login_button)
        waitFor { currentFragment(start) as? LoginTwoFactorTotpFragment }

        enter(start, LoginR.id.two_factor_code, "000000")
        click(start, LoginR.id.two_factor_submit_button)
        val refused = waitFor { ShadowDialog.getLatestDialog() } // a wrong code is refused
        assertTrue(shows(refused.window!!.decorView, start.getString(LoginR.string.login_two_factor_error)))
        refused.dismiss()

        enter(start, LoginR.id.two_factor_code, totp("JBSWY3DPEHPK3PXP"))
        click(start, LoginR.id.two_factor_submit_button)
        val main = waitFor { shadowOf(start).nextStartedActivity?.takeIf { it.component?.className != StartActivity::class.java.name } }
        assertEquals(MainActivity::class.java.name, main.component?.className)
    }

    @Test
    fun passwordResetReachesTheServerAndConfirms() {
        val start = openStart()
        click(start, LoginR.id.login_button)
        click(start, LoginR.id.password_reset_link)
        enter(start, LoginR.id.password_reset_email_address, "ada@example.com")
        click(start, LoginR.id.password_reset_submit_button)

        waitFor { currentFragment(start) as? LoginPasswordFragment }
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("POST /identity/password_reset.json?email_address=ada%40example.com 2") })
        waitFor { start.window.decorView.takeIf { shows(it, start.getString(LoginR.string.password_reset_confirmation)) } }
    }

    private fun shows(view: View, text: String): Boolean = when (view) {
        is TextView -> view.isShown && view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }

    private fun enter(activity: FragmentActivity, id: Int, text: String) =
        currentFragment(activity).requireView().findViewById<EditText>(id)!!.setText(text)

    /** The authenticator app's code (RFC 6238: HMAC-SHA1 over 30-second steps, 6 digits) for a base32 secret. */
    private fun totp(secret: String): String {
        val bits = secret.map { "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(it).toString(2).padStart(5, '0') }.joinToString("")
        val key = bits.chunked(8).filter { it.length == 8 }.map { it.toInt(2).toByte() }.toByteArray()
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key, "HmacSHA1")) }
        val hash = mac.doFinal(ByteBuffer.allocate(8).putLong(System.currentTimeMillis() / 30_000).array())
        val offset = hash.last().toInt() and 0xf
        val value = ByteBuffer.wrap(hash, offset, 4).int and 0x7fffffff
        return "%06d".format(value % 1_000_000)
    }

    private fun openStart(): StartActivity {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val main = Robolectric.buildActivity(MainActivity::class.java, launcher).setup()
        idle()
        val next = shadowOf(main.get()).nextStartedActivity
        main.pause().stop().destroy() // finished, as a device then destroys it
        return Robolectric.buildActivity(StartActivity::class.java, next).setup().get()
    }

    companion object {
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /** Runs the main looper until [value] gives a result, while the app's background work and the server go on. */
        fun <T : Any> waitFor(value: () -> T?): T {
            val end = System.currentTimeMillis() + 20_000
            while (true) {
                // The main looper's clock moves on with the real one, so delayed messages come due.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                value()?.let { return it }
                check(System.currentTimeMillis() < end) { "timed out" }
                Thread.sleep(20)
            }
        }

        /** The fragment shown in the activity's nav host. */
        fun currentFragment(activity: FragmentActivity): Fragment {
            val host = activity.supportFragmentManager.fragments.first()
            return host.childFragmentManager.fragments.last()
        }

        fun click(activity: FragmentActivity, id: Int) {
            currentFragment(activity).requireView().findViewById<View>(id)!!.performClick()
            idle()
        }
    }
}
