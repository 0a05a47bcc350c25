package com.melvinia.beacon.internal.presentation.ui.reply

import com.melvinia.beacon.internal.presentation.mvi.legacy.LegacyState

/**
 * The state of the list of previous conversations.
 */
abstract class AttachmentState : LegacyState

/**
 * A state of the conversation and reply screens.
 */
abstract class k_2 : LegacyState

/** The reply was sent. */
object j_2 : k_2()

/** The reply could not be sent. */
data class h_2(val error: Throwable) : k_2()

/** The reply is being sent. */
object ReplyLoadingState : LegacyState

/** An attachment could not be added to the reply. */
data class ChatResetListener(val error: Throwable) : viewmodel.ViewEvent
