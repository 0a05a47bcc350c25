/*
 * Drives the sign-in screens through Screen's helpers and checks each outcome against the request
 * log of the ApiStandIn rule's server, whose entries read as method, path and status, such as
 * "POST /oauth/tokens.json 200". Each test starts on StartActivity through signIn,
 * submitCredentials or openStart. Before its next step, it waits with waitFor for a fragment, a
 * dialog or a logged request, because network calls finish off the main thread. The password,
 * two-factor, browser and reset paths end on MainActivity's PriveRioFragment, on the intent the
 * start activity launched, or back on the password screen. Sign-out runs the other way, from the
 * calendar to StartActivity.
 */
package com.evberio.heycalendar

import android.content.Intent
import android.net.Uri
import androidx.test.platform.app.InstrumentationRegistry
import java.net.HttpURLConnection
import java.net.URL
import com.evberio.heycalendar.Screen.click
import com.evberio.heycalendar.Screen.currentFragment
import com.evberio.heycalendar.Screen.enter
import com.evberio.heycalendar.Screen.openStart
import com.evberio.heycalendar.Screen.signIn
import com.evberio.heycalendar.Screen.startedFrom
import com.evberio.heycalendar.Screen.submitCredentials
import com.evberio.heycalendar.Screen.totp
import com.evberio.heycalendar.Screen.shows
import com.evberio.heycalendar.Screen.waitFor
import com.evberio.heycalendar.feature.main.MainActivity
import com.evberio.heycalendar.feature.priverio.ui.screen.PriveRioFragment
import com.evberio.heyshared.feature.login.ui.LoginPasswordFragment
import com.evberio.heyshared.feature.login.ui.LoginRecoveryCodeFragment
import com.evberio.heyshared.feature.login.ui.LoginTwoFactorTotpFragment
import com.evberio.heyshared.feature.login.ui.StartActivity
import java.time.DayOfWeek
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import com.evberio.heycalendar.R as AppR
import com.evberio.heyshared.feature.login.R as LoginR

