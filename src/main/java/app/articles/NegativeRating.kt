package app.articles

/**
 * Negative feedback for one article. Two instances are equal, and hash the same, exactly when
 * their articleId strings match.
 */
class NegativeRating(override val articleId: String) : ArticleFeedback() {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is NegativeRating) return false

		if (articleId != other.articleId) return false

		return true
	}

	override fun hashCode(): Int {
		return articleId.hashCode()
	}

	override fun toString(): String {
		return "Negative(articleId=$articleId)"
	}
}
