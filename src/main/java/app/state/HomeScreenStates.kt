package app.state

import com.melvinia.beacon.internal.domain.model.ArticleUI
import com.melvinia.beacon.internal.domain.model.BeaconAgent
import com.melvinia.beacon.internal.presentation.mvi.legacy.LegacyState
import com.melvinia.beacon.internal.presentation.ui.home.HomeTab
import com.melvinia.beacon.model.FocusMode

/**
 * What the widget's home shows for the config: both tabs (HomeState), the conversations tab alone
 * (messaging only) or the answers alone (docs only). Callers know it by this name.
 */
sealed class ChatHeaderAction : LegacyState

/**
 * The home with its answers (suggested articles) and ask tabs. Callers also know it as
 * TabbedHomeState.
 */
data class HomeState(
    val entry: HomeTab,
    val suggestions: List<ArticleUI>,
    val agents: List<BeaconAgent>,
    val hasPreviousMessages: Boolean,
    val chatAgentsAvailable: Boolean,
    val focusMode: FocusMode,
    val signature: String,
    val currentTab: HomeTab = entry
) : ChatHeaderAction()

/**
 * The answers alone: docs are on and messaging is off.
 */
data class DocsState(
    val signature: String,
    val suggestions: List<ArticleUI>
) : ChatHeaderAction()

/**
 * The ask tab alone: messaging is on and docs are off.
 */
data class ConversationsState(
    val hasPreviousMessages: Boolean,
    val chatAgentsAvailable: Boolean,
    val chatEnabled: Boolean,
    val agents: List<BeaconAgent>,
    val signature: String
) : ChatHeaderAction()
