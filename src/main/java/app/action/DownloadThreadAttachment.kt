/*
 * Action carrying a conversation ID and the attachment to download from it.
 */
package app.action

import actions.ViewAction as UiAction
import com.melvinia.beacon.internal.domain.model.BeaconAttachment

data class DownloadThreadAttachment(
    val conversationId: String,
    val attachment: BeaconAttachment
) : UiAction()
