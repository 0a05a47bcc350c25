/*
 * Chooses which suggested articles to show. Overrides stored as JSON in a preferences string take
 * priority; if none remain, the server's suggestions are fetched instead. Overrides are filtered
 * with isValid, capped at five, and each is turned into an ArticleApi by the converter. Entries
 * given by id need one article fetch each.
 */
package app.articles

import com.melvinia.beacon.internal.core.model.ArticleApi
import com.melvinia.beacon.internal.core.model.BeaconArticlesSuggestionConverter
import com.melvinia.beacon.model.SuggestedArticle
import api.BeaconApi as BeaconApiClient
import app.ui.helpers.ManifestReader.Companion.readString
import api.BeaconApi
import beacon.store.SessionStore as BeaconContext
import beacon.store.SessionStore as BeaconPrefs
import beacon.store.JsonAdapters
import timber.log.Timber

class SuggestedArticlesLoader(
	private val config: BeaconContext,
	private val articleApi: BeaconApi,
	private val converter: BeaconArticlesSuggestionConverter
) {

	suspend fun loadSuggestions(): List<ArticleApi> {
		val suggestedArticlesRaw = readString(
			(config as BeaconPrefs).preferences,
			"com.melvinia.beacon.ARTICLE_SUGGESTION_WITH_LINK_SUPPORT_OVERRIDES"
		)
		// A blank string, or JSON that parses to null, gives an empty list. That leads to the
		// server suggestions.
		val suggestedArticlesWithPreExistingSupportForLinks = if (suggestedArticlesRaw.isNotBlank()) {
			JsonAdapters.adapterWithTypeArgs(List::class.java, SuggestedArticle::class.java)
				.fromJson(suggestedArticlesRaw) as List<SuggestedArticle>? ?: emptyList()
		} else {
			emptyList()
		}
		var validSuggestedArticles: List<SuggestedArticle> =
			suggestedArticlesWithPreExistingSupportForLinks.filter { it.isValid() }
		if (validSuggestedArticles.size > 5) {
			Timber.w("You cannot suggest more than 5 articles. Leaving the first 5 on the list.")
			// List order is kept: with eight valid overrides, indices 0 to 4 stay and 5 to 7 are
			// dropped.
			validSuggestedArticles = validSuggestedArticles.subList(0, 5)
		}
		return if (validSuggestedArticles.isEmpty()) {
			(articleApi as BeaconApiClient).service.fetchSuggestedArticles()
		} else {
			mapSuggestedArticles(validSuggestedArticles)
		}
	}

	suspend fun mapSuggestedArticles(
		articles: List<SuggestedArticle>
	): List<ArticleApi> {
		val resultArticles = mutableListOf<ArticleApi>()
		// Fetches run one after another in list order, and a failed fetch throws out of the whole
		// load. Entries of any other subtype are skipped, so the result can be shorter than the
		// input.
		articles.forEach {
			(when (it) {
				is SuggestedArticle.SuggestedArticleWithId ->
					converter.map((articleApi as BeaconApiClient).service.fetchArticle(it.id))
				is SuggestedArticle.SuggestedArticleWithUrl ->
					converter.map(it)
				else -> null
			})?.let { article -> resultArticles.add(article) }
		}
		return resultArticles
	}
}
