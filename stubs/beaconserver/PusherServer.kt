// Stand-in for the realtime service the help widget's chat uses (Pusher, whose servers can't be had): a WebSocket
// endpoint on loopback speaking the Pusher protocol (version 7) to the real Pusher client: connection_established
// with a socket id, pusher:subscribe to public, private and presence channels (private and presence only with the
// HMAC-SHA256 auth the widget's server signs with this app's secret), pusher:ping, client events relayed to the
// channel's other members, and events the widget's server pushes (trigger). BeaconServer starts it for its chats.
package beaconserver

import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer

class PusherServer(val key: String, private val secret: String, private val onSubscribed: (channel: String) -> Unit) {
    /** A client event a member sent on a channel. */
    data class ClientEvent(val channel: String, val event: String, val data: String)

    /** The client events received, oldest first. */
    val clientEvents: List<ClientEvent> get() = synchronized(this) { received.toList() }
    private val received = mutableListOf<ClientEvent>()

    private class Member(val socket: WebSocket, val userId: String?, val userInfo: JsonObject?)

    private val channels = mutableMapOf<String, MutableList<Member>>()
    private val socketIds = AtomicInteger(1000)
    private val started = CountDownLatch(1)

    private val server = object : WebSocketServer(InetSocketAddress(InetAddress.getLoopbackAddress(), 0)) {
        override fun onStart() = started.countDown()

        override fun onOpen(socket: WebSocket, handshake: ClientHandshake) {
            if (!handshake.resourceDescriptor.startsWith("/app/$key?") && handshake.resourceDescriptor != "/app/$key") {
                socket.send(message("pusher:error", buildJsonObject { put("code", 4001); put("message", "App key not in use") }.toString()))
                socket.close(4001)
                return
            }
            val socketId = "${socketIds.incrementAndGet()}.${socketIds.incrementAndGet()}"
            socket.setAttachment(socketId)
            socket.send(message("pusher:connection_established", buildJsonObject { put("socket_id", socketId); put("activity_timeout", 120) }.toString()))
        }

        override fun onMessage(socket: WebSocket, text: String) = receive(socket, text)

        override fun onClose(socket: WebSocket, code: Int, reason: String, remote: Boolean) {
            synchronized(this@PusherServer) { channels.values.forEach { members -> members.removeAll { it.socket == socket } } }
        }

        override fun onError(socket: WebSocket?, e: Exception) = e.printStackTrace()
    }

    /** The client's options: host, port, TLS off. */
    val host: String get() = server.address.address.hostAddress
    val port: Int get() = server.port

    init {
        // run() in a daemon thread: its worker threads are daemons too, so the server never holds the JVM.
        Thread(server, "pusher-standin").apply { isDaemon = true }.start()
        check(started.await(10, TimeUnit.SECONDS)) { "The Pusher stand-in did not start" }
    }

    /** Whether [channel] has a member. */
    fun occupied(channel: String): Boolean = synchronized(this) { channels[channel].orEmpty().isNotEmpty() }

    /** Sends [event] with [data] (JSON) to every member of [channel]. */
    fun trigger(channel: String, event: String, data: String) {
        val members = synchronized(this) { channels[channel].orEmpty().toList() }
        members.forEach { it.socket.send(message(event, data, channel)) }
    }

    /** The auth a member of [channel] on [socketId] must show ("key:HMAC-SHA256 of socket_id:channel[:channel_data]"). */
    fun auth(socketId: String, channel: String, channelData: String?): String {
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret.toByteArray(), "HmacSHA256")) }
        val signed = listOfNotNull(socketId, channel, channelData).joinToString(":")
        return "$key:" + mac.doFinal(signed.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    private fun receive(socket: WebSocket, text: String) {
        val json = runCatching { Json.parseToJsonElement(text).jsonObject }.getOrNull() ?: return
        val event = json.str("event") ?: return
        val data = json["data"]?.let { if (it is JsonPrimitive) Json.parseToJsonElement(it.content).jsonObject else it.jsonObject }
        when {
            event == "pusher:ping" -> socket.send(message("pusher:pong", "{}"))
            event == "pusher:subscribe" && data != null -> subscribe(socket, data)
            event == "pusher:unsubscribe" -> synchronized(this) { channels[data?.str("channel")]?.removeAll { it.socket == socket } }
            event.startsWith("client-") -> {
                val channel = json.str("channel") ?: return
                val payload = json["data"]?.let { (it as? JsonPrimitive)?.contentOrNull ?: it.toString() }.orEmpty()
                val others = synchronized(this) {
                    val members = channels[channel].orEmpty()
                    val sender = members.firstOrNull { it.socket == socket } ?: return // only members of an authorized channel send
                    if (!channel.startsWith("private-") && !channel.startsWith("presence-")) return
                    received += ClientEvent(channel, event, payload)
                    members.filter { it != sender }.map { it to sender.userId }
                }
                others.forEach { (member, userId) -> member.socket.send(message(event, payload, channel, userId)) }
            }
        }
    }

    private fun subscribe(socket: WebSocket, data: JsonObject) {
        val channel = data.str("channel") ?: return
        val channelData = data.str("channel_data")
        val authorized = !channel.startsWith("private-") && !channel.startsWith("presence-") ||
            data.str("auth") == auth(socket.getAttachment<String>(), channel, channelData?.takeIf { channel.startsWith("presence-") })
        if (!authorized) {
            socket.send(message("pusher:subscription_error", buildJsonObject { put("type", "AuthError"); put("status", 401) }.toString(), channel))
            return
        }
        val user = channelData?.let { Json.parseToJsonElement(it).jsonObject }
        val members = synchronized(this) {
            val members = channels.getOrPut(channel) { mutableListOf() }
            members.removeAll { it.socket == socket }
            members += Member(socket, user?.str("user_id"), user?.get("user_info") as? JsonObject)
            members.toList()
        }
        val succeeded = if (channel.startsWith("presence-")) buildJsonObject {
            put("presence", buildJsonObject {
                val present = members.filter { it.userId != null }.associateBy { it.userId!! }
                put("ids", kotlinx.serialization.json.JsonArray(present.keys.map { JsonPrimitive(it) }))
                put("hash", JsonObject(present.mapValues { it.value.userInfo ?: JsonObject(emptyMap()) }))
                put("count", present.size)
            })
        }.toString() else "{}"
        socket.send(message("pusher_internal:subscription_succeeded", succeeded, channel))
        onSubscribed(channel)
    }

    private fun message(event: String, data: String, channel: String? = null, userId: String? = null) = buildJsonObject {
        put("event", event)
        if (channel != null) put("channel", channel)
        put("data", data)
        if (userId != null) put("user_id", userId)
    }.toString()

    private fun JsonObject.str(name: String): String? = (this[name] as? JsonPrimitive)?.contentOrNull
}
