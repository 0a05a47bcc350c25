package ratingstatus

/**
 * Where the chat rating panel stands: idle, rating shown, feedback collapsed or expanded, then
 * skipped or sent. Saved by name in ChatRatingViewState's parcel.
 */
enum class ChatRatingStatus {
    IDLE,
    RATING,
    ADDING_FEEDBACK_COLLAPSED,
    ADDING_FEEDBACK_EXPANDED,
    RATING_SKIPPED,
    RATING_SENT
}
