package display

import com.melvinia.beacon.internal.domain.model.ThreadInfo

/**
 * A conversation as its screen shows it: the title, the rows of its threads, whether a reply draft
 * waits, whether older threads wait on the server, and the articles linked in it (url to id).
 * Callers also know it as Conversation.
 */
data class ConversationViewData(
    val title: String,
    val threadInfo: ThreadInfo,
    val items: List<Any>,
    val hasDraft: Boolean,
    val hasMorePages: Boolean,
    val linkedArticleIds: Map<String, String>
)
