package com.melvinia.beacon.internal.core.model

import com.melvinia.beacon.model.SuggestedArticle
import com.squareup.moshi.Json

/**
 * An article as the widget lists it: a docs article (with a preview of its text) or a plain link.
 */
sealed class ArticleApi {

    data class ArticleDocPreview(
        @Json(name = "id") val id: String,
        @Json(name = "name") val name: String,
        @Json(name = "preview") val preview: String? = null,
        @Json(name = "url") val url: String? = null
    ) : ArticleApi()

    data class ArticleLink(
        @Json(name = "text") val text: String,
        @Json(name = "url") val url: String
    ) : ArticleApi()
}

/**
 * A related article listed under an article.
 */
data class RelatedArticleApi(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "url") val url: String? = null
)

/**
 * A whole docs article: its HTML text and related articles.
 */
data class ArticleDetailsApi(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "text") val text: String = "",
    @Json(name = "url") val url: String? = null,
    @Json(name = "related") val related: List<RelatedArticleApi> = emptyList()
)

/**
 * Paging of a list answer; hasMore tells whether a later page exists.
 */
data class PagingApi(
    @Json(name = "page") val page: Int = 1,
    @Json(name = "pages") val pages: Int = 1,
    @Json(name = "pageSize") val pageSize: Int = 0,
    @Json(name = "count") val count: Int = 0
) {
    val hasMore: Boolean get() = page < pages
}

/**
 * One page of article search results.
 */
data class ArticleSearchResponseApi(
    @Json(name = "items") val items: List<ArticleApi.ArticleDocPreview> = emptyList(),
    @Json(name = "paging") val paging: PagingApi = PagingApi()
)

/**
 * The body of one suggestion: an article (id, name, url) or a link (text, url).
 */
data class ArticleSuggestionBodyApi(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "url") val url: String? = null
)

/**
 * One suggestion of the config, typed "article" or "link".
 */
data class ArticleSuggestionApi(
    @Json(name = "type") val type: String,
    @Json(name = "suggestion") val suggestion: ArticleSuggestionBodyApi
)

data class ArticleSuggestionsResponseApi(
    @Json(name = "items") val items: List<ArticleSuggestionApi> = emptyList()
)

/**
 * Turns the server's suggestions, fetched articles and the host app's link suggestions into the
 * articles the home screen lists.
 */
class BeaconArticlesSuggestionConverter {

    fun map(suggestion: ArticleSuggestionApi): ArticleApi = with(suggestion.suggestion) {
        if (suggestion.type == "link") {
            ArticleApi.ArticleLink(text.orEmpty(), url.orEmpty())
        } else {
            ArticleApi.ArticleDocPreview(id.orEmpty(), name.orEmpty(), null, url)
        }
    }

    fun map(article: ArticleDetailsApi): ArticleApi =
        ArticleApi.ArticleDocPreview(article.id, article.name, null, article.url)

    fun map(article: SuggestedArticle.SuggestedArticleWithUrl): ArticleApi =
        ArticleApi.ArticleLink(article.title, article.url)
}
