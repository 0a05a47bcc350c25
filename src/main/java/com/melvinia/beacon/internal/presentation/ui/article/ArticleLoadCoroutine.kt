/*
 * Loads an article into the reducer's state and prefers the cache unless forceRefresh is set. A
 * cached ChatHeaderAction is copied, reduced with the third flag set to true and emitted, and the
 * run then ends without a fetch. Otherwise a loading state may be emitted first, and then
 * ArticleFetchCoroutine runs on the IO context and its result is emitted.
 */
package com.melvinia.beacon.internal.presentation.ui.article

import kotlinx.coroutines.withContext

internal class ArticleLoadCoroutine(
    private val forceRefresh: Boolean,
    private val reducer: ArticleReducer,
    private val articleId: String,
    private val showLoading: Boolean
) {
    suspend fun run() {
        if (!forceRefresh) {
            val cached = reducer.cache.get(articleId)
            // A cached value of any other type, or no cached value, falls through to a fresh
            // fetch.
            if (cached is ChatHeaderAction) {
                val restored = cached.copy()
                val cachedState = reducer.reduce(
                    reducer.currentState(),
                    restored,
                    true
                )
                reducer.emit(cachedState)
                return
            }
        }

        if (showLoading) {
            val nextState = reducer.reduce(
                reducer.currentState(),
                ApiDayTitleViewHolder(articleId),
                false
            )
            reducer.emit(nextState)
        }

        val newState = withContext(reducer.ioContext) {
            ArticleFetchCoroutine(reducer = reducer, articleId = articleId).run()
        }
        reducer.emit(newState)
    }
}
