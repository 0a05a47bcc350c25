/*
 * Declares the Retrofit endpoints the widget calls. Each is bound to a path under v1/{beaconId},
 * unless @Url supplies the whole path. The result type decides how a caller sees failures: a
 * suspend method returning a model throws on a non-2xx answer, a suspend method returning Response
 * leaves the status to the caller, and a method returning Call does nothing until the caller
 * executes or enqueues it. Customer-scoped calls take the Authorization value as a parameter.
 * Several calls go without it, such as the anonymous token, docs, custom field and configuration
 * ones.
 */
package com.melvinia.beacon.internal.data.remote

import com.melvinia.beacon.internal.core.model.ArticleDetailsApi
import com.melvinia.beacon.internal.core.model.ArticleSearchResponseApi
import com.melvinia.beacon.internal.core.model.ArticleSuggestionsResponseApi
import com.melvinia.beacon.internal.core.model.BeaconConfigApi
import com.melvinia.beacon.internal.core.model.RegisterPushTokenRequestBodyApi
import com.melvinia.beacon.internal.core.model.SubscribePushRequestBodyApi
import com.melvinia.beacon.internal.domain.model.AgentsApi
import com.melvinia.beacon.internal.domain.model.ArticleFeedbackBodyApi
import com.melvinia.beacon.internal.domain.model.BeaconConversationsApi
import com.melvinia.beacon.internal.domain.model.BeaconConversationsCountApi
import com.melvinia.beacon.internal.domain.model.ConversationApi
import com.melvinia.beacon.internal.domain.model.ConversationBody
import com.melvinia.beacon.internal.domain.model.ConversationReplyBody
import com.melvinia.beacon.internal.domain.model.ConversationThreadsApi
import com.melvinia.beacon.internal.domain.model.CustomFieldApi
import com.melvinia.beacon.internal.domain.model.CustomerBody
import com.melvinia.beacon.internal.domain.model.CustomerStatusApi
import com.melvinia.beacon.internal.domain.model.TokenApi
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The widget's HTTP API (docs, messaging and customer endpoints), relative to the widget API's base
 * URL. Calls that act for the customer carry the Authorization header that
 * BeaconRemoteSourceImpl builds.
 */
interface BeaconUiApiService {

    /**
     * token may be null, and Retrofit leaves a null query parameter out of the URL, so the request
     * then carries only deviceId.
     */
    @POST("v1/{beaconId}/chat/token")
    suspend fun chatToken(
        @Header("Authorization") authKey: String,
        @Path("beaconId") beaconId: String,
        @Query("deviceId") deviceId: String,
        @Query("token") token: String?
    ): TokenApi

    /**
     * There is no Authorization header here. The installId argument goes out as the deviceId query
     * parameter.
     */
    @POST("v1/{beaconId}/chat/token/anonymous")
    suspend fun anonymousChatToken(
        @Path("beaconId") beaconId: String,
        @Query("deviceId") installId: String
    ): TokenApi

    @PUT("v1/{beaconId}/customer")
    suspend fun identifyCustomer(
        @Header("Authorization") authKey: String,
        @Path("beaconId") beaconId: String,
        @Body customerBody: CustomerBody
    ): CustomerStatusApi

    /**
     * The Int passed as limit is sent as the page query parameter.
     */
    @GET("v1/{beaconId}/conversations")
    suspend fun conversations(
        @Header("Authorization") authKey: String,
        @Path("beaconId") beaconId: String,
        @Query("page") limit: Int
    ): BeaconConversationsApi

    @GET("v1/{beaconId}/conversations/{conversationId}")
    suspend fun conversation(
        @Header("Authorization") authKey: String,
        @Path("beaconId") beaconId: String,
        @Path("conversationId") conversationId: String
    ): ConversationApi

    @GET("v1/{beaconId}/conversations/{conversationId}/threads")
    suspend fun conversationThreads(
        @Header("Authorization") authKey: String,
        @Path("beaconId") beaconId: String,
        @Path("conversationId") conversationId: String,
        @Query("page") page: Int
    ): ConversationThreadsApi

    /**
     * Returns the raw Response, so a non-2xx status arrives as a value to inspect rather than as a
     * thrown exception.
     */
    @GET("v1/{beaconId}/conversations/count")
    suspend fun conversationsCount(
        @Header("Authorization") authKey: String,
        @Path("beaconId") beaconId: String
    ): Response<BeaconConversationsCountApi>

