// Stand-in for dev.hotwire:strada (not served): the native side of one web component. It receives the component's
// messages and replies to them (by event, with new data) through its BridgeDelegate's bridge.
package dev.hotwire.strada

abstract class BridgeComponent<in D : BridgeDestination>(
    val name: String,
    delegate: BridgeDelegate<D>,
) {
    // Kept under its own name, so that subclasses can have a "delegate" or "bridgeDelegate" of their own.
    private val componentDelegate = delegate

    /** The last message received for each event; replies go back under that message's id. */
    private val receivedMessages = hashMapOf<String, Message>()

    internal fun didReceive(message: Message) {
        receivedMessages[message.event] = message
        onReceive(message)
    }

    internal fun didStart() = onStart()

    internal fun didStop() = onStop()

    abstract fun onReceive(message: Message)

    open fun onStart() {}

    open fun onStop() {}

    fun replyWith(message: Message): Boolean = componentDelegate.replyWith(message)

    /** Replies with the last message received for [event], unchanged. */
    fun replyTo(event: String): Boolean {
        val message = receivedMessages[event] ?: return noMessageFor(event)
        return replyWith(message)
    }

    /** Replies with the last message received for [event], carrying [jsonData] instead. */
    fun replyTo(event: String, jsonData: String): Boolean {
        val message = receivedMessages[event] ?: return noMessageFor(event)
        return replyWith(message.replacing(jsonData = jsonData))
    }

    inline fun <reified T> replyTo(event: String, data: T): Boolean =
        replyTo(event, jsonData = StradaJsonConverter.toJson(data))

    private fun noMessageFor(event: String): Boolean {
        logEvent("bridgeMessageFailedToReply", "message for event '$event' was not received")
        return false
    }
}
