/*
 * Submits a chat rating, sent as its value code, with optional feedback through the API client,
 * and returns SuccessResult or wraps any thrown error in ErrorResult.
 */
package app.chat3

import chatrating.ChatRatingRequest.Rating as RatingSentiment

import com.melvinia.beacon.internal.data.remote.chat.ChatApiClient

class ChatRatingSubmitter(private val apiClient: ChatApiClient) {

  suspend fun submitRating(rating: RatingSentiment, feedbackText: String?) =
    try {
      val ratingCode = rating.value()
      apiClient.rateChat(ratingCode, feedbackText)
      SuccessResult
    } catch (e: Throwable) {
      ErrorResult(e)
    }

}
