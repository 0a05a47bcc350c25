/*
 * Lists ConversationPreviewApi rows, each bound by a ConversationPreviewViewHolder that shares the
 * adapter's stringResolver; ConversationDiffCallback and itemClick go to the base adapter.
 */
package app.conversations.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melvinia.beacon.internal.domain.model.ConversationPreviewApi
import com.melvinia.beacon.ui.R
import resources.StringResolver
import recycler.BaseViewHolder
import ui.recycler.BeaconListAdapter

class ConversationPreviewAdapter(
    itemClick: (ConversationPreviewApi) -> Unit,
    private val stringResolver: StringResolver
) : BeaconListAdapter<ConversationPreviewApi>(ConversationDiffCallback, itemClick) {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ConversationPreviewApi> {
        // Passing false leaves attaching the row to the list, while parent still supplies the
        // layout params.
        val itemView = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.hs_beacon_item_conversations, parent, false)
        return ConversationPreviewViewHolder(itemView, stringResolver)
    }
}