/** Sign in, password reset and sign out, against the API stand-in. */
@RunWith(AppTestRunner::class)
@Config(application = StartTest.Application::class, qualifiers = "h800dp") // a phone's height: the day's timeline shows under the grid
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInTest {
    /**
     * JUnit makes a new test instance for each test method, so each test has its own ApiStandIn
     * and its own request log.
     */
    @get:Rule
    val standIn = ApiStandIn()
    /**
     * A getter rather than a stored value, so every use reads the server the rule holds at that
     * moment.
     */
    private val server get() = standIn.server

    @Test
    fun passwordAccountLandsOnTheCalendar() {
        val session = signIn("ada@example.com", "analytical-engine")
        // The check needs a whole entry equal to this string, so the token call must have been
        // logged with exactly this path and status; on failure the message prints the full log.
        assertTrue(server.requests.toString(), "POST /oauth/tokens.json 200" in server.requests)
        assertTrue(currentFragment(session.get()) is PriveRioFragment)

        // The signed-in identity syncs; the calendar, opened again, shows the stand-in's events on their days.
        waitFor { server.requests.firstOrNull { it.startsWith("GET /calendar/calendars/2/recording_changes.json") } }
        // The signed-in activity is taken all the way to destroyed, so the MainActivity built
        // below is a separate launch that must find the stored session by itself.
        session.pause().stop().destroy()
        // With exact alarms allowed, no prompt for them covers the month title in the picture
        // taken below.
        ShadowAlarmManager.setCanScheduleExactAlarms(true) // allowed: no prompt for them over the month title
        val calendar = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        // waitFor returns the first non-null value its block yields, here the fragment once it is
        // a PriveRioFragment, and its view model's state flow is kept for polling.
        val state = waitFor { currentFragment(calendar) as? PriveRioFragment }.priveRioViewModel.state
        // DayOfWeek runs MONDAY to SUNDAY, so "< SATURDAY" keeps Monday to Friday: started on a
        // Saturday, the sequence yields the coming Monday; started on a Wednesday, it yields
        // today.
        val weekday = generateSequence(LocalDate.now()) { it.plusDays(1) }.first { it.dayOfWeek < DayOfWeek.SATURDAY }
        // title is turned to a string before the substring check, and the wait lasts until that
        // weekday's timed events include the standup.
        waitFor { state.value.weeks.flatMap { it.days }.firstOrNull { day -> day.date == weekday && day.timedEvents.any { "Team standup" in it.title.toString() } } }
        Screen.picture(calendar, "target/calendar.png")
        // Only a substring of some entry is matched, so any request for a second page that got a
        // 200 passes.
        assertTrue(server.requests.toString(), server.requests.any { "page=2 200" in it }) // the recordings came in pages
    }

    @Test
    fun twoFactorAccountNeedsTheRightCode() {
        val start = submitCredentials("grace@example.com", "compiler-first")
        waitFor { currentFragment(start) as? LoginTwoFactorTotpFragment }

        enter(start, LoginR.id.two_factor_code, "000000")
        click(start, LoginR.id.two_factor_submit_button)
        // The latest dialog shown is taken as the refusal, and its window's views are searched for
        // the two-factor error text.
        val refused = waitFor { ShadowDialog.getLatestDialog() } // a wrong code is refused
        assertTrue(shows(refused.window!!.decorView, start.getString(LoginR.string.login_two_factor_error)))
        refused.dismiss()

        // The authenticator's code signs in (IdentityTest); a recovery code does too, instead of it.
        click(start, LoginR.id.recovery_code_link)
        waitFor { currentFragment(start) as? LoginRecoveryCodeFragment }
        enter(start, LoginR.id.recovery_code, "a1b2-c3d4")
        click(start, LoginR.id.recovery_code_button)
        // startedFrom gives the intent the start activity launched; a MainActivity component means
        // the recovery code was accepted.
        assertEquals(MainActivity::class.java.name, startedFrom(start).component?.className)
    }

    @Test
    fun securityKeyAccountSignsInThroughTheBrowser() {
        val start = submitCredentials("hedy@example.com", "frequency-hopping")
        waitFor { currentFragment(start) as? LoginTwoFactorTotpFragment }
        click(start, LoginR.id.two_factor_alternative_link)
        // The alternative link launches a VIEW intent whose data is the challenge URL, and this
        // fails at once if the intent has none.
        val challenge = startedFrom(start).data!! // the browser, on the challenge page that leads to the authorization page
        // The browser signs in on the authorization page's form, which sends the code to the app's redirect URI.
        val authorization = Uri.parse(challenge.getQueryParameter("redirect_uri"))
        // Every query parameter of the authorization URL is copied into the form body with its
        // value passed through Uri.encode, so a value "a b" goes as "a%20b". The account's
        // address, with @ sent as %40, its password and a code from Screen.totp for that secret
        // are then appended.
        val form = authorization.queryParameterNames.joinToString("&") { "$it=" + Uri.encode(authorization.getQueryParameter(it)) } +
            "&email_address=hedy%40example.com&password=frequency-hopping&code=" + totp("KRSXG5CTMVRXEZLU")
        val browser = URL(server.baseUrl + "/oauth/authorizations").openConnection() as HttpURLConnection
        // Without this, HttpURLConnection would follow the 302, and the Location header naming the
        // app's redirect URI could not be read.
        browser.instanceFollowRedirects = false
        browser.requestMethod = "POST"
        browser.doOutput = true
        // Writing the body sends the POST; getHeaderField on the next line then reads the
        // response.
        browser.outputStream.use { it.write(form.toByteArray()) }
        val redirect = browser.getHeaderField("Location")
        // The redirect reaches the running start activity as a new VIEW intent, as a browser
        // handing back the app's link would deliver it.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(start, Intent(Intent.ACTION_VIEW, Uri.parse(redirect)))
        assertEquals(MainActivity::class.java.name, startedFrom(start).component?.className)
        assertTrue(server.requests.toString(), "POST /oauth/tokens.json 200" in server.requests) // the code exchanged
    }

    @Test
    fun passwordResetRefusedThenReachesTheServerAndConfirms() {
        val start = openStart()
        click(start, LoginR.id.login_button)
        click(start, LoginR.id.password_reset_link)
        click(start, LoginR.id.password_reset_submit_button) // no address: the server refuses it
        val refused = waitFor { ShadowDialog.getLatestDialog() }
        assertTrue(shows(refused.window!!.decorView, start.getString(LoginR.string.login_password_reset_error_title)))
        refused.dismiss()
        enter(start, LoginR.id.password_reset_email_address, "ada@example.com")
        click(start, LoginR.id.password_reset_submit_button)

        // A successful reset returns to the password screen.
        waitFor { currentFragment(start) as? LoginPasswordFragment }
        // The prefix ends in " 2", so any 2xx status matches; the address appears with @ sent as
        // %40.
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("POST /identity/password_reset.json?email_address=ada%40example.com 2") })
        // takeIf turns the boolean check into a non-null view or null, so waitFor keeps polling
        // until the confirmation text is on screen.
        waitFor { start.window.decorView.takeIf { shows(it, start.getString(LoginR.string.password_reset_confirmation)) } }
    }

    @Test
    fun signOutFromTheSettingsRevokesTheTokenAndGoesToTheStart() {
        val calendar = signIn("ada@example.com", "analytical-engine").get()
        // The avatar handler is called on the fragment directly rather than through a tap, which
        // opens the settings with one identity signed in.
        waitFor { currentFragment(calendar) as? PriveRioFragment }.onAvatarClicked() // one identity: the settings
        // The same label serves the settings entry and the dialog button, and exact = true avoids
        // matching longer texts that contain it.
        click(calendar.getString(AppR.string.settings_log_out), exact = true)
        click(calendar.getString(AppR.string.settings_log_out), exact = true) // the confirmation dialog's button
        // The wait ends only once the token revocation has reached the server.
        waitFor { server.requests.firstOrNull { it.startsWith("DELETE /oauth/tokens.json") } }
        // The recreated calendar finds no session and hands over to the start.
        assertEquals(StartActivity::class.java.name, startedFrom(calendar).component?.className)
    }
}
