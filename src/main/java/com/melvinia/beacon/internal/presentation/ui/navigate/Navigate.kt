/*
 * Resolves a route for a selector and query, then turns it into UI output for the reducer.
 * LoadScreen does the lookup on the reducer's IO context, and run maps each resulting Route either
 * to a posted view event or to a direct view-state update.
 */
package com.melvinia.beacon.internal.presentation.ui.navigate

import com.melvinia.beacon.internal.core.model.BeaconScreenSelector
import com.melvinia.beacon.internal.presentation.mvi.legacy.ErrorViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.routing.Failure
import app.routing.GoToArticle
import app.routing.Route
import app.storage.StorageMode

/**
 * Loads the screen for [selector] on the reducer's context, then:
 * - Home / Chat / Articles / GoToArticle → post the matching navigation event
 * - Messages → set viewState directly
 * - Failure → set viewState directly with error view
 */
internal class Navigate(
    private val reducer: CustomNavigateReducer,
    private val selector: BeaconScreenSelector,
    private val query: String,
) {

    class LoadScreen(
        private val reducer: CustomNavigateReducer,
        private val selector: BeaconScreenSelector,
        private val query: String
    ) {
        /**
         * The query is written to the router settings first, so the route lookup that follows,
         * made in cache storage mode, runs after it is set.
         */
        suspend fun load(): Route {
            with(reducer.router) {
                settings.setSignature(query)
                return invoke(selector, StorageMode.CACHE)
            }
        }
    }

    suspend fun run(scope: CoroutineScope) {
        val route: Route = withContext(reducer.ioContext) {
            LoadScreen(reducer, selector, query).load()
        }
        // Home and GoToArticle are matched by type and the other cases by equality; GoToArticle
        // passes its id into the event.
        when (route) {
            is Route.Home     -> reducer.postViewEvent(ApiDayTitleCompanion)
            Route.Chat        -> reducer.postViewEvent(AgentImageAttachmentViewHolder)
            Route.Articles    -> reducer.postViewEvent(AgentChatItem)

            is GoToArticle    -> reducer.postViewEvent(ChatBinaryCallback(route.id))

            Route.Messages ->
                reducer.viewState.update(AgentGenericAttachmentViewHolder)

            is Failure -> reducer.viewState.update(ErrorViewState(route.exception))
        }
    }
}
