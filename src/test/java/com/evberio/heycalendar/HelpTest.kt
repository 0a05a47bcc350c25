package com.evberio.heycalendar

import android.app.Activity
import android.app.NotificationManager
import android.app.Notification
import android.app.RemoteInput
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import beaconserver.BeaconServer
import com.evberio.heycalendar.Screen.calendarOf
import com.evberio.heycalendar.Screen.click
import com.evberio.heycalendar.Screen.settle
import com.evberio.heycalendar.Screen.signIn
import com.evberio.heycalendar.Screen.startedFrom
import com.evberio.heycalendar.Screen.waitFor
import com.evberio.heycalendar.library.messaging.FCMService
import com.evberio.heycalendar.library.resources.R as CalR
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import androidx.test.platform.app.InstrumentationRegistry
import com.melvinia.beacon.internal.presentation.ui.chat.ChatActivity
import com.melvinia.beacon.internal.presentation.ui.conversation.ConversationActivity
import com.melvinia.beacon.internal.presentation.ui.conversations.ConversationsActivity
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

/** The help widget, opened from the settings' "Contact support", against its server's stand-in (the API stand-in's /v1/) and its realtime (Pusher) stand-in. */
@RunWith(AppTestRunner::class)
@Config(application = StartTest.Application::class, qualifiers = "h1600dp") // the settings list whole, "Contact support" at its end
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HelpTest {
    @get:Rule
    val standIn = ApiStandIn()
    private val beacon get() = standIn.server.beacon

    /** Signs ada in, opens the settings and taps "Contact support": the help home the widget starts. */
    private fun openHelp(): HomeActivity {
        val session = signIn("ada@example.com", "analytical-engine")
        val calendar = session.get()
        calendarOf(calendar).onAvatarClicked() // one identity: the settings
        click(calendar.getString(CalR.string.settings_support_help), exact = true)
        val help = startedFrom(calendar)
        session.pause().stop().destroy()
        Screen.framesAsDrawn = true // the calendar's screen is gone: the help's frames come as a device draws them
        return Robolectric.buildActivity(HomeActivity::class.java, help).setup().get()
    }

    /** The home shows the answers and ask tabs the widget's config allows, its suggested articles listed. */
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

    /** A search lists the stored articles that hold every word (none: "no results"); one opens and its rating reaches the server. */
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
        waitFor { home.requireViewById<View>(BeaconR.id.escalationFeedbackThanks).takeIf { it.visibility == View.VISIBLE } } // the rating shown as sent
        home.requireViewById<TabLayout>(BeaconR.id.hs_beacon_home_tabs).getTabAt(1)!!.select() // the ask tab closes the article
        waitFor { home.requireViewById<View>(BeaconR.id.hs_beacon_home_article).visibility.takeIf { it == View.GONE } }
    }

    /** Opening the help identifies the signed-in user to the widget's server by her email and name. */
    @Test
    fun helpIdentifiesTheSignedInUser() {
        openHelp()
        val customer = waitFor { beacon.customers["ada@example.com"] }
        assertEquals("\"Ada Lovelace\"", customer["name"].toString())
    }

    /**
     * The contact form refuses an empty message and a file of the app's own; a message with an attachment reaches the
     * server, the file uploaded first.
     */
    @Test
    fun messageWithAttachmentReachesTheServer() {
        val form = askTab(openHelp(), BeaconR.id.hs_beacon_home_send_message, SendMessageActivity::class.java)
        val send = form.requireViewById<View>(BeaconR.id.hs_beacon_message_send)
        val message = form.requireViewById<EditText>(BeaconR.id.hs_beacon_message_text)
        waitFor { send.takeIf { it.isEnabled } }.performClick()
        waitFor { message.error }
        assertTrue(beacon.conversations.isEmpty())

        fun attach(file: File) {
            form.requireViewById<View>(BeaconR.id.hs_beacon_message_attach).performClick()
            shadowOf(form).apply { receiveResult(nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file))) }
            settle()
        }
        attach(File(form.cacheDir, "notes.db").apply { writeBytes(ByteArray(30)) }) // the app's own files are refused
        val file = File(form.getExternalFilesDir(null), "week.png").apply { writeBytes(ByteArray(3000) { it.toByte() }) }
        attach(file)
        waitFor { form.requireViewById<TextView>(BeaconR.id.hs_beacon_message_attachments).text.takeIf { it.isNotEmpty() } }
        assertEquals("week.png", form.requireViewById<TextView>(BeaconR.id.hs_beacon_message_attachments).text.toString())
        form.requireViewById<EditText>(BeaconR.id.hs_beacon_message_subject).setText("Missing events")
        message.setText("My Tuesday events are gone.")
        send.performClick()
        val sent = waitFor { beacon.conversations.singleOrNull() }
        assertEquals(listOf("ada@example.com", "Missing events", "My Tuesday events are gone."), listOf(sent.email, sent.subject, sent.text))
        val upload = beacon.uploads.single { it.id == sent.attachments.single() }
        assertEquals("week.png", upload.fileName)
        assertTrue(upload.bytes.contentEquals(file.readBytes()))
    }

    /** The message the contact form sent is listed in the previous conversations; it opens with its thread and takes a reply. */
    @Test
    fun previousConversationOpensAndTakesAReply() {
        val (home, sent) = sentMessage()
        val again = Robolectric.buildActivity(HomeActivity::class.java, home.intent).setup().get() // the home counts it now
        val conversations = askTab(again, BeaconR.id.hs_beacon_home_previous, ConversationsActivity::class.java)
        val list = conversations.requireViewById<RecyclerView>(BeaconR.id.hs_beacon_conversations_list)
        waitFor { list.adapter?.takeIf { it.itemCount == 1 } }
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).requireViewById<View>(BeaconR.id.itemRoot).performClick()
        val conversation = Robolectric.buildActivity(ConversationActivity::class.java, shadowOf(conversations).nextStartedActivity).setup().get()
        val threads = conversation.requireViewById<ListView>(BeaconR.id.hs_beacon_conversation_threads)
        waitFor { threads.adapter?.takeIf { it.count == 1 && it.getItem(0).toString().endsWith(": My Tuesday events are gone.") } }

        conversation.requireViewById<EditText>(BeaconR.id.hs_beacon_conversation_reply).setText("They are back, thanks.")
        conversation.requireViewById<View>(BeaconR.id.hs_beacon_conversation_send).performClick()
        waitFor { sent.threads.takeIf { it.size == 2 } }.let { assertEquals("They are back, thanks.", it.last().text) }
        waitFor { threads.adapter?.takeIf { it.count == 2 && it.getItem(0).toString().endsWith(": They are back, thanks.") } }
    }

    /** An agent's reply pushed to the app shows a notification whose reply action sends the typed reply to the server. */
    @Test
    fun replyPushShowsANotificationToReplyFrom() {
        val (home, sent) = sentMessage()
        val push = mapOf("twi_action" to "BEACON_CONVERSATION_REPLY", "conversationId" to sent.id, "twi_body" to "Your events are back.", "agentDisplayName" to "Grace Agent")
        Robolectric.buildService(FCMService::class.java).create().get().onMessageReceived(RemoteMessage.Builder("help").setData(push).build())
        val notifications = shadowOf(home.getSystemService(NotificationManager::class.java))
        val reply = waitFor { notifications.allNotifications.flatMap { it.actions.orEmpty().toList() }.singleOrNull { !it.remoteInputs.isNullOrEmpty() } }

        val typed = shadowOf(reply.actionIntent).savedIntent
        RemoteInput.addResultsToIntent(reply.remoteInputs, typed, Bundle().apply { putCharSequence(reply.remoteInputs[0].resultKey, "Thanks, all there.") })
        home.sendBroadcast(typed) // to the manifest's reply receiver
        waitFor { sent.threads.takeIf { it.size == 2 } }.let { assertEquals("Thanks, all there.", it.last().text) }
    }

    /** Opens the help and sends a message from its contact form: the home and the conversation the server stored. */
    private fun sentMessage(): Pair<HomeActivity, BeaconServer.Conversation> {
        val home = openHelp()
        val form = askTab(home, BeaconR.id.hs_beacon_home_send_message, SendMessageActivity::class.java)
        form.requireViewById<EditText>(BeaconR.id.hs_beacon_message_subject).setText("Missing events")
        form.requireViewById<EditText>(BeaconR.id.hs_beacon_message_text).setText("My Tuesday events are gone.")
        waitFor { form.requireViewById<View>(BeaconR.id.hs_beacon_message_send).takeIf { it.isEnabled } }.performClick()
        return home to waitFor { beacon.conversations.singleOrNull() }
    }

    /** Selects the home's ask tab, taps [button] there and returns the [screen] it started. */
    private fun <T : Activity> askTab(home: HomeActivity, button: Int, screen: Class<T>): T {
        listed(home)
        home.requireViewById<TabLayout>(BeaconR.id.hs_beacon_home_tabs).getTabAt(1)!!.select()
        settle()
        waitFor { home.requireViewById<View>(button).takeIf { it.visibility == View.VISIBLE } }.performClick()
        return Robolectric.buildActivity(screen, shadowOf(home).nextStartedActivity).setup().get()
    }

    /** The titles the home's list shows, once it shows some. */
    private fun listed(home: HomeActivity): List<String> {
        val list = home.requireViewById<ListView>(BeaconR.id.hs_beacon_home_articles)
        waitFor { list.adapter?.takeIf { it.count > 0 } }
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        return (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
    }

    /**
     * The first message starts a chat on the server; the agent who joins shows in the header, types and answers in the
     * list over the realtime channel; an image goes into the chat, the customer's typing reaches the agent and her next
     * message the server; the ended chat takes a rating.
     */
    @Test
    fun chatWithAnAgentThenRateIt() {
        val chat = openChat()
        waitFor { rows(chat).singleOrNull() } // the bot's greeting
        send(chat, "My events do not sync")
        val started = waitFor { beacon.chats.singleOrNull() }
        waitFor { shown(chat, BeaconR.id.chatItemLoadingDots) } // the agent typing
        val answer = waitFor { rows(chat).lastOrNull()?.takeIf { it.startsWith("This") } }
        assertEquals("This should help: Forcing a full sync https://docs.example.com/article/force-full-sync", answer)
        assertTrue("Connected to Grace Agent" in rows(chat))
        assertEquals("Grace Agent", (waitFor { shown(chat, BeaconR.id.assignedAgentName) } as TextView).text.toString()) // the header

        val image = File(chat.getExternalFilesDir(null), "week.png")
        image.outputStream().use { Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF5522FA.toInt()) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        waitFor { shown(chat, BeaconR.id.hs_beacon_chat_attach) }.performClick()
        shadowOf(chat).apply { receiveResult(nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image))) }
        val upload = waitFor { beacon.uploads.singleOrNull() }
        assertTrue(upload.fileName == "week.png" && upload.bytes.contentEquals(image.readBytes()))
        waitFor { (shown(chat, BeaconR.id.chatItemImageCustomer) as ImageView?)?.drawable } // the row shows the image
        Screen.picture(chat, "target/chat.png") // what shows: app/target/chat.png

        send(chat, "Found it, thanks")
        waitFor { beacon.realtime.clientEvents.firstOrNull { it.channel == started.presence && it.event == "client-user-typing" } }
        waitFor { synchronized(beacon) { started.events.map { it["body"].toString() } }.takeIf { "\"Found it, thanks\"" in it } }
        chat.requireViewById<View>(BeaconR.id.btnExit).performClick()
        waitFor { started.status.takeIf { it == "ended" } }
        val title = waitFor { shown(chat, BeaconR.id.ratingViewTitle) as TextView? }
        assertEquals("How was your chat with Grace Agent?", title.text.toString())
        chat.requireViewById<View>(BeaconR.id.positiveRating).performClick()
        settle()
        chat.requireViewById<EditText>(BeaconR.id.ratingFeedbackEditMode).setText("Quick help")
        chat.requireViewById<View>(BeaconR.id.btnDone).performClick()
        waitFor { started.rating }.let { assertEquals(1 to "Quick help", it to started.comments) }
        waitFor { shown(chat, BeaconR.id.ratingConfirmationView) }
    }

    /** A visitor whom the widget's config asks for an email gives it in the chat first: the chat starts for her with her message. */
    @Test
    fun chatAsksAVisitorForHerEmailFirst() {
        val chat = openChat(visitor = true)
        waitFor { rows(chat).singleOrNull() }
        send(chat, "My events do not sync")
        waitFor { rows(chat).lastOrNull()?.takeIf { it.startsWith("Got it. Real quick, what") } }
        send(chat, "grace at example")
        waitFor { rows(chat).lastOrNull()?.takeIf { it == "Please use a valid email address" } }
        send(chat, "grace@example.com")
        val started = waitFor { beacon.chats.singleOrNull() }
        assertEquals("grace@example.com" to "\"My events do not sync\"", started.email to started.events.first()["body"].toString())
    }

    /** An agent who ends the chat ends it on the screen over the realtime channel: the composer goes, the rating shows. */
    @Test
    fun agentEndingTheChatEndsItOnTheScreen() {
        val chat = answeredChat()
        beacon.endByAgent(beacon.chats.single())
        waitFor { shown(chat, BeaconR.id.ratingViewTitle) }
        assertEquals(View.GONE, chat.requireViewById<View>(BeaconR.id.chatBottomBar).visibility)
    }

    /**
     * While the chat screen is away, the chat's inactivity pushed to the app shows a notification, an agent's
     * reply pushed shows one whose reply action sends the typed reply into the chat; the chat's end pushed then updates
     * that notification and ends the chat.
     */
    @Test
    fun chatPushesWhileTheChatIsAwayNotifyAndTakeAReply() {
        val chat = answeredChat()
        val started = beacon.chats.single()
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(chat)
        fun push(vararg data: Pair<String, String>) = Robolectric.buildService(FCMService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("help").setData(mapOf("chatId" to started.id, *data)).build())
        val notifications = shadowOf(chat.getSystemService(NotificationManager::class.java))
        push("twi_action" to "BEACON_CHAT_INACTIVITY", "twi_body" to "Are you still with us?")
        waitFor { notifications.allNotifications.singleOrNull()?.takeIf { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() == "Are you still with us?" } }
        push("twi_action" to "BEACON_CHAT_AGENT_REPLY", "eventId" to "e-9", "twi_body" to "Still there?", "agentDisplayName" to "Grace Agent")
        val reply = waitFor { notifications.allNotifications.flatMap { it.actions.orEmpty().toList() }.singleOrNull { !it.remoteInputs.isNullOrEmpty() } }
        val typed = shadowOf(reply.actionIntent).savedIntent
        RemoteInput.addResultsToIntent(reply.remoteInputs, typed, Bundle().apply { putCharSequence(reply.remoteInputs[0].resultKey, "Yes, back now") })
        chat.sendBroadcast(typed) // to the manifest's chat reply receiver
        waitFor { synchronized(beacon) { started.events.map { it["body"].toString() } }.takeIf { "\"Yes, back now\"" in it } }

        push("twi_action" to "BEACON_CHAT_ENDED", "twi_body" to "Grace ended the chat.")
        val ended = waitFor { notifications.allNotifications.singleOrNull()?.takeIf { it.extras.getCharSequence(Notification.EXTRA_TEXT) == "Grace ended the chat." } }
        assertEquals(chat.getString(BeaconR.string.hs_beacon_chat_ended_title), ended.extras.getCharSequence(Notification.EXTRA_TITLE))
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(chat)
        waitFor { shown(chat, BeaconR.id.ratingViewTitle) }
    }

    /** Signs ada in, opens the help from the settings' "Contact support" and starts the chat from its ask tab (as a [visitor]: her email forgotten). */
    private fun openChat(visitor: Boolean = false): ChatActivity {
        val home = openHelp()
        val list = home.requireViewById<ListView>(BeaconR.id.hs_beacon_home_articles)
        waitFor { list.adapter?.takeIf { it.count > 0 } }
        if (visitor) home.getSharedPreferences("com.melvinia.beacon", 0).edit().remove("com.melvinia.beacon.EMAIL").putBoolean("com.melvinia.beacon.IS_VISITOR", true).apply()
        home.requireViewById<TabLayout>(BeaconR.id.hs_beacon_home_tabs).getTabAt(1)!!.select()
        settle()
        waitFor { home.requireViewById<View>(BeaconR.id.hs_beacon_home_chat).takeIf { it.visibility == View.VISIBLE } }.performClick()
        return Robolectric.buildActivity(ChatActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    /** The chat, once its first message has the agent's answer. */
    private fun answeredChat(): ChatActivity {
        val chat = openChat()
        waitFor { rows(chat).singleOrNull() }
        send(chat, "My events do not sync")
        waitFor { rows(chat).lastOrNull()?.takeIf { it.startsWith("This") } }
        return chat
    }

    private fun send(chat: ChatActivity, text: String) {
        chat.requireViewById<EditText>(BeaconR.id.hs_beacon_chat_message).setText(text)
        settle()
        chat.requireViewById<View>(BeaconR.id.hs_beacon_chat_send).performClick()
    }

    /** The chat's rows as its list lays them out where it is: each row's message or line, in order. */
    private fun rows(chat: ChatActivity): List<String> {
        val list = chat.requireViewById<RecyclerView>(BeaconR.id.chatHistoryRecycler)
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.right, list.bottom)
        return (0 until list.childCount).mapNotNull { i ->
            list.getChildAt(i).let { it.findViewById<TextView>(BeaconR.id.chatItemMessage) ?: it.findViewById(BeaconR.id.chatItemLineItemText) }
                ?.takeIf { it.visibility == View.VISIBLE }?.text?.toString()
        }
    }

    /** The chat screen's view [id] (in a row too), once it shows: a frame is drawn (Robolectric draws none), so its MotionLayout plays its transitions. */
    private fun shown(chat: ChatActivity, id: Int): View? {
        rows(chat)
        chat.requireViewById<View>(BeaconR.id.beacon_root).draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        fun find(view: View): View? = if (view.id == id && view.isShown) view else (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(chat.window.decorView)
    }
}
