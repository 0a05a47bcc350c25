/*
 * Fetches one article by id and records an ArticleViewed event with its name and url in
 * TimelineStore. Returns ArticleLoaded, ArticleNotFound on HTTP 404, or ArticleLoadFailed.
 */
package app.articles

import com.melvinia.beacon.internal.domain.model.TimelineEvent
import com.melvinia.beacon.internal.presentation.extensions.is404
import api.BeaconApi as BeaconApiClient
import api.BeaconApi
import retrofit2.HttpException
import timeline.TimelineStore

class FetchArticleDetails(
	private val api: BeaconApi,
	private val timeline: TimelineStore
) {

	suspend fun loadArticle(articleId: String): ArticleDetailsResult {
		return try {
			val articleDetailsApi = (api as BeaconApiClient).service.fetchArticle(articleId)
			// This runs only after a successful fetch, so a failed load adds no timeline entry.
			TimelineStore.events.add(
				TimelineEvent.ArticleViewed(name = articleDetailsApi.name, url = articleDetailsApi.url)
			)
			ArticleLoaded(articleDetailsApi)
		} catch (exception: Exception) {
			when {
				exception is HttpException && exception.is404() -> ArticleNotFound
				else -> ArticleLoadFailed
			}
		}
	}
}
