package push

/**
 * Handles a push message's data for the widget; true when the message was the widget's and was
 * shown.
 */
interface PushHandler {
    fun handle(data: Map<String, String>): Boolean
}
