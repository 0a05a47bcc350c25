package chatrating

/**
 * A chat rating as the chat API takes it.
 */
object ChatRatingRequest {
    enum class Rating(private val code: Int) {
        POSITIVE(1),
        NEUTRAL(2),
        NEGATIVE(3);

        /** The rating's code on the wire. */
        fun value(): Int = code
    }
}