    @GET("v1/{beaconId}/custom-fields")
    suspend fun customFields(@Path("beaconId") beaconId: String): CustomFieldApi

    /** path is "v1/" plus one of BeaconRemoteSourceImpl's path templates filled with the widget id. */
    @GET
    suspend fun beacon(@Url path: String): BeaconConfigApi

    @GET
    suspend fun agents(@Url path: String): AgentsApi

    @Streaming
    @GET
    suspend fun downloadAttachment(@Url url: String): ResponseBody

    /**
     * Follows the same streaming rule as downloadAttachment, but the path is built here and the
     * call carries the customer's Authorization.
     */
    @Streaming
    @GET("v1/{beaconId}/conversations/{conversationId}/attachments/{resourceId}")
    suspend fun downloadThreadAttachment(
        @Header("Authorization") authKey: String,
        @Path("beaconId") beaconId: String,
        @Path("conversationId") conversationId: String,
        @Path("resourceId") resourceId: String
    ): ResponseBody

    /**
     * A PUT with no body that marks one thread read. Response<Unit> means only the status matters.
     */
    @PUT("v1/{beaconId}/conversations/{conversationId}/threads/{threadId}/read")
    suspend fun markConversationThreadAsRead(
        @Header("Authorization") authKey: String,
        @Path("beaconId") beaconId: String,
        @Path("conversationId") conversationId: String,
        @Path("threadId") threadId: String
    ): Response<Unit>

    /**
     * Identifies the sender by deviceId rather than by an Authorization header.
     */
    @POST("v1/{beaconId}/docs/articles/{articleId}/feedback")
    suspend fun articleFeedback(
        @Path("beaconId") beaconId: String,
        @Path("articleId") articleId: String,
        @Query("deviceId") deviceId: String,
        @Body body: ArticleFeedbackBodyApi
    ): Response<Unit>

    /**
     * Not suspend: the returned Call can be run synchronously, enqueued or cancelled by the
     * caller, as can the Calls from article and search.
     */
    @GET
    fun suggestions(@Url path: String): Call<ArticleSuggestionsResponseApi>

    @GET("v1/{beaconId}/docs/articles/{articleId}")
    fun article(
        @Path("beaconId") beaconId: String,
        @Path("articleId") articleId: String,
        @Query("deviceId") deviceId: String
    ): Call<ArticleDetailsApi>

    /**
     * Retrofit URL-encodes query, and page picks the page of results.
     */
    @GET("v1/{beaconId}/docs/search")
    fun search(
        @Path("beaconId") beaconId: String,
        @Query("query") query: String,
        @Query("page") page: Int
    ): Call<ArticleSearchResponseApi>

    @Multipart
    @POST("v1/{beaconId}/attachments")
    suspend fun uploadAttachment(
        @Header("Authorization") authKey: String,
        @Path("beaconId") beaconId: String,
        @Part file: MultipartBody.Part
    ): Response<Unit>

    @POST("v1/{beaconId}/conversations")
    suspend fun createConversation(
        @Header("Authorization") authKey: String,
        @Path("beaconId") beaconId: String,
        @Body body: ConversationBody
    ): Response<Unit>

    /**
     * Like createConversation, this returns only a status. Nothing from the created reply is read
     * back.
     */
    @POST("v1/{beaconId}/conversations/{conversationId}/reply")
    suspend fun sendReply(
        @Header("Authorization") authKey: String,
        @Path("beaconId") beaconId: String,
        @Path("conversationId") conversationId: String,
        @Body body: ConversationReplyBody
    ): Response<Unit>

    @POST("v1/{beaconId}/conversations/{conversationId}/subscribe")
    suspend fun subscribeToConversation(
        @Header("Authorization") authKey: String,
        @Path("beaconId") beaconId: String,
        @Path("conversationId") conversationId: String,
        @Body body: SubscribePushRequestBodyApi
    ): Response<Unit>

    /**
     * Retrofit URL-encodes appId and installId as path segments, and the request carries the token
     * body with the customer's Authorization.
     */
    @PUT("v1/{beaconId}/push/{appId}/{installId}")
    suspend fun registerPushToken(
        @Header("Authorization") authKey: String,
        @Path("beaconId") beaconId: String,
        @Path("appId") appId: String,
        @Path("installId") installId: String,
        @Body body: RegisterPushTokenRequestBodyApi
    ): Response<Unit>
}
