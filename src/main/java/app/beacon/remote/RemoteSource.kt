/*
 * Declares every network call the help widget makes: chat tokens and customer identity,
 * conversations and their threads, articles and feedback, attachment transfer and push
 * registration. Every member suspends, so callers run it from a coroutine. No member here catches,
 * so a failed request reaches the caller as whatever the implementation throws. The members under
 * the callers' names hold no logic of their own: each one forwards to a single abstract member, so
 * an implementation only has to provide the abstract ones.
 */
package app.beacon.remote

import app.contactform.Attachment
import app.contactform.FormFieldValues
import com.melvinia.beacon.internal.core.model.ArticleApi
import com.melvinia.beacon.internal.core.model.ArticleDetailsApi
import com.melvinia.beacon.internal.core.model.ArticleSearchResponseApi
import com.melvinia.beacon.internal.core.model.BeaconConfigApi
import com.melvinia.beacon.internal.domain.model.ArticleFeedbackBodyApi
import com.melvinia.beacon.internal.domain.model.BeaconAgent
import com.melvinia.beacon.internal.domain.model.BeaconConversationsApi
import com.melvinia.beacon.internal.domain.model.ConversationApi
import com.melvinia.beacon.internal.domain.model.ConversationThreadsApi
import com.melvinia.beacon.internal.domain.model.CustomField
import com.melvinia.beacon.internal.domain.model.CustomerStatus
import com.melvinia.beacon.internal.domain.model.TimelineEvent
import com.melvinia.beacon.model.BeaconUser
import okhttp3.ResponseBody

/**
 * The widget's server as the rest of the widget sees it: docs, messaging, customer, attachments and
 * push. BeaconRemoteSourceImpl is the implementation over BeaconUiApiService. Callers know it as
 * AttachmentApi and as the service of BeaconApiClient too; the names those callers use stand beside
 * the ones the implementation writes.
 */
interface RemoteSource {

    /**
     * userJwt may be null, and the token that comes back may be null too.
     */
    suspend fun fetchChatToken(userJwt: String?): String?

    suspend fun identifyCustomer(attributes: BeaconUser): CustomerStatus

    /**
     * Takes no user at all, unlike fetchChatToken, and its result may also be null.
     */
    suspend fun fetchAnonymousChatToken(): String?

    suspend fun fetchConversations(limit: Int): BeaconConversationsApi

    suspend fun fetchConversation(conversationId: String): ConversationApi

    suspend fun fetchConversationThreads(pageSize: Int, conversationId: String): ConversationThreadsApi

    suspend fun fetchConversationsCount(): Int

    suspend fun fetchCustomFields(): List<CustomField>

    suspend fun fetchBeaconInfo(): BeaconConfigApi

    suspend fun fetchAgents(): List<BeaconAgent>

    /**
     * Fetches by a full URL, where downloadThreadAttachment addresses a file by its conversation
     * and file name.
     */
    suspend fun downloadAttachment(url: String): ResponseBody

    suspend fun downloadThreadAttachment(conversationId: String, filename: String): ResponseBody

    suspend fun markThreadAsRead(conversationId: String, threadId: String)

    suspend fun sendArticleFeedback(articleId: String, requestBody: ArticleFeedbackBodyApi)

    suspend fun fetchArticleSuggestions(): List<ArticleApi>

    suspend fun fetchArticle(articleId: String): ArticleDetailsApi

    /**
     * Callers choose the page themselves, so any paging through search results happens on their
     * side.
     */
    suspend fun searchArticles(query: String, page: Int): ArticleSearchResponseApi

    suspend fun uploadAttachment(attachment: Attachment): String

    suspend fun createConversation(
        formFields: FormFieldValues,
        attachments: List<Any>,
        threads: List<TimelineEvent>,
        tags: LinkedHashMap<String, String>
    ): String

    suspend fun sendReply(conversationId: String, text: String, files: List<String>)

    suspend fun subscribeToConversation(conversationId: String): Boolean

    suspend fun registerPushToken(token: String): Boolean

    // The names the callers use.

    suspend fun identify(user: BeaconUser): CustomerStatus = identifyCustomer(user)

    /**
     * The session attributes are copied into a new LinkedHashMap because createConversation takes
     * that type; the copy keeps the attributes in the order the source map iterates them.
     */
    suspend fun sendMessage(
        formValues: FormFieldValues,
        customFields: List<Any>,
        timeline: List<TimelineEvent>,
        sessionAttributes: Map<String, String>
    ): String = createConversation(formValues, customFields, timeline, LinkedHashMap(sessionAttributes))

    /**
     * attachmentId is passed on as the thread attachment's filename argument.
     */
    suspend fun downloadFile(conversationId: String, attachmentId: String): ResponseBody =
        downloadThreadAttachment(conversationId, attachmentId)

    suspend fun fetchBody(url: String): ResponseBody = downloadAttachment(url)

    suspend fun countConversations(): Int = fetchConversationsCount()

    suspend fun fetchSuggestedArticles(): List<ArticleApi> = fetchArticleSuggestions()

    suspend fun getConversation(conversationId: String): ConversationApi = fetchConversation(conversationId)

    suspend fun getPreviews(page: Int): BeaconConversationsApi = fetchConversations(page)

    suspend fun getThreads(page: Int, conversationId: String): ConversationThreadsApi =
        fetchConversationThreads(page, conversationId)

    suspend fun markRead(conversationId: String, threadId: String) = markThreadAsRead(conversationId, threadId)

    /**
     * In spite of its name, this sends a reply through sendReply and fetches nothing itself.
     */
    suspend fun refreshThreads(conversationId: String, text: String, files: List<String>) =
        sendReply(conversationId, text, files)
}
