package com.evberio.heycalendar

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModelProvider
import apiserver.ApiServer
import app.config.LocalEndpoint
import app.config.StageSetting
import auth.identity.AnalyticsTracker
import com.evberio.heycalendar.Screen.click
import com.evberio.heycalendar.Screen.inPopup
import com.evberio.heycalendar.Screen.label
import com.evberio.heycalendar.Screen.nodes
import com.evberio.heycalendar.Screen.setText
import com.evberio.heycalendar.Screen.waitFor
import com.evberio.shared.feature.devtools.R
import com.evberio.shared.feature.devtools.presentation.DevToolsViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The dev tools link turns dev tools on; the overlay opens on the sign-in screen, its logs panel lists the app's
 * log lines and filters them, and the local stage makes the app talk to the API stand-in.
 */
@RunWith(AppTestRunner::class)
@Config(application = StartTest.Application::class)
class DevToolsTest {
    private val link = "https://app.example/calendar/internal/devtools/enable?key=DEVTOOLS_KEY_PLACEHOLDER"

    @Test
    fun enableLinkOpensTheOverlayLogsAndLocalStage() {
        val server = ApiServer.start(0)
        try {
            val start = Screen.openStart(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

            // The overlay opens: its intro first, then the panels.
            waitFor { start.window.decorView.findViewWithTag<View>("com.evberio.shared.feature.devtools.ui.DevToolsView.Tag") }
            click(text(R.string.intro_dismiss))
            click(text(R.string.setting_show_settings))

            // The stage row offers the stages; the local one asks for the machine's address (behind a nip.io name).
            inPopup { click("Production"); click("Local", exact = true) }
            setText("http://app.demo.", "127.0.0.1")
            click(text(R.string.setting_local_dialog_submit))
            waitFor { tracker().stage.url.takeIf { it == "http://app.demo.127.0.0.1.nip.io" } }

            click(text(R.string.setting_show_logs))

            // The logs panel lists the app's log lines, the link's among others, and filters them by text and by level.
            val linkLine = "Dev tools deep link"
            waitFor { logLines().takeIf { lines -> lines.any { linkLine in it } && lines.any { linkLine !in it } } }
            setText(null, linkLine)
            waitFor { logLines().takeIf { lines -> lines.isNotEmpty() && lines.all { linkLine in it } } }
            inPopup { click("V", exact = true); click("E", exact = true) }
            waitFor { nodes().firstOrNull { it.label() == text(R.string.logs_no_results) } }
            assertEquals(emptyList<String>(), logLines())

            // A nip.io name needs DNS and port 80: the local stage at the stand-in's own address is saved as the dialog
            // saves one, and the app turns to the stand-in.
            ViewModelProvider(start)[DevToolsViewModel::class.java]
                .onSave(StageSetting(LocalEndpoint(server.baseUrl), emptyList()))
            waitFor { server.requests.firstOrNull { it.startsWith("GET /client_configurations/android_calendar_v2.json 200") } }
            assertEquals(server.baseUrl, tracker().stage.url)
        } finally {
            server.stop()
        }
    }

    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    private fun tracker() = GlobalContext.get().get<AnalyticsTracker>()

    private fun logLines() = nodes().map { it.label() }.filter { Regex("^\\S+ [VDIWE] \\[").containsMatchIn(it) }
}
