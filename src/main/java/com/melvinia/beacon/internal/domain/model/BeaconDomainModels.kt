package com.melvinia.beacon.internal.domain.model

import com.melvinia.beacon.internal.core.model.ArticleApi
import com.melvinia.beacon.internal.core.model.PagingApi
import com.squareup.moshi.Json
import java.io.Serializable

/**
 * An agent of the help desk as the widget shows it (the agents list of the config).
 */
data class BeaconAgent(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "name") val name: String = "",
    @Json(name = "initials") val initials: String = "",
    @Json(name = "image") val image: String? = null
) : Serializable

data class AgentsApi(@Json(name = "items") val items: List<BeaconAgent> = emptyList())

data class TokenApi(@Json(name = "token") val token: String?)

data class BeaconConversationsCountApi(@Json(name = "count") val count: Int = 0)

/**
 * An article row of the home and search lists: a docs article or a link.
 */
sealed class ArticleUI {
    abstract val title: String

    companion object {
        fun fromApi(article: ArticleApi): ArticleUI = when (article) {
            is ArticleApi.ArticleDocPreview -> fromArticleSearch(article)
            is ArticleApi.ArticleLink -> ArticleLinkUI(article.text, article.url)
        }

        fun fromArticleSearch(article: ArticleApi.ArticleDocPreview): ArticleUI =
            ArticleDocUI(article.id, article.name, article.preview.orEmpty(), article.url)
    }
}

data class ArticleDocUI(
    val id: String,
    override val title: String,
    val preview: String,
    val url: String?
) : ArticleUI()

data class ArticleLinkUI(
    override val title: String,
    val url: String
) : ArticleUI()

/**
 * The rating a reader gives an article.
 */
data class ArticleFeedbackBodyApi(@Json(name = "rating") val rating: ArticleFeedbackRatingApi) {
    enum class ArticleFeedbackRatingApi {
        POSITIVE,
        NEGATIVE
    }
}

/**
 * What the user did before writing (searches, articles read): the newest ones go along with a new
 * conversation.
 */
sealed class TimelineEvent {
    data class Search(val query: String) : TimelineEvent()
    data class ArticleViewed(val name: String, val url: String?) : TimelineEvent()

    companion object {
        fun convertTimelineEventListForApi(events: List<TimelineEvent>): List<TimelineEventApi> =
            events.map {
                when (it) {
                    is Search -> TimelineEventApi("search", it.query, null)
                    is ArticleViewed -> TimelineEventApi("article", it.name, it.url)
                }
            }
    }
}

data class TimelineEventApi(
    @Json(name = "type") val type: String,
    @Json(name = "title") val title: String,
    @Json(name = "url") val url: String?
)

/**
 * The body of a new conversation: the form fields, custom field values, uploaded attachment ids,
 * the timeline and the session attributes (tags).
 */
data class ConversationBody(
    @Json(name = "name") val name: String,
    @Json(name = "subject") val subject: String,
    @Json(name = "text") val text: String,
    @Json(name = "fields") val fields: List<Any>,
    @Json(name = "attachments") val attachments: List<Any>,
    @Json(name = "timeline") val timeline: List<TimelineEventApi>,
    @Json(name = "sessionData") val sessionData: Map<String, String>
)

/**
 * A reply to a conversation with the ids of its uploaded attachments.
 */
data class ConversationReplyBody(
    @Json(name = "text") val text: String,
    @Json(name = "attachments") val threadToken: List<String>
)

/**
 * The customer attributes the widget identifies the user with.
 */
data class CustomerBody(
    @Json(name = "name") val name: String?,
    @Json(name = "company") val company: String?,
    @Json(name = "jobTitle") val jobTitle: String?,
    @Json(name = "avatar") val avatar: String?,
    @Json(name = "attributes") val attributes: Map<String, String>
)

/**
 * What identifying the customer did on the server.
 */
enum class CustomerStatus {
    CREATED,
    UPDATED,
    NOT_FOUND;

    fun customerExists(): Boolean = this != NOT_FOUND
}

data class CustomerStatusApi(@Json(name = "status") val status: CustomerStatus)

/**
 * Who wrote a conversation thread; "self" is the customer using the widget.
 */
data class CreatedByApi(
    @Json(name = "type") val type: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "initials") val initials: String = "",
    @Json(name = "image") val image: String? = null
) : Serializable {
    val isSelf: Boolean get() = type == "self" || type == "customer"
}

/**
 * A participant of a conversation.
 */
data class ParticipantApi(
    @Json(name = "name") val name: String = "",
    @Json(name = "initials") val initials: String = "",
    @Json(name = "image") val image: String? = null
) : Serializable

/**
 * An attachment of a conversation thread.
 */
data class BeaconAttachment(
    @Json(name = "id") val id: String,
    @Json(name = "filename") val filename: String,
    @Json(name = "mimeType") val mimeType: String? = null,
    @Json(name = "url") val url: String? = null
) : Serializable

/**
 * The first or last thread of a conversation as the list shows it.
 */
