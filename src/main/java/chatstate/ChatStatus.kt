package chatstate

/**
 * Where the chat screen stands: the chat being created, waiting for the customer's email, on the
 * server (with or waiting for an agent), or ended.
 */
enum class ChatStatus {
    IDLE,
    CHAT_CREATION_UPDATE,
    MISSING_EMAIL,
    ON_REMOTE,
    ENDED
}
