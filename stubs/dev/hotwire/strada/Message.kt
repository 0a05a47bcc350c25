// Stand-in for dev.hotwire:strada (not served): a message between a web component and its native BridgeComponent;
// the data travels as a json string (jsonData) and is read or replaced through Strada.config.jsonConverter.
package dev.hotwire.strada

data class Message(
    val id: String,
    val component: String,
    val event: String,
    val metadata: Metadata?,
    val jsonData: String,
) {
    fun replacing(event: String = this.event, jsonData: String = this.jsonData): Message =
        Message(id, component, event, metadata, jsonData)

    inline fun <reified T> replacing(event: String = this.event, data: T): Message =
        replacing(event, StradaJsonConverter.toJson(data))

    inline fun <reified T> data(): T? = StradaJsonConverter.toObject(jsonData)
}

/** The page the message was sent from. */
data class Metadata(val url: String)
