package com.melvinia.beacon.internal.presentation.ui.chat

import android.net.Uri

/*
 * What the chat tells its screen once (ChatReducer's events), besides the chat's session as it
 * opens (app.chat3's Initial, Started and Finished states) and its changes (ChatEventAction).
 */

/** The chat is being created on the server. */
internal object ChatCreationStarted

/** A file is being sent into the chat. */
internal object AttachmentUploadStarted

/** The file went (or waits to be sent again). */
internal object AttachmentUploadDone

/** The file can't be sent (it can't be read, is too large or is one of the app's own). */
internal data class AttachmentUploadFailed(val cause: Throwable)

/** The chat's rows fill a page: the header collapses to give them room. */
internal object ChatHeaderFirstAction

/** The chat's rows don't fill a page. */
internal object ChatHeaderSecondAction

/** An attachment opened is on the device at [localUri]. */
internal data class AttachmentSaved(val localUri: Uri)

/** An attachment opened can't be downloaded. */
internal object AttachmentFailed
