package app.chat3

import com.melvinia.beacon.internal.data.remote.chat.ChatApiClient

class ChatRatingSubmitter(private val apiClient: ChatApiClient) {

  /**
   * Any failure, including converting the sentiment, is returned as ErrorResult instead of thrown.
   */
  suspend fun submitRating(sentiment: RatingSentiment, conversationId: String) =
    try {
      val rating = sentiment.value()
      apiClient.rateChat(rating, conversationId)
      SuccessResult
    } catch (e: Throwable) {
      ErrorResult(e)
    }

}
