/*
 * Runs an article search for one page and turns the response into a HomeAction for the home
 * screen. On page 1 it adds a search event to the shared TimelineStore before the network call, so
 * the event is recorded even when the call throws. Errors from the call are not caught here and
 * reach the caller.
 */
package app.articles

import com.melvinia.beacon.internal.core.model.ArticleApi
import com.melvinia.beacon.internal.domain.model.ArticleUI
import com.melvinia.beacon.internal.domain.model.TimelineEvent
import api.BeaconApi as BeaconApiClient
import api.BeaconApi
import search.FirstSearchPage
import search.NextSearchPage
import search.NoSearchResults
import timeline.TimelineStore
import homemodel.HomeAction

class ArticleSearcher(
	private val api: BeaconApi,
	timeline: TimelineStore
) {

	suspend fun search(query: String, pageNo: Int): HomeAction {
		// Only the first page of a search is recorded in the timeline
		if (pageNo == 1) TimelineStore.events.add(TimelineEvent.Search(query = query))
		val articles = (api as BeaconApiClient).service.searchArticles(query, pageNo)
		// An empty first page gives NoSearchResults. An empty later page still gives
		// NextSearchPage, with an empty list and the server's hasMore flag.
		return when {
			pageNo == 1 && articles.items.isEmpty() -> NoSearchResults
			pageNo == 1 -> FirstSearchPage(
				articles.items.toArticleUiList(),
				articles.paging.hasMore
			)
			else -> NextSearchPage(
				articles.items.toArticleUiList(),
				articles.paging.hasMore
			)
		}
	}

	companion object {

		private fun List<ArticleApi.ArticleDocPreview>.toArticleUiList(): ArrayList<ArticleUI> {
			val resultList = ArrayList<ArticleUI>(size)
			forEach {
				resultList.add(ArticleUI.fromArticleSearch(it))
			}
			return resultList
		}
	}
}
