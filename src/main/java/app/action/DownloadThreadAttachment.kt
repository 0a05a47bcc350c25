package app.action

import actions.UiAction
import com.melvinia.beacon.internal.domain.model.BeaconAttachment

/**
 * Pairs the attachment to download with its conversation's ID.
 */
data class DownloadThreadAttachment(
    val conversationId: String,
    val attachment: BeaconAttachment
) : UiAction()
