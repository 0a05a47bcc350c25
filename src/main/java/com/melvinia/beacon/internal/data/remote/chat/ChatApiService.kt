/*
 * Retrofit endpoints of the widget's live chat, with the JSON bodies two of them send. The suspend
 * calls return Response, so an HTTP error status comes back as a response to check rather than as
 * an exception. realtimeAuth instead returns a Call for its caller to execute or enqueue.
 * startChat sends the chat's id in its body, and the later calls name that id in their paths.
 */
package com.melvinia.beacon.internal.data.remote.chat

import com.melvinia.beacon.internal.domain.model.AgentsApi
import com.melvinia.beacon.internal.domain.model.BeaconConversationsCountApi
import com.melvinia.beacon.internal.domain.model.TimelineEventApi
import com.squareup.moshi.Json
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * The widget's chat endpoints, relative to the widget API's base URL. A chat's id is its access
 * key: every call about a chat names it in the path.
 */
internal interface ChatApiService {

    /**
     * Agents the beacon can chat with, wrapped in an items list.
     */
    @GET("v1/{beaconId}/chat/agents")
    suspend fun availableAgents(@Path("beaconId") beaconId: String): Response<AgentsApi>

    /**
     * Creates the chat; the answer's envelope carries the names of its presence and private
     * channels.
     */
    @POST("v1/{beaconId}/chats")
    suspend fun startChat(@Path("beaconId") beaconId: String, @Body body: StartChatBodyApi): Response<ChatEnvelopeApi>

    @GET("v1/{beaconId}/chats/{chatId}")
    suspend fun chat(@Path("beaconId") beaconId: String, @Path("chatId") chatId: String): Response<ChatEnvelopeApi>

    /**
     * Asks the server to end the chat and answers with its envelope.
     */
    @POST("v1/{beaconId}/chats/{chatId}/end")
    suspend fun endChat(@Path("beaconId") beaconId: String, @Path("chatId") chatId: String): Response<ChatEnvelopeApi>

    @POST("v1/{beaconId}/chats/{chatId}/messages")
    suspend fun addMessage(@Path("beaconId") beaconId: String, @Path("chatId") chatId: String, @Body body: ChatMessageBodyApi): Response<ChatEnvelopeApi>

    /**
     * Uploads one file per call as a multipart part; the answer is the resulting event.
     */
    @Multipart
    @POST("v1/{beaconId}/chats/{chatId}/attachments")
    suspend fun addAttachment(@Path("beaconId") beaconId: String, @Path("chatId") chatId: String, @Part file: MultipartBody.Part): Response<ChatEventApi>

    /**
     * Number of events of the chat, zero when the answer has no count.
     */
    @GET("v1/{beaconId}/chats/{chatId}/events/count")
    suspend fun messageEventCount(@Path("beaconId") beaconId: String, @Path("chatId") chatId: String): Response<BeaconConversationsCountApi>

    @GET("v1/{beaconId}/chats/{chatId}/events/{eventId}")
    suspend fun chatEvent(@Path("beaconId") beaconId: String, @Path("chatId") chatId: String, @Path("eventId") eventId: String): Response<ChatEventApi>

    @GET("v1/{beaconId}/chats/{chatId}/events")
    suspend fun chatEvents(@Path("beaconId") beaconId: String, @Path("chatId") chatId: String): Response<List<ChatEventApi>>

    /**
     * Tells the server the widget was closed during the chat.
     */
    @POST("v1/{beaconId}/chats/{chatId}/closed")
    suspend fun beaconClosed(@Path("beaconId") beaconId: String, @Path("chatId") chatId: String): Response<UserApi>

    /**
     * Unit body: only the answer's status tells the caller whether the rating was taken.
     */
    @POST("v1/{beaconId}/chats/{chatId}/rating")
    suspend fun rateChat(@Path("beaconId") beaconId: String, @Path("chatId") chatId: String, @Body body: ChatRatingRequestBodyApi): Response<Unit>

    /**
     * Form-encoded and not suspending, so the caller runs it through the Call; the answer holds
     * one RealtimeChannelApi per string key.
     */
    @FormUrlEncoded
    @POST("v1/{beaconId}/chats/{chatId}/realtime/auth")
    fun realtimeAuth(
        @Path("beaconId") beaconId: String,
        @Path("chatId") chatId: String,
        @Field("socket_id") socketId: String,
        @Field("channel_name") channelName: String
    ): Call<Map<String, RealtimeChannelApi>>
}

/** A new chat: its id (made on the device), the first message, what the user did before and the session's attributes. */
data class StartChatBodyApi(
    @Json(name = "id") val id: String,
    @Json(name = "message") val message: String,
    @Json(name = "timeline") val timeline: List<TimelineEventApi>,
    @Json(name = "deviceId") val deviceId: String,
    @Json(name = "sessionData") val sessionData: Map<String, String>
)

/** A customer message with the attachments uploaded for it. */
data class ChatMessageBodyApi(
    @Json(name = "id") val id: String,
    @Json(name = "body") val body: String,
    @Json(name = "attachments") val attachments: List<ChatAttachmentApi>
)
