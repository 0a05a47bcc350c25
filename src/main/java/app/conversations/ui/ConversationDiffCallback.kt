package app.conversations.ui

import androidx.recyclerview.widget.DiffUtil
import com.melvinia.beacon.internal.domain.model.ConversationPreviewApi

/** The same conversation has the same id; its row is redrawn when anything in it changed. */
internal object ConversationDiffCallback : DiffUtil.ItemCallback<ConversationPreviewApi>() {

    override fun areItemsTheSame(oldItem: ConversationPreviewApi, newItem: ConversationPreviewApi) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ConversationPreviewApi, newItem: ConversationPreviewApi) =
        oldItem == newItem
}
