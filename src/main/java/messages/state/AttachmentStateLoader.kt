/*
 * Maps the stored email state and one fetched page of conversation previews to an AttachmentState.
 * Without a stored email nothing is fetched and Unavailable is returned; otherwise the page's
 * support flag decides between Populated or Empty and Disabled.
 */
package messages.state

import app.action.Disabled
import app.action.Empty
import app.action.Populated
import app.action.Unavailable
import app.conversations.PreviewFetcher
import com.melvinia.beacon.internal.presentation.ui.reply.AttachmentState
import beacon.store.SessionStore as BeaconStore

internal class AttachmentStateLoader(
    private val store: BeaconStore,
    private val attachmentRepository: PreviewFetcher
) {
    suspend fun loadAttachmentState(desiredPageSize: Int): AttachmentState {
        if (!store.hasEmail()) { return Unavailable }

        val chatPage = attachmentRepository.fetchPreviews(desiredPageSize)
        val conversations = chatPage.threads
        val seekableState = chatPage.seekableState

        if (chatPage.isSupported) {
            if (conversations.isEmpty()) {
                return Empty
            } else {
                return Populated(conversations, seekableState)
            }
        } else {
            // An unsupported page still carries its threads and seek state, even when the thread
            // list is empty.
            return Disabled(conversations, seekableState)
        }
    }
}
