package app.action

import com.melvinia.beacon.internal.domain.model.ConversationPreviewApi
import com.melvinia.beacon.internal.presentation.mvi.legacy.LegacyState
import com.melvinia.beacon.internal.presentation.ui.reply.AttachmentState

/**
 * The ask tab's state: Ask alone, or with the answers of a search or the suggestions.
 */
abstract class AskState : LegacyState

/**
 * The states that pair the ask tab with answers (WithSearchState, WithSuggestionsState) know it
 * as ChatState.
 */
typealias ChatState = AskState

/**
 * What the answers show: the results of a search (WithSearch) or the suggestions.
 */
abstract class SearchOutcome

/** No email is known yet: the previous conversations can't be listed. */
object Unavailable : AttachmentState()

/** The customer has no conversations. */
object Empty : AttachmentState()

/** The first page of the customer's conversations; hasMore tells whether more pages follow. */
data class Populated(val conversations: List<ConversationPreviewApi>, val hasMore: Boolean) : AttachmentState()

/** A further page of conversations. */
data class Disabled(val conversations: List<ConversationPreviewApi>, val hasMore: Boolean) : AttachmentState()
