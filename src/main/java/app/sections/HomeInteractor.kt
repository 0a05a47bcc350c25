/*
 * Assembles the state for the landing screen. groups fetches the config and runs customer
 * identification. It loads chats only when messaging is on, then resolves the focus mode and entry
 * tab. From the messaging and docs flags it returns a HomeState, a ConversationsState or a
 * DocsState. loadHome and loadConversations both cache conversation presence before reading the
 * HAS_PREVIOUS_CONVERSATIONS preference.
 */
package app.sections

import app.chat3.AgentAvailabilityChecker
import app.sections.ConfigSource as AgentChatItem
import app.sections.ConfigSuccess as ConfigLoaded
import app.sections.ConfigFailure as ConfigFailed
import api.BeaconApi
import app.articles.SuggestedArticlesLoader
import app.storage.StorageMode
import api.BeaconApi as BeaconApiClient
import beacon.store.SessionStore as BeaconContext
import app.state.ChatHeaderAction
import app.state.ConversationsState
import app.state.DocsState
import app.state.HomeState
import app.ui.article.DocsDisabledException
import com.melvinia.beacon.internal.core.model.ArticleApi
import com.melvinia.beacon.internal.domain.model.ArticleUI
import com.melvinia.beacon.internal.domain.model.BeaconAgent
import com.melvinia.beacon.internal.presentation.ui.home.HomeTab as a_2
import com.melvinia.beacon.model.FocusMode

internal class HomeInteractor(
    private val sessionStore: BeaconContext,
    private val chatRepository: BeaconApi,
    private val identifier: CustomerIdentifier,
    private val featureFlags: AgentAvailabilityChecker,
    private val conversationLoader: SuggestedArticlesLoader,
    private val dispatcherProvider: AgentChatItem,
) {

    /**
     * Converts each API article into its UI model, keeping the list order.
     */
    fun toArticleUi(articles: List<ArticleApi>): List<ArticleUI> =
        articles.map { ArticleUI.fromApi(it) }

    suspend fun loadHome(
        resource: String,
        entry: a_2,
        preset: FocusMode,
        hideSection: Boolean,
        itemProvider: List<BeaconAgent>,
    ): HomeState {
        // Agent availability is only checked when chat is enabled; otherwise the flag is false and
        // no check is made.
        val flag = if (hideSection) featureFlags.hasAvailableAgents() else false
        val convos = hasConversations()
        sessionStore.cacheConversationPresence(convos)
        val loadedSuggestions = toArticleUi(conversationLoader.loadSuggestions())
        // Previous messages appear only when the stored config allows them and the preference is
        // true. A missing preference counts as false.
        val sections = sessionStore.storedConfig().enablePreviousMessages &&
            sessionStore.prefs.getBoolean("com.melvinia.beacon.HAS_PREVIOUS_CONVERSATIONS", false)
        return HomeState(
            entry,
            loadedSuggestions,
            itemProvider,
            sections,
            flag,
            preset,
            resource
        )
    }

    suspend fun loadDocs(resource: String): DocsState =
        DocsState(resource, toArticleUi(conversationLoader.loadSuggestions()))

    suspend fun loadConversations(
        resource: String,
        hasResource: Boolean,
        itemProvider: List<BeaconAgent>,
    ): ConversationsState {
        val convos = hasConversations()
        sessionStore.cacheConversationPresence(convos)
        val hasPrev = sessionStore.storedConfig().enablePreviousMessages &&
            sessionStore.prefs.getBoolean("com.melvinia.beacon.HAS_PREVIOUS_CONVERSATIONS", false)
        // As in loadHome, availability is only queried when chat is enabled, and hasResource is
        // also passed into the state unchanged.
        val flag = if (hasResource) featureFlags.hasAvailableAgents() else false
        return ConversationsState(hasPrev, flag, hasResource, itemProvider, resource)
    }

    suspend fun groups(
        title: String,
        start: a_2?,
        asNewConversation: Boolean,
    ): ChatHeaderAction {
        // A blank title leaves any cached signature untouched.
        if (title.isNotBlank()) {
            sessionStore.cacheSignature(title)
        }

        // A failed config rethrows its stored error, so nothing after this point runs: no
        // identification and no chat loading.
        val config = when (val result = dispatcherProvider.getConfig(StorageMode.DEFAULT)) {
            is ConfigLoaded -> result.config
            is ConfigFailed -> throw result.error
        }

        // The Sections result is discarded. The call runs for its effect on the identify
        // preference, and a RuntimeException inside it is already caught there.
        identifier()

        val itemProvider = if (!config.messagingEnabled) {
            emptyList()
        } else {
            chatRepository.loadChats()
        }

        // Starting a new conversation forces ASK_FIRST over the configured focus mode. An explicit
        // start tab still wins over the derived entry.
        val focus = if (asNewConversation) FocusMode.ASK_FIRST else config.display.focusMode
        val entry = start ?: if (focus == FocusMode.ASK_FIRST) {
            a_2.ASK
        } else {
            a_2.b()
        }

        // Messaging on with docs off gives ConversationsState. Messaging off with docs on gives
        // DocsState. Both off throws DocsDisabledException. Both on falls through to HomeState.
        if (!config.messagingEnabled || !config.docsEnabled) {
            return if (config.messagingEnabled) {
                loadConversations(title, config.messaging.chatEnabled, itemProvider)
            } else {
                if (!config.docsEnabled) {
                    throw DocsDisabledException()
                }
                loadDocs(title)
            }
        }

        return loadHome(title, entry, focus, config.messaging.chatEnabled, itemProvider)
    }

    /**
     * Without a stored email this returns false without asking the service. Otherwise it is true
     * when the remote count is at least one.
     */
    suspend fun hasConversations(): Boolean {
        if (!sessionStore.hasEmail()) return false
        return (chatRepository as BeaconApiClient).service.countConversations() > 0
    }
}
