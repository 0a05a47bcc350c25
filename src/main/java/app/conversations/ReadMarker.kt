/*
 * Marks one thread of a conversation as read and discards the service response. It returns
 * ReadMarkedSuccess, or ReadMarkErrorResult wrapping any Exception.
 */
package app.conversations

import api.BeaconApi
import api.BeaconApi as BeaconApiImpl

class ReadMarker(val api: BeaconApi) {
    suspend fun markRead(conversationId: String, threadId: String) =
        try {
            (api as BeaconApiImpl).service.markRead(conversationId, threadId)
            ReadMarkedSuccess
        } catch (e: Exception) {
            ReadMarkErrorResult(error = e)
        }
}
