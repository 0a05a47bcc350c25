// Stand-in for the help widget's own server (the widget vendor's HTTP API, which can't be had), written from the
// widget's calls (BeaconUiApiService, through BeaconRemoteSourceImpl): the widget's config, agents, custom fields,
// article suggestions, search and feedback, customer identification, attachment uploads and new conversations, with
// the widgets, articles and agents of beacon.json beside this file, and chats with an agent: the chat API
// (ChatApiService: messages and files) and the realtime channels of each chat on its Pusher stand-in (PusherServer), whose address the
// widget's config names. A chat's customer is the one identified on the device that starts it; the chat's id is
// its access key afterwards. Its help desk assigns an available agent to a chat whose channels the widget joined, shows
// the agent typing and answers each customer message with the best matching article over the realtime channels.
// It keeps what is posted in memory and answers from what it stores. The widget is started on the app's stage URL (SupportBeaconRepository), so the API stand-in
// (apiserver.ApiServer) hands it every request below /v1/.
package beaconserver

import com.sun.net.httpserver.HttpExchange
import java.io.File
import java.net.URLConnection
import java.net.URLDecoder
import java.time.Instant
import java.util.Collections
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Turns each HttpExchange into a Request (the path segments after /v1/ decoded, the query and the
 * Beacon Authorization fields parsed) and runs route under the instance's own lock. Any Failure
 * thrown on the way becomes a JSON error reply with its status, and each reply's request line and
 * status are appended to received before the response is written. The stored lists and maps are
 * guarded by that same lock, and the public getters take it to hand out copies. serve runs after a
 * customer posts a chat message and from the callback handed to PusherServer for a chat's channel,
 * and the desk thread takes the lock again before it adds the agent's delayed answer.
 */
class BeaconServer(dataFile: File) {
    class Article(val id: String, val name: String, val html: String, val related: List<String>) {
        val text: String = html.replace(Regex("<[^>]*>"), " ").replace(Regex("\\s+"), " ").trim()
    }

    class Beacon(val config: JsonObject, val articles: List<Article>, val suggestions: List<String>, val agents: JsonArray, val customFields: JsonArray)

    /** A rating of an article from one device. */
    data class Feedback(val beaconId: String, val articleId: String, val deviceId: String, val rating: String)

    /** A file uploaded for a message, under the id the upload answered. */
    class Upload(val id: String, val email: String, val fileName: String, val bytes: ByteArray)

    /** A conversation the contact form started; [attachments] are the uploads it names; [threads] its messages, oldest first. */
    data class Conversation(
        val id: String, val beaconId: String, val email: String, val name: String, val subject: String, val text: String,
        val attachments: List<String>, val timeline: JsonArray, val subscribers: MutableSet<String> = mutableSetOf(),
        val threads: MutableList<Thread> = mutableListOf(),
    )

    /** A message of a conversation: the customer's (by null) or an agent's; [read] once the customer viewed it. */
    class Thread(val id: String, val text: String, val attachments: List<String>, val by: String?, val createdAt: String, var read: Boolean)

    /** A chat a customer started; [events] oldest first (JSON as the chat API sends them); [answered] customer messages the desk answered. */
    class Chat(val id: String, val beaconId: String, val email: String, val deviceId: String, val customer: JsonObject) {
        val events = mutableListOf<JsonObject>()
        var assignee: JsonObject? = null
        var status = "active"
        var rating: Int? = null
        var comments: String? = null
        var answered = 0
        val presence get() = "presence-chat-$id"
        val private get() = "private-chat-$id"
    }

    private val beacons: Map<String, Beacon> = Json.parseToJsonElement(dataFile.readText()).jsonObject["beacons"]!!.jsonArray.associate {
        val beacon = it.jsonObject
        val config = beacon["config"]!!.jsonObject
        config.str("id")!! to Beacon(
            config,
            beacon["articles"]!!.jsonArray.map { a ->
                val article = a.jsonObject
                Article(article.str("id")!!, article.str("name")!!, article.str("text")!!, article["related"]?.jsonArray?.map { r -> r.jsonPrimitive.content }.orEmpty())
            },
            beacon["suggestions"]?.jsonArray?.map { s -> s.jsonPrimitive.content }.orEmpty(),
            beacon["agents"]?.jsonArray ?: JsonArray(emptyList()),
            beacon["customFields"]?.jsonArray ?: JsonArray(emptyList()),
        )
    }

