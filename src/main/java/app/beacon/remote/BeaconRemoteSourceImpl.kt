/*
 * Turns each remote-source call into a request on the API service, always passing the beacon id
 * from the session store and, for the authenticated calls, a header from buildAuthHeader.
 * Responses are handled in three ways. Some calls return a field of the parsed body directly.
 * Others inspect the raw response and throw HttpException on failure, with a not-found code mapped
 * to 0 or false in a few. Article calls await a Result and write the successful response to the
 * article cache before returning its value. Three path strings are built once in the companion and
 * filled with the beacon id per call.
 */
package app.beacon.remote

import android.net.Uri

import androidx.sqlite.db.framework.h_2

import common.ChatResetListener
import beacon.store.SessionStore as BeaconContext
import app.beacon.store.readString
import app.cache.keys.ArticleCacheHandler
import app.contactform.Attachment
import app.contactform.FormFieldValues
import app.beacon.remote.AgentsUrlFormat as AgentsPathSpec
import app.beacon.remote.BaseUrlFormat as BeaconPathSpec
import app.beacon.remote.SuggestionsUrlFormat as SuggestionsPathSpec

import com.melvinia.beacon.internal.core.model.ArticleDetailsApi
import com.melvinia.beacon.internal.core.model.BeaconArticlesSuggestionConverter
import com.melvinia.beacon.internal.core.model.BeaconAuthType
import com.melvinia.beacon.internal.core.model.RegisterPushTokenRequestBodyApi
import com.melvinia.beacon.internal.core.model.SubscribePushRequestBodyApi
import com.melvinia.beacon.internal.data.remote.BeaconUiApiService
import com.melvinia.beacon.internal.domain.model.ArticleFeedbackBodyApi
import com.melvinia.beacon.internal.domain.model.ConversationBody
import com.melvinia.beacon.internal.domain.model.ConversationReplyBody
import com.melvinia.beacon.internal.domain.model.CustomerBody
import com.melvinia.beacon.internal.domain.model.TimelineEvent
import com.melvinia.beacon.internal.presentation.extensions.nameWithExtension
import com.melvinia.beacon.model.BeaconUser

import java.io.FileNotFoundException
import java.net.HttpURLConnection

import retrofit2.HttpException

import ru.gildor.coroutines.retrofit.Result
import ru.gildor.coroutines.retrofit.awaitResult

