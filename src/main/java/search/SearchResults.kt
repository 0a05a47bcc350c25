/*
 * Article search results delivered as home actions: the first page or a later page, each saying
 * whether more follow, or nothing found.
 */
package search

import com.melvinia.beacon.internal.domain.model.ArticleUI
import homemodel.HomeAction

/**
 * A page of article search results.
 */
sealed class SearchResult : HomeAction

data class FirstSearchPage(val articles: List<ArticleUI>, val hasMore: Boolean) : SearchResult()

data class NextSearchPage(val articles: List<ArticleUI>, val hasMore: Boolean) : SearchResult()

object NoSearchResults : SearchResult()
