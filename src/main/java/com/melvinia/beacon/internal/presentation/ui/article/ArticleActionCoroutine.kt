/*
 * Submits an article rating in three steps: it applies an in-progress state, runs the submission
 * on the reducer's IO context, and then applies a final state built from the outcome. If the
 * result is ArticleNotFound, it also starts a forced reload with no loading indicator.
 */
package com.melvinia.beacon.internal.presentation.ui.article

import app.articles.ArticleNotFound
import app.articles.ArticleFeedback as ArticleRating
import app.articles.NegativeRating
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ArticleActionCoroutine(
    private val reducer: ArticleReducer,
    private val action: ArticleRating,
) {
    suspend fun run() {
        val actionProgressState: ArticleViewState =
            ArticleViewState(13, true, false, false)
        reducer.applyState(actionProgressState)

        val result = withContext(reducer.ioContext) {
            ApplyActionCoroutine(reducer = reducer, action = action).run()
        }

        val isArticleNotFound = result is ArticleNotFound
        val finalState = ArticleViewState(
            1,
            false,
            !isArticleNotFound,
            action is NegativeRating
        )

        reducer.applyState(finalState)
        if (isArticleNotFound) {
            val articleId = action.articleId
            // The reload is launched in the reducer's scope and is not awaited, so run returns
            // once the final state is applied; forceRefresh set to true skips the cache.
            reducer.scope.launch(reducer.context) {
                ArticleLoadCoroutine(
                    forceRefresh = true,
                    reducer = reducer,
                    articleId = articleId,
                    showLoading = false
                ).run()
            }
        }
    }
}
