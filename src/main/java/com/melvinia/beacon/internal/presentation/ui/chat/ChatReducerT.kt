/*
 * Marks the given id for upload by saving it with TO_UPLOAD status.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus

internal suspend fun ChatReducer.uploadPending(chatId: String) {
    chatEventStatusRepository.saveSubject(chatId, ChatEventStatus.TO_UPLOAD)
}
