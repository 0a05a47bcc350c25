package com.evberio.heycalendar

import com.evberio.heycalendar.Screen.calendarOf
import com.evberio.heycalendar.Screen.click
import com.evberio.heycalendar.Screen.currentFragment
import com.evberio.heycalendar.Screen.enter
import com.evberio.heycalendar.Screen.inPopup
import com.evberio.heycalendar.Screen.nodes
import com.evberio.heycalendar.Screen.label
import com.evberio.heycalendar.Screen.signIn
import com.evberio.heycalendar.Screen.startedFrom
import com.evberio.heycalendar.Screen.totp
import com.evberio.heycalendar.Screen.waitFor
import com.evberio.heycalendar.feature.main.MainActivity
import com.evberio.heycalendar.feature.priverio.ui.screen.PriveRioFragment
import com.evberio.heyshared.feature.login.ui.LoginTwoFactorTotpFragment
import com.evberio.heyshared.feature.login.ui.StartActivity
import com.evberio.heyshared.library.auth.helpers.IdentityScopes
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.evberio.heycalendar.R as AppR
import com.evberio.heyshared.feature.login.R as LoginR

/** A second identity is added through the settings, listed in the switcher and switched to; signing one out goes on with the other. */
@RunWith(AppTestRunner::class)
@Config(application = StartTest.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdentityTest {
    @get:Rule
    val standIn = ApiStandIn()
    private val server get() = standIn.server

    @Test
    fun linkedAccountJoinsTheSwitcherAndIsSwitchedTo() = inPopup {
        val mainController = linkGrace()
        val main = mainController.get()
        assertEquals(listOf(1, 2), GlobalContext.get().get<IdentityScopes>().ids)
        waitFor { shownTitles(main).takeIf { "Compiler review" in it && "Team standup" !in it } } // the linked one shows

        calendarOf(main).onAvatarClicked() // two: the switcher
        waitFor { nodes().map { it.label() }.takeIf { labels -> labels.any { "Ada" in it } && labels.any { "Grace" in it } } }
        // Switching shows the picked identity's own calendar, and switching back the other's again.
        click("Ada Lovelace")
        waitFor { shownTitles(main).takeIf { "Team standup" in it && "Compiler review" !in it } }
        calendarOf(main).onAvatarClicked()
        click("Grace Hopper")
        waitFor { shownTitles(main).takeIf { "Compiler review" in it && "Team standup" !in it } }

        // Signing grace out from the switcher's settings goes on with ada, still signed in.
        calendarOf(main).onAvatarClicked()
        click(main.getString(AppR.string.settings_title), exact = true)
        click(main.getString(AppR.string.settings_log_out), exact = true)
        click(main.getString(AppR.string.settings_log_out), exact = true)
        waitFor { server.requests.firstOrNull { it.startsWith("DELETE /oauth/tokens.json") } }
        val start = Robolectric.buildActivity(StartActivity::class.java, startedFrom(main)).setup().get()
        mainController.pause().stop().destroy()
        val ada = Robolectric.buildActivity(MainActivity::class.java, startedFrom(start)).setup().get()
        assertEquals(listOf(1), GlobalContext.get().get<IdentityScopes>().ids)
        waitFor { shownTitles(ada).takeIf { "Team standup" in it && "Compiler review" !in it } }
    }

    /** Signs ada in and links grace from the settings: the calendar opened for grace. */
    private fun linkGrace(): ActivityController<MainActivity> {
        val session = signIn("ada@example.com", "analytical-engine")
        val calendar = session.get()
        waitFor { currentFragment(calendar) as? PriveRioFragment }.onAvatarClicked() // one identity: the settings
        click(calendar.getString(AppR.string.settings_link_account), exact = true)
        click(calendar.getString(AppR.string.link_account_sign_in), exact = true)
        // The start for another identity shows a progress indicator as long as it runs: frames come with the clock.
        val starting = Robolectric.buildActivity(StartActivity::class.java, startedFrom(calendar)).setup()
        val start = starting.get()
        session.pause().stop().destroy() // finished for the start, as a device then destroys it
        click(start, LoginR.id.login_button)
        enter(start, LoginR.id.email_address, "grace@example.com")
        enter(start, LoginR.id.password, "compiler-first")
        click(start, LoginR.id.login_button)
        waitFor { currentFragment(start) as? LoginTwoFactorTotpFragment }
        enter(start, LoginR.id.two_factor_code, totp("JBSWY3DPEHPK3PXP"))
        click(start, LoginR.id.two_factor_submit_button)
        return Robolectric.buildActivity(MainActivity::class.java, startedFrom(start)).setup()
            .also { starting.pause().stop().destroy() } // the start finished for the calendar
    }

    private fun shownTitles(main: MainActivity) = calendarOf(main).priveRioViewModel.state.value.weeks
        .flatMap { it.days }.flatMap { it.timedEvents }.joinToString { it.title.toString() }
}
