/*
 * Sends a positive or negative rating for one article and returns FeedbackSent or a FeedbackError
 * value. Every Exception from the call is caught and turned into a result.
 */
package app.articles

import com.melvinia.beacon.internal.domain.model.ArticleFeedbackBodyApi
import com.melvinia.beacon.internal.presentation.extensions.is409
import api.BeaconApi as BeaconApiClient
import api.BeaconApi
import retrofit2.HttpException

class FeedbackSubmitter(private val api: BeaconApi) {

	suspend fun submitFeedback(feedback: ArticleFeedback): Any {
		return try {
			val articleId = feedback.articleId
			// There is no else branch, so each ArticleFeedback subtype needs its own branch here.
			val feedbackRating = when (feedback) {
				is PositiveRating -> ArticleFeedbackBodyApi.ArticleFeedbackRatingApi.POSITIVE
				is NegativeRating -> ArticleFeedbackBodyApi.ArticleFeedbackRatingApi.NEGATIVE
			}
			val feedbackBody = ArticleFeedbackBodyApi(feedbackRating)
			(api as BeaconApiClient).service.sendArticleFeedback(articleId, feedbackBody)
			FeedbackSent
		} catch (exception: Exception) {
			when {
				// HTTP 409 maps to CONFLICT. Any other failure, HTTP or not, maps to FAILED.
				exception is HttpException && exception.is409() -> FeedbackError.CONFLICT
				else -> FeedbackError.FAILED
			}
		}
	}
}
