package com.melvinia.beacon.internal.presentation.ui.article

import androidx.collection.LruCache
import app.action.OpenArticleById
import app.action.SendNegativeRating
import app.action.SendPositiveRating
import app.articles.FeedbackSubmitter
import app.articles.FetchArticleDetails
import app.articles.NegativeRating
import app.articles.PositiveRating
import com.melvinia.beacon.internal.presentation.mvi.legacy.LegacyState
import com.melvinia.beacon.internal.presentation.mvi.legacy.MviPresenter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The article screen's presenter: opens an article (from the cache of loaded articles or from the
 * server), retries a failed load and sends the reader's rating. Loads and ratings run in
 * ArticleLoadCoroutine, ArticleFetchCoroutine and ArticleActionCoroutine.
 */
internal class ArticleReducer(
    val fetchArticle: FetchArticleDetails,
    val feedbackSubmitter: FeedbackSubmitter,
    val context: CoroutineContext = Dispatchers.Main,
    val ioContext: CoroutineContext = Dispatchers.IO,
) : MviPresenter(), CoroutineScope {

    override val coroutineContext: CoroutineContext = context + SupervisorJob()

    val scope: CoroutineScope get() = this

    /** Loaded articles by id; opening one again shows it without a fetch. */
    val cache = LruCache<String, ChatHeaderAction>(20)

    private var state: ApiDayTitleCompanion? = null

    override fun handleAction(action: Any, viewState: LegacyState) {
        when (action) {
            is OpenArticleById -> open(action.articleId, forceRefresh = false)
            is SendPositiveRating -> launch { ArticleActionCoroutine(this@ArticleReducer, PositiveRating(action.articleId)).run() }
            is SendNegativeRating -> launch { ArticleActionCoroutine(this@ArticleReducer, NegativeRating(action.articleId)).run() }
            else -> dispatch(action)
        }
    }

    fun dispatch(action: Any) {
        if (action == CustomerImageAttachmentViewHolder) {
            (state as? AuthorIdResolver)?.let { open(it.articleId, forceRefresh = true) }
        }
    }

    private fun open(articleId: String, forceRefresh: Boolean) {
        launch { ArticleLoadCoroutine(forceRefresh, this@ArticleReducer, articleId, showLoading = true).run() }
    }

    fun currentState(): ApiDayTitleCompanion? = state

    /**
     * The state that follows [current] with [next]; a loaded article is kept in [cache] unless it
     * came from there ([fromCache]).
     */
    fun reduce(current: ApiDayTitleCompanion?, next: ApiDayTitleCompanion, fromCache: Boolean): ApiDayTitleCompanion {
        if (next is ChatHeaderAction && !fromCache) {
            cache.put(next.article.id, next)
        }
        return next
    }

    fun emit(newState: ApiDayTitleCompanion) {
        state = newState
        setViewState(newState)
    }

    /** Shows the article with its rating bar in [rating]. */
    fun applyState(rating: ArticleViewState) {
        val shown = state as? ChatHeaderAction ?: return
        val next = shown.copy(rating = rating)
        cache.put(next.article.id, next)
        emit(next)
    }
}
