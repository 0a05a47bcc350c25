/*
 * Fetches one page of conversation previews and drops items with no threads. It reports whether
 * more pages exist and whether this was page 1. Unlike the other fetchers, errors here propagate
 * to the caller.
 */
package app.conversations

import api.BeaconApi
import api.BeaconApi as BeaconApiImpl

class PreviewFetcher(val api: BeaconApi) {
    suspend fun fetchPreviews(page: Int): ThreadsLoadedResult {
        val response = (api as BeaconApiImpl).service.getPreviews(page)
        return ThreadsLoadedResult(
            conversations = response.items
                .filter { it.threadCount > 0 },
            hasMore = response.paging.hasMore,
            isFirstPage = page == 1,
        )
    }
}
