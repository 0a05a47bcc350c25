/*
 * Both reducers' states feed the one render method, which sets the send button, the title, the
 * rows or the status line. The rows last shown are kept in items, in the order the adapter lists
 * them, so a click position indexes them directly and a further page is appended to them. The
 * first creation dispatches GetConversation, and after a reply the same load runs again.
 */
package com.melvinia.beacon.internal.presentation.ui.conversation

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import action.ShowConversationError
import action.ShowThreads
import app.action.GetConversation
import app.action.GetMoreConversationThreads
import app.action.SendReply
import app.action.ShowConversation
import app.action.ThreadRead
import app.beacon.BeaconActivity
import app.beacon.showScreen
import com.melvinia.beacon.internal.presentation.mvi.legacy.ErrorViewState
import com.melvinia.beacon.internal.presentation.mvi.legacy.LegacyState
import com.melvinia.beacon.internal.presentation.ui.reply.ComposeReplyReducer
import com.melvinia.beacon.internal.presentation.ui.reply.ReplyLoadingState
import com.melvinia.beacon.internal.presentation.ui.reply.h_2
import com.melvinia.beacon.internal.presentation.ui.reply.j_2
import com.melvinia.beacon.ui.R

/**
 * A previous conversation ([ConversationReducer]), opened from the list or a reply notification:
 * its threads, newest first, each unread one marked read, older ones a page at a time, and a reply
 * box ([ComposeReplyReducer]); a sent reply reloads the conversation.
 */
internal class ConversationActivity : BeaconActivity() {

    private val reducer: ConversationReducer by lazy { getKoin().get() }
    private val replyReducer: ComposeReplyReducer by lazy { getKoin().get() }

    private lateinit var threads: ListView
    private lateinit var status: TextView
    private lateinit var reply: EditText
    private lateinit var send: Button
    /**
     * Read from the intent on each access; without the extra it is the empty string, which is then
     * passed to every action as is.
     */
    private val conversationId: String get() = intent.getStringExtra(EXTRA_MESSAGE).orEmpty()
    private var items: List<Any> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showScreen(R.layout.hs_beacon_activity_conversation)
        threads = requireViewById(R.id.hs_beacon_conversation_threads)
        status = requireViewById(R.id.hs_beacon_conversation_status)
        reply = requireViewById(R.id.hs_beacon_conversation_reply)
        send = requireViewById(R.id.hs_beacon_conversation_send)
        // Only the load-more row reacts; a click on a thread row finds no LoadMoreThreadsItem and
        // returns.
        threads.setOnItemClickListener { _, _, position, _ ->
            val more = items.getOrNull(position) as? LoadMoreThreadsItem ?: return@setOnItemClickListener
            // The requested page follows from the threads already loaded: with 10 loaded, 10 / 5 +
            // 1 asks for page 3; with 7, integer division gives page 2.
            reducer.handleAction(GetMoreConversationThreads(conversationId, more.loadedThreads / PAGE_SIZE + 1), ShowThreads(items, true))
        }
        send.setOnClickListener {
            replyReducer.handleAction(SendReply(conversationId, reply.text.toString(), emptyList()), ReplyLoadingState)
        }
        reducer.stateLiveData.observe(this) { render(it) }
        replyReducer.stateLiveData.observe(this) { render(it) }
        // Only the first creation loads; after recreation the screen shows whatever the observed
        // state streams deliver.
        if (savedInstanceState == null) load()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun load() = reducer.handleAction(GetConversation(conversationId), ReplyLoadingState)

    override fun render(state: LegacyState) {
        // States from both reducers pass through here, so the button is disabled only while the
        // latest state is ReplyLoadingState.
        send.isEnabled = state != ReplyLoadingState
        when (state) {
            is ShowConversation -> {
                title = state.conversation.title
                show(state.conversation.items)
            }
            // A further page: its threads take the place of the row that loaded them.
            is ShowThreads -> show(items.filter { it !is LoadMoreThreadsItem } + state.items)
            is ShowConversationError, is ErrorViewState -> status.setText(R.string.hs_beacon_conversations_error)
            // Clears the typed reply and reloads the whole conversation, whose ShowConversation
            // then replaces every row.
            j_2 -> {
                reply.setText("")
                status.setText(R.string.hs_beacon_conversation_reply_sent)
                load()
            }
            is h_2 -> status.setText(R.string.hs_beacon_conversation_reply_failed)
        }
    }

    private fun show(rows: List<Any>) {
        items = rows
        // Thread rows show author and body; any other row, the load-more one, shows its fixed
        // label.
        threads.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, rows.map {
            when (it) {
                is ThreadItem -> "${it.authorName}: ${it.body}"
                else -> getString(R.string.hs_beacon_conversation_load_more)
            }
        })
        // Each unread thread among the rows passed in is reported with its own ThreadRead action.
        rows.filterIsInstance<ThreadItem>().filter { it.isUnread }.forEach { reducer.handleAction(ThreadRead(it.id), ReplyLoadingState) }
    }

    companion object {
        /** The conversation's id, as the reply notification (ConversationNotifier) puts it. */
        const val EXTRA_MESSAGE = "com.melvinia.beacon.ui.EXTRA_MESSAGE"
        private const val PAGE_SIZE = 5
    }
}
