/*
 * Successful ThreadsResult holding one page of threads and whether more pages follow.
 */
package app.conversations

import com.melvinia.beacon.internal.domain.model.ConversationThreadsApi

data class ThreadsSuccess(val threads: ConversationThreadsApi, val hasMore: Boolean) : ThreadsResult() {
    override fun toString(): String = "Success(threads=$threads, hasMore=$hasMore)"
}
