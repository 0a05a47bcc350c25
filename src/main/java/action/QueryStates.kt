package action

import com.melvinia.beacon.internal.presentation.mvi.legacy.LegacyState

/** No email was entered to look up the previous conversations. */
object EmptyQueryState : LegacyState

/** The email entered to look up the previous conversations is not valid. */
object InvalidQueryState : LegacyState

/** A further page of a conversation's threads; hasMore tells whether older ones wait. */
data class ShowThreads(val items: List<Any>, val hasMore: Boolean) : LegacyState

/** The conversation could not be loaded. */
data class ShowConversationError(val exception: Throwable) : LegacyState
