/*
 * Submits one rating action through the reducer's feedback submitter and returns the submitter's
 * result unchanged.
 */
package com.melvinia.beacon.internal.presentation.ui.article

import app.articles.ArticleFeedback as ArticleRating

internal class ApplyActionCoroutine(
    private val reducer: ArticleReducer,
    private val action: ArticleRating,
) {
    suspend fun run(): Any = reducer.feedbackSubmitter.submitFeedback(action)
}
