/*
 * Wraps a successfully fetched article as an ArticleDetailsResult, with equality and hashing based
 * only on articleDetailsApi.
 */
package app.articles

import com.melvinia.beacon.internal.core.model.ArticleDetailsApi

class ArticleLoaded(val articleDetailsApi: ArticleDetailsApi) : ArticleDetailsResult() {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ArticleLoaded) return false

		if (articleDetailsApi != other.articleDetailsApi) return false

		return true
	}

	override fun hashCode(): Int {
		return articleDetailsApi.hashCode()
	}

	override fun toString(): String {
		// The label printed is Success, not the class name.
		return "Success(articleDetailsApi=$articleDetailsApi)"
	}
}
