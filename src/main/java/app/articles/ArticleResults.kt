package app.articles

/**
 * What loading an article gave: the article, not found, or a failure.
 */
sealed class ArticleDetailsResult

/** The article does not exist (any more). Callers also know it as ArticleUnavailable. */
object ArticleNotFound : ArticleDetailsResult()

/** The article could not be loaded. */
object ArticleLoadFailed : ArticleDetailsResult()

/**
 * A reader's rating of an article. Callers also know it as ArticleRating.
 */
sealed class ArticleFeedback {
    abstract val articleId: String
}

/** The rating was sent. */
object FeedbackSent

/** Why a rating was not sent: it was sent before (CONFLICT) or the request failed. */
enum class FeedbackError {
    CONFLICT,
    FAILED
}
