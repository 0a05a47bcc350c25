package app.conversations.ui

import app.contactform.AgentUi
import app.contactform.AgentsUi
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.ui.binding.ChatViewBinding
import com.melvinia.beacon.internal.data.extensions.relativeTime
import com.melvinia.beacon.internal.domain.model.ConversationPreviewApi
import com.melvinia.beacon.internal.presentation.common.widget.AgentsView
import com.melvinia.beacon.internal.presentation.extensions.fromHtml
import com.melvinia.beacon.ui.R
import resources.StringResolver
import recycler.BaseViewHolder
import app.util.ConcatUtil
import views.ViewLookup
import app.beacon.ui.ViewUtils

internal class ConversationPreviewViewHolder(
    val view: View,
    private val stringResolver: StringResolver
) : BaseViewHolder<ConversationPreviewApi>(view) {

    private val binding: ChatViewBinding

    init {
        // Every child of the item layout is required; the first missing one aborts the binding
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val titleView = ViewLookup.findChildView(R.id.firstThread, view) as TextView?
            ?: missingView(R.id.firstThread)
        val groupView = ViewLookup.findChildView(R.id.infoLayout, view) as Group?
            ?: missingView(R.id.infoLayout)
        val subtitleView = ViewLookup.findChildView(R.id.itemReceived, view) as TextView?
            ?: missingView(R.id.itemReceived)
        val rootLayout = ViewLookup.findChildView(R.id.itemRoot, view) as ConstraintLayout?
            ?: missingView(R.id.itemRoot)
        val textView1 = ViewLookup.findChildView(R.id.lastThread, view) as TextView?
            ?: missingView(R.id.lastThread)
        val textView2 = ViewLookup.findChildView(R.id.lastUpdated, view) as TextView?
            ?: missingView(R.id.lastUpdated)
        val textView3 = ViewLookup.findChildView(R.id.lastUpdatedLabel, view) as TextView?
            ?: missingView(R.id.lastUpdatedLabel)
        val agentsView = ViewLookup.findChildView(R.id.participants, view) as AgentsView?
            ?: missingView(R.id.participants)
        val threadCountView = ViewLookup.findChildView(R.id.totalThreads, view) as TextView?
            ?: missingView(R.id.totalThreads)
        val unreadIndicator = ViewLookup.findChildView(R.id.unreadIndicator, view) as ImageView?
            ?: missingView(R.id.unreadIndicator)

        binding = ChatViewBinding(
            view as CardView,
            titleView,
            groupView,
            subtitleView,
            rootLayout,
            textView1,
            textView2,
            textView3,
            agentsView,
            threadCountView,
            unreadIndicator
        )
        // Participant avatars use the conversations participant size; the item layout is set up
        // once here, not on every bind.
        agentsView.config = AgentsView.Config.SimpleMode(R.dimen.hs_beacon_conversations_participants_size, 0.2f)
    }

    override fun bind(itemClick: (ConversationPreviewApi) -> Unit, item: ConversationPreviewApi) {
        binding.bind(item, itemClick)
    }

    private fun ChatViewBinding.bind(
        conversationApi: ConversationPreviewApi,
        click: (ConversationPreviewApi) -> Unit
    ) {
        subtitleView.text = stringResolver.resolve(
            R.string.hs_beacon_received,
            stringResolver.stringResources.received,
            "Received. "
        ) + ". " + stringResolver.resolve(
            R.string.hs_beacon_waiting_answer,
            stringResolver.stringResources.waitingForAnAnswer,
            "Waiting for an answer"
        )

        textView3.text =
            stringResolver.resolve(
                R.string.hs_beacon_last_updated,
                stringResolver.stringResources.lastUpdated,
                "Last updated "
            )

        // A null or blank subject falls back to the first thread's preview rendered from HTML, or
        // an empty string if that is missing too.
        titleView.text = conversationApi.subject.let {
            if (it.isNullOrBlank()) {
                conversationApi.firstThread?.preview?.fromHtml() ?: ""
            } else {
                it
            }
        }

        val lastThread = conversationApi.lastThread
        // The subtitle is hidden here but the createdBy checks further down make the final call on
        // its visibility, so they must stay after this block.
        if (lastThread != null) {
            ViewUtils.hide(subtitleView)
            ViewUtils.show(textView1)
            ViewUtils.show(groupView)

            // Only replies from others get a preview line
            if (lastThread.createdBy?.isSelf == false) {
                textView1.text = lastThread.preview
                ViewUtils.show(textView1)
            } else {
                ViewUtils.hide(textView1)
            }

            textView2.text = ConcatUtil.concatStrings(
                " ",
                relativeTime(
                    lastThread.createdAt,
                    stringResolver.resolve(
                        R.string.hs_beacon_just_now,
                        stringResolver.stringResources.justNow,
                        "Just Now"
                    )
                )
            )
        } else {
            ViewUtils.hide(groupView)
            ViewUtils.hide(textView1)
        }

        // Without a last thread the unread indicator is hidden here as well; the check below hides
        // it again.
        if (conversationApi.lastThread != null) {
            view.text = conversationApi.threadCount.toString()
            ViewUtils.show(view)
        } else {
            ViewUtils.hide(view)
            ViewUtils.hide(unreadIndicator)
        }

        val items = conversationApi.agents.map { participant ->
            AgentUi(participant.name, participant.initials, participant.image)
        }

        agentsView.renderAgents(
            AgentsUi(items),
            rtl = false,
            transparentBorder = true
        )

        // The "waiting for an answer" line shows while the customer's own message has no reply from others
        val firstCreatedBy = conversationApi.firstThread?.createdBy
        if (firstCreatedBy != null) {
            val isSelf = firstCreatedBy.isSelf
            if (isSelf && conversationApi.lastThread == null) {
                ViewUtils.show(subtitleView)
            } else if (isSelf) {
                ViewUtils.setVisible(subtitleView, conversationApi.lastThread?.createdBy?.isSelf ?: true)
            } else {
                ViewUtils.hide(subtitleView)
            }
        } else {
            ViewUtils.hide(subtitleView)
        }

        val latestThread = conversationApi.lastThread
        // Only a last thread from others with customerViewed exactly false shows the dot; a null
        // customerViewed hides it.
        if (latestThread != null && latestThread.createdBy?.isSelf == false) {
            ViewUtils.setVisible(unreadIndicator, latestThread.customerViewed == false)
        } else {
            ViewUtils.hide(unreadIndicator)
        }

        // The listener captures the item from this bind, so a clicked recycled row reports the
        // item it currently shows.
        ViewUtils.setClickListener({ click(conversationApi) }, rootLayout)
    }
}