    val feedback: List<Feedback> get() = synchronized(this) { feedbackStored.toList() }
    private val feedbackStored = mutableListOf<Feedback>()
    val uploads: List<Upload> get() = synchronized(this) { uploadsStored.toList() }
    private val uploadsStored = mutableListOf<Upload>()
    val conversations: List<Conversation> get() = synchronized(this) { conversationsStored.toList() }
    private val conversationsStored = mutableListOf<Conversation>()
    /** The identified customers' attributes by email. */
    val customers: Map<String, JsonObject> get() = synchronized(this) { customersStored.toMap() }
    private val customersStored = mutableMapOf<String, JsonObject>()

    val chats: List<Chat> get() = synchronized(this) { chatsStored.toList() }
    private val chatsStored = mutableListOf<Chat>()
    private val customerIds = mutableMapOf<String, Long>()
    /** The identified customers' emails by the devices they were identified on. */
    private val devices = mutableMapOf<String, String>()

    /** The chats' realtime channels, started with the first config that enables chat. */
    val realtime: PusherServer by lazy { PusherServer("beacon-chat", UUID.randomUUID().toString()) { channel -> synchronized(this) { chatsStored.firstOrNull { channel == it.presence || channel == it.private }?.let { serve(it) } } } }
    private val desk = Executors.newSingleThreadScheduledExecutor { Thread(it, "beacon-desk").apply { isDaemon = true } }

    /** Every request received, as "METHOD /path STATUS", oldest first. */
    val requests: List<String> get() = synchronized(received) { received.toList() }
    private val received = Collections.synchronizedList(mutableListOf<String>())

    private class Reply(val status: Int, val body: String = "", val headers: Map<String, String> = emptyMap())

    private class Request(val method: String, val path: List<String>, val query: Map<String, String>, val auth: String?, val type: String?, val body: ByteArray) {
        private val authParts = auth?.takeIf { it.startsWith("Beacon ") }?.removePrefix("Beacon ")?.split(',')
            ?.associate { it.substringBefore('=').trim() to it.substringAfter('=', "").trim() }.orEmpty()

        /** The customer's email from "Beacon Email=...,DeviceId=..." (or ",Signature=..."). */
        val email: String? = authParts["Email"]?.takeIf { it.isNotEmpty() }

        val deviceId: String? = authParts["DeviceId"]?.takeIf { it.isNotEmpty() }

        fun json(): JsonObject = runCatching { Json.parseToJsonElement(body.decodeToString()).jsonObject }.getOrNull() ?: throw Failure(400, "The body is not a JSON object")
    }

    private class Failure(val status: Int, message: String) : Exception(message)