internal class BeaconRemoteSourceImpl constructor(
  private val config: BeaconContext,
  private val apiService: BeaconUiApiService,
  private val cacheHandler: ArticleCacheHandler,
  private val helper: ChatResetListener,
  private val suggestionConverter: BeaconArticlesSuggestionConverter
) : RemoteSource {

  /**
   * These are computed once when the class is first loaded and shared by all instances. Each is
   * later passed to String.format with the beacon id as its only argument.
   */
  companion object {
    @JvmField val suggestionsPath: String
    @JvmField val agentsPath: String
    @JvmField val beaconPath: String

    init {
      // All three path formats are built from the same formatter instance
      val pathFormat = h_2(14)
      suggestionsPath = h_2.h(pathFormat, SuggestionsPathSpec)
      agentsPath = h_2.h(pathFormat, AgentsPathSpec)
      beaconPath = h_2.h(pathFormat, BeaconPathSpec)
    }
  }

  /**
   * userJwt is forwarded unchanged, null included, and only the token field of the response is
   * returned.
   */
  override suspend fun fetchChatToken(userJwt: String?) = apiService.chatToken(
      authKey = buildAuthHeader(),
      beaconId = config.beaconId,
      deviceId = config.installId,
      token = userJwt
  ).token

  /**
   * Copies the BeaconUser fields one by one into the request body and returns only the response
   * status.
   */
  override suspend fun identifyCustomer(attributes: BeaconUser) =
      apiService.identifyCustomer(
          authKey = buildAuthHeader(),
          beaconId = config.beaconId,
          customerBody = CustomerBody(
              name = attributes.name,
              company = attributes.company,
              jobTitle = attributes.jobTitle,
              avatar = attributes.avatar,
              attributes = attributes.attributes
          )
      ).status

  /**
   * Sends no auth header, only the beacon and install ids, so it can run before any user is
   * identified.
   */
  override suspend fun fetchAnonymousChatToken() =
      apiService.anonymousChatToken(config.beaconId, config.installId).token

  override suspend fun fetchConversations(limit: Int) = apiService.conversations(
      authKey = buildAuthHeader(),
      beaconId = config.beaconId,
      limit = limit
  )

  override suspend fun fetchConversation(conversationId: String) = apiService.conversation(
      authKey = buildAuthHeader(),
      beaconId = config.beaconId,
      conversationId = conversationId
  )

  override suspend fun fetchConversationThreads(
    pageSize: Int,
    conversationId: String
  ) = apiService.conversationThreads(
      authKey = buildAuthHeader(),
      beaconId = config.beaconId,
      conversationId = conversationId,
      page = pageSize
  )

  /**
   * Worked cases: a 200 with a null body or null count gives 0, a 404 gives 0, and a 500 throws
   * HttpException carrying that response.
   */
  override suspend fun fetchConversationsCount(): Int {
    val response = apiService.conversationsCount(
        authKey = buildAuthHeader(),
        beaconId = config.beaconId
    )
    return if (response.raw().isSuccessful) {
      response.body()?.count ?: 0
    } else {
      // No conversations yet is reported as not found
      if (response.raw().code != HttpURLConnection.HTTP_NOT_FOUND) {
        throw HttpException(response)
      }

      0
    }
  }

  override suspend fun fetchCustomFields() = apiService.customFields(config.beaconId).items

  /**
   * The beacon id is substituted into the prebuilt path, so the service receives a complete
   * relative path rather than separate parameters.
   */
  override suspend fun fetchBeaconInfo() = apiService.beacon(beaconPath.format(config.beaconId))

  override suspend fun fetchAgents() = apiService.agents(agentsPath.format(config.beaconId)).items

  /**
   * The caller supplies the full url, and no auth header or beacon id is added.
   */
  override suspend fun downloadAttachment(url: String) =
      apiService.downloadAttachment(url)

  /**
   * filename is sent as the resource id of the thread attachment.
   */
  override suspend fun downloadThreadAttachment(
    conversationId: String,
    filename: String
  ) = apiService.downloadThreadAttachment(
      authKey = buildAuthHeader(),
      beaconId = config.beaconId,
      conversationId = conversationId,
      resourceId = filename
  )

  override suspend fun markThreadAsRead(
    conversationId: String,
    threadId: String
  ) {
    val response = apiService.markConversationThreadAsRead(
        authKey = buildAuthHeader(),
        beaconId = config.beaconId,
        conversationId = conversationId,
        threadId = threadId
    )
    // The failing response goes inside the exception so callers can read its status code and body.
    if (!response.raw().isSuccessful) {
      throw HttpException(response)
    }
  }

  /**
   * Authenticates by device id instead of the auth header.
   */
  override suspend fun sendArticleFeedback(
    articleId: String,
    requestBody: ArticleFeedbackBodyApi
  ) {
    val response = apiService.articleFeedback(
        beaconId = config.beaconId,
        articleId = articleId,
        deviceId = config.installId,
        body = requestBody
    )
    if (!response.raw().isSuccessful) {
      throw HttpException(response)
    }
  }

  /**
   * Ok maps every returned item through the suggestion converter. Error (a non-success status) and
   * Exception (a request that never completed) are both rethrown, so callers handle a single
   * exception path.
   */
  override suspend fun fetchArticleSuggestions() =
      when (val result = apiService.suggestions(suggestionsPath.format(config.beaconId)).awaitResult()) {
        is Result.Ok -> result.value.items.map { suggestionConverter.map(it) }
        is Result.Error -> throw result.exception
        is Result.Exception -> throw result.exception
      }

  override suspend fun fetchArticle(articleId: String): ArticleDetailsApi {
    val result = apiService.article(
        beaconId = config.beaconId,
        articleId = articleId,
        deviceId = config.installId
    ).awaitResult()
    return when (result) {
      is Result.Ok -> {
        // The cache write happens only on success and before the value is returned, so failed
        // lookups never reach the cache.
        cacheHandler.store(result.response)
        result.value
      }
      is Result.Error -> throw result.exception
      is Result.Exception -> throw result.exception
    }
  }

  override suspend fun searchArticles(
    query: String,
    page: Int
  ) = when (val result = apiService
      .search(beaconId = config.beaconId, query = query, page = page)
      .awaitResult()) {
    is Result.Ok -> {
      // As with single articles, only successful search responses are cached.
      cacheHandler.store(result.response)
      result.value
    }
    is Result.Error -> throw result.exception
    is Result.Exception -> throw result.exception
  }

  @Throws(FileNotFoundException::class)
  override suspend fun uploadAttachment(attachment: Attachment): String {
    val fileUri = Uri.parse(attachment.originalUri)
    val fileName = attachment.documentFileCompat.nameWithExtension()
    // The helper builds the multipart part from the content uri, with "file" as the form field
    // name.
    val form = helper.createFilePart(fileUri, fileName, "file")
    val response = apiService.uploadAttachment(
        authKey = buildAuthHeader(),
        beaconId = config.beaconId,
        file = form
    )

    if (response.raw().isSuccessful) {
      // A success without a Resource-Id header is treated as a failure too, so the caller never
      // gets a null id.
      return response.raw().headers.get("Resource-Id") ?: throw HttpException(response)
    }
    throw HttpException(response)
  }

  override suspend fun createConversation(
    formFields: FormFieldValues,
    attachments: List<Any>,
    threads: List<TimelineEvent>,
    tags: LinkedHashMap<String, String>
  ): String {
    // ConversationBody is filled by position, so the argument order must match its constructor.
    // Both the passed attachments and the form's own attachments are included, and the timeline
    // events are converted to their API form first.
    val response = apiService.createConversation(
        authKey = buildAuthHeader(),
        beaconId = config.beaconId,
        body = ConversationBody(
            formFields.name,
            formFields.subject,
            formFields.message,
            attachments,
            formFields.attachments,
            TimelineEvent.convertTimelineEventListForApi(threads),
            tags
        )
    )

    if (response.raw().isSuccessful) {
      // The created conversation's id comes from the header. A success without it falls through to
      // the throw below.
      response.raw().headers.get("Resource-ID")?.let { return it }
    }
    throw HttpException(response)
  }

  override suspend fun sendReply(
    conversationId: String,
    text: String,
    files: List<String>
  ) {
    val response = apiService.sendReply(
        authKey = buildAuthHeader(),
        beaconId = config.beaconId,
        conversationId = conversationId,
        body = ConversationReplyBody(
            text = text,
            threadToken = files
        )
    )

    if (!response.raw().isSuccessful) {
      throw HttpException(response)
    }
  }

  /**
   * Returns true when subscribed, false on 404, and throws for any other failure.
   */
  override suspend fun subscribeToConversation(conversationId: String): Boolean {
    val response = apiService.subscribeToConversation(
        authKey = buildAuthHeader(),
        beaconId = config.beaconId,
        conversationId = conversationId,
        body = SubscribePushRequestBodyApi(deviceId = config.installId)
    )

    if (response.raw().isSuccessful) {
      return true
    }

    // A not found response means the subscription could not be made, not an error
    if (response.raw().code != HttpURLConnection.HTTP_NOT_FOUND) {
      throw HttpException(response)
    }

    return false
  }

  /**
   * Follows the same true, false or throw pattern as subscribeToConversation. The app id is read
   * from prefs on every call.
   */
  override suspend fun registerPushToken(token: String): Boolean {
    val response = apiService.registerPushToken(
        authKey = buildAuthHeader(),
        beaconId = config.beaconId,
        appId = config.prefs.readString("com.melvinia.beacon.APP_ID"),
        installId = config.installId,
        body = RegisterPushTokenRequestBodyApi(token = token)
    )

    if (response.raw().isSuccessful) {
      return true
    }

    if (response.raw().code != HttpURLConnection.HTTP_NOT_FOUND) {
      throw HttpException(response)
    }

    return false
  }

  /**
   * Prefs are read on each call, so the next request picks up any change to the stored email or
   * signature.
   */
  fun buildAuthHeader(): String {
    val email = config.prefs.readString("com.melvinia.beacon.EMAIL")
    val signature = config.prefs.readString("com.melvinia.beacon.SIGNATURE")
    // The signature identifies the user unless basic auth is used or no signature is stored
    val identifyValue = if (config.config.messaging.authType == BeaconAuthType.basic ||
        signature.isEmpty()
    ) {
      ",DeviceId=${config.installId}"
    } else {
      ",Signature=$signature"
    }
    // Example: with email e, signature s and a non-basic auth type, the result is "Beacon
    // Email=e,Signature=s". With basic auth, it is "Beacon Email=e,DeviceId=" followed by the
    // install id.
    return "Beacon Email=$email$identifyValue"
  }
}
