/*
 * Turns a screen selector into a Route. Config is loaded first, and a config failure becomes
 * Failure at once. A chat that is already ready goes straight to ChatRoute. Otherwise the customer
 * is identified, and the screen's ordinal and the config flags choose the route.
 */
package app.routing

import beacon.store.SessionStore as BeaconContext
import app.chat2.ChatSession as ChatState
import app.chat3.AgentAvailabilityChecker
import app.sections.ConfigFailure
import app.sections.ConfigSource
import app.sections.ConfigSuccess
import app.sections.CustomerIdentifier
import app.storage.StorageMode
import com.melvinia.beacon.internal.core.model.BeaconConfigApi
import com.melvinia.beacon.internal.core.model.BeaconScreenSelector

internal class ScreenRouter
(
    val settings: BeaconContext,
    private val readiness: ChatState,
    private val messagingService: CustomerIdentifier,
    private val featureFlags: AgentAvailabilityChecker,
    private val configSource: ConfigSource
) {

    suspend operator fun invoke(
        selector: BeaconScreenSelector,
        mode: StorageMode,
    ): Route = when (val result = configSource.load(mode)) {
        is ConfigSuccess -> resolveWithConfig(selector, result.config)
        is ConfigFailure -> Failure(result.exception)
    }

    private suspend fun resolveWithConfig(selector: BeaconScreenSelector, config: BeaconConfigApi): Route {
        // When ready, no customer identification or agent check is done.
        if (readiness.isReady()) return ChatRoute

        return try {
            // This runs before routing, so its exception skips routing and becomes Failure.
            messagingService()
            routeFor(
                selector = selector,
                messagingEnabled = config.messagingEnabled,
                docsEnabled = config.docsEnabled,
                chatEnabled = config.messaging.chatEnabled
            )
        } catch (e: Throwable) {
            // Errors from identification, the article argument cast or an unsupported screen all
            // end up here.
            Failure(e)
        }
    }

    // Screens are matched by their position in BeaconScreens
    private suspend fun routeFor(
        selector: BeaconScreenSelector,
        messagingEnabled: Boolean,
        docsEnabled: Boolean,
        chatEnabled: Boolean
    ): Route = when (selector.screen.ordinal) {
        2 ->
            if (messagingEnabled) MessageRoute else UIRoute

        4 ->
            if (messagingEnabled) MessageHistoryRoute else UIRoute

        3 ->
            GoToArticle(selector.args[0] as String).takeIf { docsEnabled } ?: UIRoute

        5 ->
            askAnswersRoute(messagingEnabled, chatEnabled)

        else ->
            throw IllegalArgumentException(
                "The ${selector.screen} route is handled by the AskAnswers(home) screen."
            )
    }

    // The order of checks matters: chat switched off wins over available agents. For example, chat
    // on, no agents and messaging off gives UIRoute.
    private suspend fun askAnswersRoute(
        messagingEnabled: Boolean,
        chatEnabled: Boolean
    ): Route = when {
        !chatEnabled -> UIRoute
        featureFlags.hasAvailableAgents() -> ChatRoute
        messagingEnabled -> MessageRoute
        else -> UIRoute
    }
}
