package chatstate

import app.chat2.ChatMarker

/**
 * The chat changed on the server (its agent left): the chat screen reloads its state.
 */
object ChatModel : ChatMarker()