    /** Answers one request below /v1/ (the API stand-in's context for this server). */
    fun handle(exchange: HttpExchange) {
        val reply = try {
            val request = Request(
                exchange.requestMethod,
                exchange.requestURI.rawPath.removePrefix("/v1/").split('/').map { URLDecoder.decode(it, Charsets.UTF_8) },
                exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                    URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8)
                },
                exchange.requestHeaders.getFirst("Authorization"),
                exchange.requestHeaders.getFirst("Content-Type"),
                exchange.requestBody.readBytes(),
            )
            synchronized(this) { route(request) }
        } catch (e: Failure) {
            Reply(e.status, buildJsonObject { put("error", e.message); put("status", e.status); put("message", e.message) }.toString())
        }
        received += "${exchange.requestMethod} ${exchange.requestURI} ${reply.status}"
        val body = reply.body.toByteArray()
        if (body.isNotEmpty()) exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        exchange.sendResponseHeaders(reply.status, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) exchange.responseBody.use { it.write(body) }
        exchange.close()
    }

    private fun route(request: Request): Reply {
        val beaconId = request.path.first()
        val beacon = beacons[beaconId] ?: throw Failure(404, "No widget $beaconId")
        val rest = request.path.drop(1)
        return when {
            request.method == "GET" && rest.isEmpty() -> ok(config(beacon))
            request.method == "GET" && rest == listOf("agents") -> ok(buildJsonObject { put("items", beacon.agents) })
            request.method == "GET" && rest == listOf("chat", "agents") -> ok(buildJsonObject {
                put("items", JsonArray(beacon.agents.filter { (it.jsonObject["available"] as? JsonPrimitive)?.contentOrNull == "true" }))
            })
            request.method == "GET" && rest == listOf("custom-fields") -> ok(buildJsonObject { put("items", beacon.customFields) })
            request.method == "GET" && rest == listOf("docs", "suggestions") -> suggestions(beacon)
            request.method == "GET" && rest == listOf("docs", "search") -> search(beacon, request)
            request.method == "GET" && rest.size == 3 && rest[0] == "docs" && rest[1] == "articles" -> ok(details(article(beacon, rest[2])))
            request.method == "POST" && rest.size == 4 && rest[0] == "docs" && rest[3] == "feedback" -> rate(beaconId, article(beacon, rest[2]), request)
            request.method == "PUT" && rest == listOf("customer") -> identify(customer(request), request)
            request.method == "GET" && rest == listOf("conversations", "count") -> {
                val email = customer(request)
                ok(buildJsonObject { put("count", conversationsStored.count { it.beaconId == beaconId && it.email == email }) })
            }
            request.method == "POST" && rest == listOf("attachments") -> upload(customer(request), request)
            request.method == "POST" && rest == listOf("conversations") -> createConversation(beaconId, customer(request), request)
            request.method == "GET" && rest == listOf("conversations") -> {
                val email = customer(request)
                page(conversationsStored.filter { it.beaconId == beaconId && it.email == email }.asReversed(), request) { preview(it) }
            }
            request.method == "GET" && rest.size == 2 && rest[0] == "conversations" -> ok(conversation(conversationOf(beaconId, request, rest[1])))
            request.method == "GET" && rest.size == 3 && rest[0] == "conversations" && rest[2] == "threads" ->
                conversationOf(beaconId, request, rest[1]).let { c -> page(c.threads.asReversed(), request) { thread(c, it) } }
            request.method == "PUT" && rest.size == 5 && rest[0] == "conversations" && rest[2] == "threads" && rest[4] == "read" -> {
                val thread = conversationOf(beaconId, request, rest[1]).threads.firstOrNull { it.id == rest[3] } ?: throw Failure(404, "No thread ${rest[3]}")
                thread.read = true
                Reply(200)
            }
            request.method == "POST" && rest.size == 3 && rest[0] == "conversations" && rest[2] == "reply" -> reply(conversationOf(beaconId, request, rest[1]), request)
            request.method == "POST" && rest.size == 3 && rest[0] == "conversations" && rest[2] == "subscribe" -> {
                val email = customer(request)
                val conversation = conversationsStored.firstOrNull { it.id == rest[1] && it.email == email } ?: throw Failure(404, "No conversation ${rest[1]}")
                conversation.subscribers += request.json().str("deviceId") ?: throw Failure(400, "deviceId is required")
                Reply(200)
            }
            request.method == "POST" && rest == listOf("chats") -> startChat(beaconId, request)
            rest.size >= 2 && rest[0] == "chats" -> chat(beacon, chatOf(beaconId, rest[1]), request, rest.drop(2))
            else -> throw Failure(404, "No route for ${request.method} /v1/${request.path.joinToString("/")}")
        }
    }

    private fun customer(request: Request): String = request.email ?: throw Failure(401, "The Authorization header names no customer")

    private fun article(beacon: Beacon, id: String) = beacon.articles.firstOrNull { it.id == id } ?: throw Failure(404, "No article $id")

    private fun preview(article: Article) = buildJsonObject {
        put("id", article.id)
        put("name", article.name)
        put("preview", article.text.take(PREVIEW_LENGTH))
        put("url", "$DOCS_URL${article.id}")
    }

    private fun details(article: Article) = buildJsonObject {
        put("id", article.id)
        put("name", article.name)
        put("text", article.html)
        put("url", "$DOCS_URL${article.id}")
        put("related", buildJsonArray { article.related.forEach { add(buildJsonObject { put("id", it); put("name", it); put("url", "$DOCS_URL$it") }) } })
    }

    private fun suggestions(beacon: Beacon) = ok(buildJsonObject {
        put("items", buildJsonArray {
            beacon.suggestions.mapNotNull { id -> beacon.articles.firstOrNull { it.id == id } }.forEach {
                add(buildJsonObject {
                    put("type", "article")
                    put("suggestion", buildJsonObject { put("id", it.id); put("name", it.name); put("url", "$DOCS_URL${it.id}") })
                })
            }
        })
    })

    /** The articles holding every word of the query (title matches first), [PAGE_SIZE] a page. */
    private fun search(beacon: Beacon, request: Request): Reply {
        val words = request.query["query"].orEmpty().lowercase().split(Regex("\\W+")).filter { it.isNotEmpty() }
        if (words.isEmpty()) throw Failure(400, "query is required")
        val page = request.query["page"]?.toIntOrNull()?.takeIf { it >= 1 } ?: 1
        val hits = beacon.articles.filter { a -> words.all { it in a.name.lowercase() || it in a.text.lowercase() } }
            .sortedByDescending { a -> words.count { it in a.name.lowercase() } }
        val pages = maxOf(1, (hits.size + PAGE_SIZE - 1) / PAGE_SIZE)
        return ok(buildJsonObject {
            put("items", JsonArray(hits.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE).map { preview(it) }))
            put("paging", buildJsonObject { put("page", page); put("pages", pages); put("pageSize", PAGE_SIZE); put("count", hits.size) })
        })
    }

    /** One rating per device and article: a second one is a conflict. */
    private fun rate(beaconId: String, article: Article, request: Request): Reply {
        val deviceId = request.query["deviceId"]?.takeIf { it.isNotEmpty() } ?: throw Failure(400, "deviceId is required")
        val rating = request.json().str("rating")?.takeIf { it == "POSITIVE" || it == "NEGATIVE" } ?: throw Failure(400, "rating must be POSITIVE or NEGATIVE")
        if (feedbackStored.any { it.beaconId == beaconId && it.articleId == article.id && it.deviceId == deviceId }) throw Failure(409, "This device rated the article already")
        feedbackStored += Feedback(beaconId, article.id, deviceId, rating)
        return Reply(200)
    }

    private fun identify(email: String, request: Request): Reply {
        val created = email !in customersStored
        request.deviceId?.let { devices[it] = email }
        customersStored[email] = request.json()
        return ok(buildJsonObject { put("status", if (created) "CREATED" else "UPDATED") })
    }

    /** A multipart form with one "file" part of at most [MAX_UPLOAD] bytes; its id comes back as Resource-Id. */
    private fun upload(email: String, request: Request): Reply {
        val upload = uploaded(email, request)
        return Reply(201, headers = mapOf("Resource-Id" to upload.id))
    }

    /** The "file" part of a multipart form (at most [MAX_UPLOAD] bytes), stored as [email]'s upload. */
    private fun uploaded(email: String, request: Request): Upload {
        val boundary = request.type?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() } ?: throw Failure(400, "A multipart body is required")
        val body = String(request.body, Charsets.ISO_8859_1)
        val part = body.split("--$boundary").firstOrNull { "name=\"file\"" in it.substringBefore("\r\n\r\n") } ?: throw Failure(400, "The file part is missing")
        val fileName = Regex("filename=\"([^\"]*)\"").find(part.substringBefore("\r\n\r\n"))?.groupValues?.get(1) ?: throw Failure(400, "The file has no name")
        val bytes = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        if (bytes.size > MAX_UPLOAD) throw Failure(413, "The file is larger than 10 MB")
        val upload = Upload(UUID.randomUUID().toString(), email, fileName, bytes)
        uploadsStored += upload
        return upload
    }

    /** A new conversation: its text is required and its attachments must be this customer's uploads. */
    private fun createConversation(beaconId: String, email: String, request: Request): Reply {
        val body = request.json()
        val text = body.str("text")?.takeIf { it.isNotBlank() } ?: throw Failure(400, "text is required")
        val attachments = body["attachments"]?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty()
        attachments.firstOrNull { id -> uploadsStored.none { it.id == id && it.email == email } }?.let { throw Failure(422, "No upload $it") }
        val conversation = Conversation(
            UUID.randomUUID().toString(), beaconId, email, body.str("name").orEmpty(), body.str("subject").orEmpty(), text,
            attachments, body["timeline"]?.jsonArray ?: JsonArray(emptyList()),
        )
        conversation.threads += Thread(UUID.randomUUID().toString(), text, attachments, null, Instant.now().toString(), true)
        conversationsStored += conversation
        return Reply(201, headers = mapOf("Resource-ID" to conversation.id))
    }

    /** The customer's own conversation [id] of this widget. */
    private fun conversationOf(beaconId: String, request: Request, id: String): Conversation {
        val email = customer(request)
        return conversationsStored.firstOrNull { it.id == id && it.beaconId == beaconId && it.email == email } ?: throw Failure(404, "No conversation $id")
    }

    /** A customer's reply: a new thread; its attachments must be this customer's uploads. */
    private fun reply(conversation: Conversation, request: Request): Reply {
        val body = request.json()
        val text = body.str("text")?.takeIf { it.isNotBlank() } ?: throw Failure(400, "text is required")
        val attachments = body["attachments"]?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty()
        attachments.firstOrNull { id -> uploadsStored.none { it.id == id && it.email == conversation.email } }?.let { throw Failure(422, "No upload $it") }
        conversation.threads += Thread(UUID.randomUUID().toString(), text, attachments, null, Instant.now().toString(), true)
        return Reply(201)
    }

    /** Page "page" (from 1) of [items], [PAGE_SIZE] a page. */
    private fun <T> page(items: List<T>, request: Request, json: (T) -> JsonObject): Reply {
        val page = request.query["page"]?.toIntOrNull()?.takeIf { it >= 1 } ?: 1
        return ok(buildJsonObject {
            put("items", JsonArray(items.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE).map(json)))
            put("paging", buildJsonObject { put("page", page); put("pages", maxOf(1, (items.size + PAGE_SIZE - 1) / PAGE_SIZE)); put("pageSize", PAGE_SIZE); put("count", items.size) })
        })
    }

    private fun author(conversation: Conversation, thread: Thread) = buildJsonObject {
        val name = thread.by ?: conversation.name.ifEmpty { conversation.email }
        put("type", if (thread.by == null) "customer" else "user")
        put("name", name)
        put("initials", name.split(' ').filter { it.isNotEmpty() }.take(2).joinToString("") { it.take(1).uppercase() })
    }

    private fun threadPreview(conversation: Conversation, thread: Thread) = buildJsonObject {
        put("preview", thread.text.take(PREVIEW_LENGTH))
        put("createdAt", thread.createdAt)
        put("createdBy", author(conversation, thread))
        put("customerViewed", thread.read)
    }

    private fun thread(conversation: Conversation, thread: Thread) = buildJsonObject {
        put("id", thread.id)
        put("createdAt", thread.createdAt)
        put("body", thread.text)
        put("type", "message")
        put("customerViewed", thread.read)
        put("createdBy", author(conversation, thread))
        put("attachments", JsonArray(thread.attachments.mapNotNull { id -> uploadsStored.firstOrNull { it.id == id } }.map {
            buildJsonObject { put("id", it.id); put("filename", it.fileName) }
        }))
    }

    private fun participants(conversation: Conversation) = JsonArray(conversation.threads.mapNotNull { it.by }.distinct().map { name ->
        buildJsonObject { put("name", name); put("initials", name.split(' ').take(2).joinToString("") { it.take(1) }) }
    })

    private fun preview(conversation: Conversation) = buildJsonObject {
        put("id", conversation.id)
        put("subject", conversation.subject)
        put("threadCount", conversation.threads.size)
        put("firstThread", threadPreview(conversation, conversation.threads.first()))
        if (conversation.threads.size > 1) put("lastThread", threadPreview(conversation, conversation.threads.last()))
        put("participants", participants(conversation))
    }

    /** A conversation with its newest [PAGE_SIZE] threads, newest first. */
    private fun conversation(conversation: Conversation) = buildJsonObject {
        put("id", conversation.id)
        put("subject", conversation.subject)
        put("threadCount", conversation.threads.size)
        put("firstThread", threadPreview(conversation, conversation.threads.first()))
        put("threads", JsonArray(conversation.threads.asReversed().take(PAGE_SIZE).map { thread(conversation, it) }))
        put("participants", participants(conversation))
    }

    /** The widget's config; with chat on, its realtime settings name this server's Pusher stand-in. */
    private fun config(beacon: Beacon): JsonObject {
        val messaging = beacon.config["messaging"]?.jsonObject ?: return beacon.config
        if ((messaging["chatEnabled"] as? JsonPrimitive)?.contentOrNull != "true") return beacon.config
        val realtime = buildJsonObject { put("key", this@BeaconServer.realtime.key); put("host", this@BeaconServer.realtime.host); put("port", this@BeaconServer.realtime.port); put("tls", false) }
        val chat = JsonObject((messaging["chat"]?.jsonObject ?: JsonObject(emptyMap())) + ("realtime" to realtime))
        return JsonObject(beacon.config + ("messaging" to JsonObject(messaging + ("chat" to chat))))
    }

    /** A new chat of the customer identified on the device, with the id the device made, its first message (if any) stored as the customer's. */
    private fun startChat(beaconId: String, request: Request): Reply {
        val body = request.json()
        val email = devices[body.str("deviceId")] ?: throw Failure(401, "No customer was identified on this device")
        val id = body.str("id")?.takeIf { it.isNotBlank() } ?: throw Failure(400, "id is required")
        if (chatsStored.any { it.id == id }) throw Failure(409, "Chat $id exists")
        val name = customersStored[email]?.str("name")?.takeIf { it.isNotBlank() } ?: email
        val customer = buildJsonObject {
            put("id", customerIds.getOrPut(email) { 1001L + customerIds.size })
            put("type", "customer")
            put("displayName", name)
            put("initials", name.split(' ').filter { it.isNotEmpty() }.take(2).joinToString("") { it.take(1).uppercase() })
        }
        val chat = Chat(id, beaconId, email, body.str("deviceId").orEmpty(), customer)
        body.str("message")?.takeIf { it.isNotBlank() }?.let { chat.events += event(UUID.randomUUID().toString(), it, customer) }
        chatsStored += chat
        return ok(envelope(chat))
    }

    /** The chat [id] of this widget: its id is its access key. */
    private fun chatOf(beaconId: String, id: String): Chat =
        chatsStored.firstOrNull { it.id == id && it.beaconId == beaconId } ?: throw Failure(404, "No chat $id")

    private fun chat(beacon: Beacon, chat: Chat, request: Request, rest: List<String>): Reply = when {
        request.method == "GET" && rest.isEmpty() -> ok(envelope(chat))
        request.method == "POST" && rest == listOf("end") -> {
            chat.status = "ended"
            ok(envelope(chat))
        }
        request.method == "POST" && rest == listOf("messages") -> {
            if (chat.status != "active") throw Failure(404, "The chat ended")
            val body = request.json()
            val text = body.str("body")?.takeIf { it.isNotBlank() } ?: throw Failure(400, "body is required")
            val id = body.str("id") ?: UUID.randomUUID().toString()
            if (chat.events.none { it.str("id") == id }) chat.events += event(id, text, chat.customer)
            serve(chat)
            ok(envelope(chat))
        }
        request.method == "POST" && rest == listOf("attachments") -> {
            if (chat.status != "active") throw Failure(404, "The chat ended")
            val upload = uploaded(chat.email, request)
            val attachment = buildJsonObject {
                put("id", upload.id)
                put("name", upload.fileName)
                put("size", upload.bytes.size)
                put("mime", URLConnection.guessContentTypeFromName(upload.fileName) ?: "application/octet-stream")
            }
            val event = event(UUID.randomUUID().toString(), "", chat.customer, JsonArray(listOf(attachment)))
            chat.events += event
            ok(event)
        }
        request.method == "GET" && rest == listOf("events", "count") -> ok(buildJsonObject { put("count", chat.events.size) })
        request.method == "GET" && rest == listOf("events") -> Reply(200, JsonArray(chat.events).toString())
        request.method == "GET" && rest.size == 2 && rest[0] == "events" -> ok(chat.events.firstOrNull { it.str("id") == rest[1] } ?: throw Failure(404, "No event ${rest[1]}"))
        request.method == "POST" && rest == listOf("closed") -> ok(chat.customer)
        request.method == "POST" && rest == listOf("rating") -> {
            val body = request.json()
            chat.rating = body.str("code")?.toIntOrNull()?.takeIf { it in 1..3 } ?: throw Failure(400, "code must be 1, 2 or 3")
            chat.comments = body.str("comments")
            Reply(204)
        }
        request.method == "POST" && rest == listOf("realtime", "auth") -> {
            val form = request.body.decodeToString().split('&').filter { it.isNotEmpty() }.associate {
                URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8)
            }
            val socketId = form["socket_id"]?.takeIf { it.isNotEmpty() } ?: throw Failure(400, "socket_id is required")
            val channel = form["channel_name"]?.takeIf { it == chat.presence || it == chat.private } ?: throw Failure(403, "Not a channel of chat ${chat.id}")
            val channelData = if (channel == chat.presence) buildJsonObject { put("user_id", chat.customer.str("id")); put("user_info", chat.customer) }.toString() else null
            ok(buildJsonObject {
                put(channel, buildJsonObject { put("auth", realtime.auth(socketId, channel, channelData)); if (channelData != null) put("channel_data", channelData) })
            })
        }
        else -> throw Failure(404, "No route for ${request.method} chat ${rest.joinToString("/")}")
    }

    /**
     * The help desk: once the widget joined both channels of an active chat, its unanswered customer messages get an
     * agent (the first available one joins the chat if none has), who starts typing [JOIN_MS] later and answers
     * [TYPING_MS] after that with the article that matches most of their words.
     */
    private fun serve(chat: Chat) {
        if (chat.status != "active" || !realtime.occupied(chat.presence) || !realtime.occupied(chat.private)) return
        val waiting = chat.events.filter { it["author"]?.jsonObject?.str("type") == "customer" }.drop(chat.answered)
        if (waiting.isEmpty()) return
        val beacon = beacons.getValue(chat.beaconId)
        val agent = chat.assignee ?: beacon.agents.map { it.jsonObject }.firstOrNull { it.str("available") == "true" }?.let {
            buildJsonObject { put("id", it.str("id")!!.toLong()); put("type", "agent"); put("displayName", it.str("name")); put("initials", it.str("initials")) }
        }?.also {
            chat.assignee = it
            realtime.trigger(chat.presence, "agent-joined", it.toString())
        } ?: return
        chat.answered += waiting.size
        val words = waiting.flatMap { it.str("body").orEmpty().lowercase().split(Regex("\\W+")) }.filter { it.length > 3 }.toSet()
        val article = beacon.articles.map { a -> a to words.count { it in a.name.lowercase() || it in a.text.lowercase() } }.filter { it.second > 0 }.maxByOrNull { it.second }?.first
        val answer = article?.let { "This should help: ${it.name} $DOCS_URL${it.id}" } ?: "Thanks, I'm looking into it."
        desk.schedule({
            realtime.trigger(chat.presence, "client-user-typing", buildJsonObject { put("user", agent); put("isNote", false) }.toString())
        }, JOIN_MS, TimeUnit.MILLISECONDS)
        desk.schedule({
            synchronized(this) {
                if (chat.status == "active") {
                    val reply = event(UUID.randomUUID().toString(), answer, agent)
                    chat.events += reply
                    realtime.trigger(chat.private, "message-added", buildJsonObject { put("data", buildJsonObject { put("eventId", reply.str("id")); put("chatId", chat.id) }) }.toString())
                }
            }
        }, JOIN_MS + TYPING_MS, TimeUnit.MILLISECONDS)
    }

    /** The chat's agent ends [chat] (an action of the help desk): the widget hears it on the chat's private channel. */
    fun endByAgent(chat: Chat) = synchronized(this) {
        chat.status = "ended"
        realtime.trigger(chat.private, "chat-ended", buildJsonObject { put("data", buildJsonObject { put("chatId", chat.id) }) }.toString())
    }

    private fun event(id: String, text: String, author: JsonObject, attachments: JsonArray? = null) = buildJsonObject {
        put("id", id)
        put("type", "message")
        put("body", text)
        attachments?.let { put("attachments", it) }
        put("author", author)
        put("createdAt", Instant.now().toString())
    }

    private fun envelope(chat: Chat) = buildJsonObject {
        put("id", chat.id)
        put("status", chat.status)
        put("customer", chat.customer)
        chat.assignee?.let { put("assignee", it) }
        put("pusherPresence", chat.presence)
        put("pusherPrivate", chat.private)
    }

    private fun ok(json: JsonObject) = Reply(200, json.toString())

    companion object {
        private const val PAGE_SIZE = 5
        private const val PREVIEW_LENGTH = 120
        private const val MAX_UPLOAD = 10 * 1024 * 1024
        private const val JOIN_MS = 300L
        private const val TYPING_MS = 1500L
        private const val DOCS_URL = "https://docs.example.com/article/"

        private fun JsonObject.str(name: String): String? = (this[name] as? JsonPrimitive)?.contentOrNull

        /** The server with beacon.json beside this source, found from the working directory (the project root or a module below it). */
        fun load(): BeaconServer {
            var dir: File? = File(System.getProperty("user.dir")).absoluteFile
            while (dir != null) {
                val file = File(dir, "stubs/beaconserver/beacon.json")
                if (file.isFile) return BeaconServer(file)
                dir = dir.parentFile
            }
            error("stubs/beaconserver/beacon.json not found above ${System.getProperty("user.dir")}")
        }
    }
}
