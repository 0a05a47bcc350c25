/*
 * The presenter's state drives both the list and a status line: Populated states hand their
 * conversations to the adapter, and render decides whether the status line shows an empty or an
 * error message. A tapped preview starts the conversation screen with its id.
 */
package com.melvinia.beacon.internal.presentation.ui.conversations

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.Empty
import app.action.Populated
import app.action.Unavailable
import app.beacon.BeaconActivity
import app.beacon.showScreen
import app.conversations.ui.ConversationPreviewAdapter
import com.melvinia.beacon.internal.presentation.mvi.legacy.ErrorViewState
import com.melvinia.beacon.internal.presentation.mvi.legacy.LegacyReady
import com.melvinia.beacon.internal.presentation.mvi.legacy.LegacyState
import com.melvinia.beacon.internal.presentation.ui.conversation.ConversationActivity
import com.melvinia.beacon.ui.R

/**
 * The previous conversations of the identified customer, opened from the home's ask tab
 * ([ConversationsPresenter]); one opens in [ConversationActivity].
 */
internal class ConversationsActivity : BeaconActivity() {

    private val presenter: ConversationsPresenter by lazy { getKoin().get() }
    private lateinit var status: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showScreen(R.layout.hs_beacon_activity_conversations)
        status = requireViewById(R.id.hs_beacon_conversations_status)
        // The second argument is resolved from Koin; a click passes the preview's id on to open.
        val adapter = ConversationPreviewAdapter({ open(it.id) }, getKoin().get())
        requireViewById<RecyclerView>(R.id.hs_beacon_conversations_list).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        // Only Populated replaces the list; other states keep the last submitted rows while render
        // updates the status.
        presenter.stateLiveData.observe(this) { state ->
            if (state is Populated) adapter.submitList(state.conversations)
            render(state)
        }
        // Any action but Login loads the first page.
        if (savedInstanceState == null) presenter.handleAction(LegacyReady.INSTANCE, LegacyReady.INSTANCE)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * The id goes under ConversationActivity.EXTRA_MESSAGE, the key that screen reads its
     * conversationId from.
     */
    private fun open(conversationId: String) {
        startActivity(Intent(this, ConversationActivity::class.java).putExtra(ConversationActivity.EXTRA_MESSAGE, conversationId))
    }

    override fun render(state: LegacyState) {
        // Empty and Unavailable show the same text; every other state but ErrorViewState hides the
        // status line.
        val message = when (state) {
            Empty, Unavailable -> R.string.hs_beacon_conversations_empty
            is ErrorViewState -> R.string.hs_beacon_conversations_error
            else -> null
        }
        // The text is set only when shown, so a hidden status line keeps its last message.
        status.visibility = if (message == null) View.GONE else View.VISIBLE
        message?.let { status.setText(it) }
    }
}
