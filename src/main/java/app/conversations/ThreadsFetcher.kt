/*
 * Fetches one page of a conversation's threads and pairs them with that page's hasMore flag. Any
 * Exception is returned as ErrorResult rather than thrown.
 */
package app.conversations

import api.BeaconApi
import api.BeaconApi as BeaconApiImpl

class ThreadsFetcher(val api: BeaconApi) {
    suspend fun fetchThreads(conversationId: String, page: Int): ThreadsResult =
        try {
            val response = (api as BeaconApiImpl).service.getThreads(page = page, conversationId = conversationId)
            ThreadsSuccess(threads = response, hasMore = response.paging.hasMore)
        } catch (e: Exception) {
            ErrorResult(error = e)
        }
}
