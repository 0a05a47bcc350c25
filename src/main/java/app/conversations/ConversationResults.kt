package app.conversations

import com.melvinia.beacon.internal.domain.model.ConversationPreviewApi

/**
 * A page of the customer's conversations. The loader of the list reads them as threads, whether
 * more follow as seekableState and the first page as isSupported.
 */
data class ThreadsLoadedResult(
    val conversations: List<ConversationPreviewApi>,
    val hasMore: Boolean,
    val isFirstPage: Boolean
) {
    val threads: List<ConversationPreviewApi> get() = conversations
    val seekableState: Boolean get() = hasMore
    val isSupported: Boolean get() = isFirstPage
}

/**
 * What loading a conversation gave.
 */
sealed class ConversationResult

data class ConversationError(val error: Throwable) : ConversationResult()

/**
 * What loading a page of a conversation's threads gave.
 */
sealed class ThreadsResult

data class ErrorResult(val error: Throwable) : ThreadsResult()

/**
 * What marking a thread read gave.
 */
sealed class ReadMarkResult

object ReadMarkedSuccess : ReadMarkResult()

data class ReadMarkErrorResult(val error: Throwable) : ReadMarkResult()
