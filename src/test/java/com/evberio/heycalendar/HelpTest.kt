package com.evberio.heycalendar

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.evberio.heycalendar.Screen.calendarOf
import com.evberio.heycalendar.Screen.click
import com.evberio.heycalendar.Screen.settle
import com.evberio.heycalendar.Screen.signIn
import com.evberio.heycalendar.Screen.startedFrom
import com.evberio.heycalendar.Screen.waitFor
import com.evberio.heycalendar.library.resources.R as CalR
import com.google.android.material.tabs.TabLayout
import com.melvinia.beacon.internal.presentation.ui.home.HomeActivity
import com.melvinia.beacon.internal.presentation.ui.message.SendMessageActivity
import com.melvinia.beacon.ui.R as BeaconR
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The help widget, opened from the settings' "Contact support", against its server's stand-in (the API stand-in's /v1/). */
@RunWith(AppTestRunner::class)
@Config(application = StartTest.Application::class, qualifiers = "h1600dp") // the settings list whole, "Contact support" at its end
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HelpTest {
    @get:Rule
    val standIn = ApiStandIn()
    private val beacon get() = standIn.server.beacon

    /** Signs ada in, opens the settings and taps "Contact support": the help home the widget starts. */
    private fun openHelp(): HomeActivity {
        val calendar = signIn("ada@example.com", "analytical-engine").get()
        calendarOf(calendar).onAvatarClicked() // one identity: the settings
        click(calendar.getString(CalR.string.settings_support_help), exact = true)
        return Robolectric.buildActivity(HomeActivity::class.java, startedFrom(calendar)).setup().get()
    }

    /** J30: the home shows the answers and ask tabs the widget's config allows, its suggested articles listed. */
    @Test
    fun contactSupportOpensTheHelpHome() {
        val home = openHelp()
        val tabs = home.requireViewById<TabLayout>(BeaconR.id.hs_beacon_home_tabs)
        assertEquals(listOf("Syncing your calendars", "Giving a day a title"), listed(home))
        assertEquals(listOf("Answers", "Ask"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(1)!!.select()
        settle()
        assertEquals(home.getString(BeaconR.string.hs_beacon_home_ask_agents), home.requireViewById<TextView>(BeaconR.id.hs_beacon_home_ask).text.toString())
    }

    /** J31: a search lists the stored articles that hold every word (none: "no results"); one opens and its rating reaches the server. */
    @Test
    fun searchedArticleOpensAndTakesARating() {
        val home = openHelp()
        listed(home)
        val search = home.requireViewById<EditText>(BeaconR.id.hs_beacon_home_search)
        search.apply { setText("holiday sync") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH) // not every word stored: no hits
        waitFor { listed(home).takeIf { it == listOf(home.getString(BeaconR.string.hs_beacon_home_no_results)) } }
        search.apply { setText("full sync") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { listed(home).takeIf { it == listOf("Forcing a full sync") } }
        val list = home.requireViewById<ListView>(BeaconR.id.hs_beacon_home_articles)
        list.performItemClick(list.getChildAt(0), 0, 0)
        waitFor { home.requireViewById<TextView>(BeaconR.id.hs_beacon_article_title).text.takeIf { it == "Forcing a full sync" } }
        home.requireViewById<View>(BeaconR.id.btnPositiveRating).performClick()
        waitFor { beacon.feedback.singleOrNull() }.let { assertEquals("force-full-sync" to "POSITIVE", it.articleId to it.rating) }
    }

    /** J36: opening the help identifies the signed-in user to the widget's server by her email and name. */
    @Test
    fun helpIdentifiesTheSignedInUser() {
        openHelp()
        val customer = waitFor { beacon.customers["ada@example.com"] }
        assertEquals("\"Ada Lovelace\"", customer["name"].toString())
    }

    /** J32: the contact form refuses an empty message; a message with an attachment reaches the server, the file uploaded first. */
    @Test
    fun messageWithAttachmentReachesTheServer() {
        val home = openHelp()
        listed(home)
        home.requireViewById<TabLayout>(BeaconR.id.hs_beacon_home_tabs).getTabAt(1)!!.select()
        settle()
        home.requireViewById<View>(BeaconR.id.hs_beacon_home_send_message).performClick()
        val form = Robolectric.buildActivity(SendMessageActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val send = form.requireViewById<View>(BeaconR.id.hs_beacon_message_send)
        val message = form.requireViewById<EditText>(BeaconR.id.hs_beacon_message_text)
        waitFor { send.takeIf { it.isEnabled } }.performClick()
        waitFor { message.error }
        assertTrue(beacon.conversations.isEmpty())

        val file = File(form.cacheDir, "week.png").apply { writeBytes(ByteArray(3000) { it.toByte() }) }
        form.requireViewById<View>(BeaconR.id.hs_beacon_message_attach).performClick()
        shadowOf(form).apply { receiveResult(nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file))) }
        waitFor { form.requireViewById<TextView>(BeaconR.id.hs_beacon_message_attachments).text.takeIf { it == "week.png" } }
        form.requireViewById<EditText>(BeaconR.id.hs_beacon_message_subject).setText("Missing events")
        message.setText("My Tuesday events are gone.")
        send.performClick()
        val sent = waitFor { beacon.conversations.singleOrNull() }
        assertEquals(listOf("ada@example.com", "Missing events", "My Tuesday events are gone."), listOf(sent.email, sent.subject, sent.text))
        val upload = beacon.uploads.single { it.id == sent.attachments.single() }
        assertEquals("week.png", upload.fileName)
        assertTrue(upload.bytes.contentEquals(file.readBytes()))
    }

    /** The titles the home's list shows, once it shows some. */
    private fun listed(home: HomeActivity): List<String> {
        val list = home.requireViewById<ListView>(BeaconR.id.hs_beacon_home_articles)
        waitFor { list.adapter?.takeIf { it.count > 0 } }
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        return (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
    }
}
