/*
 * Loads one article and maps the result to the next state. A loaded body becomes a
 * ChatHeaderAction paired with a fresh view state, while not-found and ArticleLoadFailed results
 * become ApiDayBackgroundCompanion and AuthorIdResolver, both keyed by articleId. The mapped value
 * is reduced against the current state with false as the third flag, and run returns the reduced
 * state.
 */
package com.melvinia.beacon.internal.presentation.ui.article

import app.articles.ArticleLoaded
import app.articles.ArticleNotFound as ArticleUnavailable
import app.articles.ArticleLoadFailed as SessionStore

internal class ArticleFetchCoroutine(
    private val reducer: ArticleReducer,
    private val articleId: String,
) {
    // The current state is read only after the article has been loaded.
    suspend fun run() = reducer.fetchArticle.loadArticle(articleId).let { result ->
        val nextState: ApiDayTitleCompanion = when (result) {
            is ArticleLoaded -> {
                val body = result.articleDetailsApi
                ChatHeaderAction(
                    body,
                    ArticleViewState(15, false, false, false)
                )
            }

            is ArticleUnavailable -> {
                ApiDayBackgroundCompanion(articleId)
            }

            is SessionStore -> {
                AuthorIdResolver(articleId)
            }
        }
        reducer.reduce(
            reducer.currentState(),
            nextState,
            false
        )
    }
}
