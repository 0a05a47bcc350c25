package app.chat

import java.util.UUID

/**
 * The ids the chat makes on the device: a new id for each chat event and each chat.
 */
interface ConversationContext {
    fun conversationId(): String

    fun getConversationId(): String = conversationId()
}

/**
 * Makes new ids (random UUIDs), for the install, chats and chat events.
 */
class ConversationIdSource : ConversationContext {
    fun generateId(): String = UUID.randomUUID().toString()

    override fun conversationId(): String = generateId()
}
