package app.chat3

/**
 * What the chat screen shows when it opens: the agents (no chat yet), the chat with its agent, or
 * the end of a chat.
 */
sealed class ChatSessionState

/**
 * What sending a chat rating gave.
 */
sealed class SubmitRatingResult

object SuccessResult : SubmitRatingResult() {
    override fun toString(): String = "Success"
}

/**
 * What entering an email in the chat gave.
 */
enum class EmailResult {
    SAVED,
    INVALID
}

/**
 * Whether the shown chat events fill a page (20 messages).
 */
enum class AgentChatItem {
    FULL_PAGE,
    PARTIAL_PAGE
}
