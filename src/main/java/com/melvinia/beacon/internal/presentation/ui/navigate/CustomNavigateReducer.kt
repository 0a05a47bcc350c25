package com.melvinia.beacon.internal.presentation.ui.navigate

import app.routing.ScreenRouter
import com.melvinia.beacon.internal.presentation.mvi.legacy.LegacyState
import com.melvinia.beacon.internal.presentation.mvi.legacy.MviPresenter
import viewmodel.ViewEvent
import kotlin.coroutines.CoroutineContext

/**
 * A presenter that opens the widget on the screen a selector asks for (Navigate): it resolves the
 * route with the screen router on [ioContext] and tells the screen where to go.
 */
internal abstract class CustomNavigateReducer(
    val router: ScreenRouter,
    val ioContext: CoroutineContext
) : MviPresenter() {

    /** The screen's state as the navigation sets it. */
    val viewState = ViewStateUpdater()

    inner class ViewStateUpdater {
        fun update(state: LegacyState) = setViewState(state)
    }
}

/** Go to the home screen. */
object ApiDayTitleCompanion : ViewEvent

/** Go to the chat. */
object AgentImageAttachmentViewHolder : ViewEvent

/** Go to the previous messages. */
object AgentChatItem : ViewEvent

/** Go to the article [articleId]. */
data class ChatBinaryCallback(val articleId: String) : ViewEvent

/** Show the contact form. */
object AgentGenericAttachmentViewHolder : LegacyState