data class ThreadPreviewApi(
    @Json(name = "preview") val preview: String? = null,
    @Json(name = "createdAt") val createdAt: String = "",
    @Json(name = "createdBy") val createdBy: CreatedByApi? = null,
    @Json(name = "customerViewed") val customerViewed: Boolean? = null
)

/**
 * One thread (message) of a conversation.
 */
data class ThreadApi(
    @Json(name = "id") val id: String,
    @Json(name = "createdAt") val createdAt: String = "",
    @Json(name = "body") val body: String = "",
    @Json(name = "type") val type: String = "message",
    @Json(name = "customerViewed") val customerViewed: Boolean? = null,
    @Json(name = "preview") val preview: String? = null,
    @Json(name = "createdBy") val createdBy: CreatedByApi? = null,
    @Json(name = "attachments") val attachments: List<BeaconAttachment> = emptyList()
)

/**
 * A conversation in the list of previous messages.
 */
data class ConversationPreviewApi(
    @Json(name = "id") val id: String,
    @Json(name = "subject") val subject: String? = null,
    @Json(name = "threadCount") val threadCount: Int = 0,
    @Json(name = "firstThread") val firstThread: ThreadPreviewApi? = null,
    @Json(name = "lastThread") val lastThread: ThreadPreviewApi? = null,
    @Json(name = "participants") val agents: List<ParticipantApi> = emptyList()
)

data class BeaconConversationsApi(
    @Json(name = "items") val items: List<ConversationPreviewApi> = emptyList(),
    @Json(name = "paging") val paging: PagingApi = PagingApi()
)

/**
 * A whole conversation: its subject, the first page of threads and the articles linked in it.
 */
data class ConversationApi(
    @Json(name = "id") val id: String,
    @Json(name = "subject") val subject: String? = null,
    @Json(name = "threadCount") val threadCount: Int = 0,
    @Json(name = "firstThread") val firstThread: ThreadPreviewApi = ThreadPreviewApi(),
    @Json(name = "threads") val threads: List<ThreadApi> = emptyList(),
    @Json(name = "participants") val agents: List<ParticipantApi> = emptyList(),
    @Json(name = "linkedArticleIds") val linkedArticleIds: Map<String, String> = emptyMap()
)

data class ConversationThreadsApi(
    @Json(name = "items") val items: List<ThreadApi> = emptyList(),
    @Json(name = "paging") val paging: PagingApi = PagingApi()
)

/**
 * A custom field of the contact form; options list the choices of a dropdown.
 */
data class CustomFieldOptionApi(
    @Json(name = "id") val id: Int,
    @Json(name = "label") val label: String
) : Serializable

data class CustomField(
    @Json(name = "id") val id: Int,
    @Json(name = "required") val required: Boolean = false,
    @Json(name = "type") val type: String = "singleline",
    @Json(name = "name") val name: String = "",
    @Json(name = "options") val options: List<CustomFieldOptionApi> = emptyList()
) : Serializable {
    var isHidden: Boolean = false

    /**
     * Whether [prefilledValues] (values by field id) holds a usable value for this field: a
     * non-blank one, and for a dropdown the id of one of its options.
     */
    fun isValidPrefilledValue(prefilledValues: Map<Int, String>): Boolean {
        val value = prefilledValues[id]?.takeIf { it.isNotBlank() } ?: return false
        return type != "dropdown" || options.any { it.id.toString() == value }
    }
}

data class CustomFieldApi(@Json(name = "items") val items: List<CustomField> = emptyList())

/**
 * The value the user entered for a custom field; emptyCustomFieldValue stands for none.
 */
data class CustomFieldValue(val value: String) : Serializable

@JvmField
val emptyCustomFieldValue = CustomFieldValue("")

/**
 * Paging helpers of the conversation screen.
 */
object Page {
    object Utils {
        /**
         * More threads wait on the server when fewer than the total came with the answer.
         */
        fun hasMorePages(total: Int, loaded: Int): Boolean = loaded < total
    }
}

/**
 * The id and title of the conversation a thread list belongs to.
 */
data class ThreadInfo(val id: String, val title: String) : Serializable

/**
 * A file that could not be attached (missing, too big or unreadable).
 */
class AttachmentUploadException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

/**
 * Tells the widget's push payloads apart from the host app's.
 */
object BeaconNotification {
    fun isConversation(data: Map<String, String>): Boolean =
        data["twi_action"] == "BEACON_CONVERSATION_REPLY"

    fun isChat(data: Map<String, String>): Boolean =
        data["twi_action"]?.startsWith("BEACON_CHAT") == true
}

/**
 * A push about an agent's reply to a conversation.
 */
data class BeaconConversationReplyNotification(
    val conversationId: String,
    val title: String?,
    val body: String,
    val agentName: String?,
    val agentPhotoUrl: String?
) {
    companion object {
        fun from(data: Map<String, String>): BeaconConversationReplyNotification =
            BeaconConversationReplyNotification(
                conversationId = data.getValue("conversationId"),
                title = data["twi_title"],
                body = data.getValue("twi_body"),
                agentName = data["agentDisplayName"],
                agentPhotoUrl = data["agentPhotoUrl"]
            )
    }
}
