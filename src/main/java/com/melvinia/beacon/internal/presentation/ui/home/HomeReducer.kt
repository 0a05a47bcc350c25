package com.melvinia.beacon.internal.presentation.ui.home

import app.action.Ask
import app.action.DoSearch
import app.action.GetBeacon
import app.action.GetBeaconWithOverride
import app.action.OpenToSearch
import app.action.TabChange
import app.action.WithSearch
import app.action.WithSearchState
import app.action.WithSuggestions
import app.action.WithSuggestionsState
import app.articles.ArticleSearcher
import app.chat3.AgentAvailabilityChecker
import app.sections.HomeInteractor
import app.state.HomeState
import com.melvinia.beacon.internal.domain.model.ArticleUI
import com.melvinia.beacon.internal.presentation.mvi.legacy.LegacyReady
import com.melvinia.beacon.internal.presentation.mvi.legacy.LegacyState
import com.melvinia.beacon.internal.presentation.mvi.legacy.MviPresenter
import extensions.toAgentsUi
import homemodel.HomeAction
import homemodel.LoadMore
import homemodel.LoadMoreFailed
import homemodel.SearchFailed
import homemodel.SearchIdle
import homemodel.SearchStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import search.FirstSearchPage
import search.NextSearchPage
import search.NoSearchResults
import search.SearchResult
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

/**
 * The home's presenter: loads what the widget's config shows (both tabs, the answers alone or the ask
 * tab alone), switches tabs and runs the article search of the answers tab. [state] holds the loaded
 * home; the screen gets the ask tab with the search results or the suggestions.
 */
internal class HomeReducer(
    private val interactor: HomeInteractor,
    val articleSearcher: ArticleSearcher,
    val agentAvailabilityChecker: AgentAvailabilityChecker,
    val mainContext: CoroutineContext = Dispatchers.Main,
    val ioContext: CoroutineContext = Dispatchers.IO,
) : MviPresenter(), CoroutineScope {

    override val coroutineContext: CoroutineContext = mainContext + SupervisorJob()

    /** The home as loaded for the config (HomeState, DocsState or ConversationsState). */
    @set:JvmName("setHomeState")
    var state: LegacyState = LegacyReady.INSTANCE

    /** The query the answers tab shows results for ("" while it shows the suggestions). */
    private var visibleQuery = ""
    private var results: List<ArticleUI> = emptyList()
    private var shown: SearchResult? = null

    override fun handleAction(action: Any, viewState: LegacyState) {
        when (action) {
            is GetBeacon -> load(action.signature, null, false)
            is GetBeaconWithOverride -> load(action.signature, if (action.askTabSelectedOverride) HomeTab.ASK else null, false)
            is OpenToSearch -> launch {
                load(action.signature, HomeTab.ANSWERS, false).join()
                openArticleLambda(this@HomeReducer, visibleQuery, action.searchTerm)
            }
            is TabChange -> {
                val home = state as? HomeState ?: return
                state = home.copy(currentTab = action.homeTab)
                publish()
            }
            is DoSearch -> launch {
                when {
                    action.page > 1 -> loadPageLambda(this@HomeReducer, action.query, action.page)
                    action.query.isBlank() -> {
                        visibleQuery = ""
                        submitLambda(false, this@HomeReducer, "", null, false)
                    }
                    else -> openArticleLambda(this@HomeReducer, visibleQuery, action.query)
                }
            }
        }
    }

    /** The screen came back: the chat agents may have come or gone meanwhile. */
    fun refreshAgents(currentState: LegacyState) {
        launch(ioContext) { updateFocusLambda(this@HomeReducer, currentState) }
    }

    private fun load(signature: String, tab: HomeTab?, asNewConversation: Boolean) = launch {
        try {
            state = interactor.groups(signature, tab, asNewConversation)
            results = emptyList()
            visibleQuery = ""
            publish(null)
        } catch (e: Exception) {
            Timber.e(e, "Error loading the Beacon home")
            showBannerLambda(this@HomeReducer)
        }
    }

    /** True while the home still shows [query] (on [tab] and, when asked, with previous messages). */
    fun checkState(query: String, tab: HomeTab?, flowHasMessages: Boolean): Boolean {
        val home = state as? HomeState
        return query == visibleQuery &&
            (tab == null || home == null || home.currentTab == tab) &&
            (!flowHasMessages || home?.hasPreviousMessages == true)
    }

    fun setState(viewState: LegacyState) = setViewState(viewState)

    fun setLegacyState(viewState: LegacyState) = setViewState(viewState)

    fun dispatch(action: HomeAction) {
        when (action) {
            is SearchStarted -> visibleQuery = action.query
            SearchIdle -> {
                visibleQuery = ""
                results = emptyList()
                publish(null)
            }
            is FirstSearchPage -> {
                results = action.articles
                publish(action)
            }
            is NextSearchPage -> {
                results = results + action.articles
                publish(NextSearchPage(results, action.hasMore))
            }
            NoSearchResults -> {
                results = emptyList()
                publish(NoSearchResults)
            }
            is SearchFailed, LoadMore, LoadMoreFailed -> Timber.d("Beacon search: %s", action)
        }
    }

    /** Shows the home: the search [result] while a query is shown, else the suggestions. */
    private fun publish(result: SearchResult? = shown) {
        shown = result
        val home = state as? HomeState
        if (home == null) {
            setViewState(state)
            return
        }
        val ask = Ask(home.hasPreviousMessages, home.chatAgentsAvailable, toAgentsUi(home.agents))
        setViewState(
            if (result != null) {
                WithSearchState(ask, WithSearch(result), home.focusMode, home.currentTab)
            } else {
                WithSuggestionsState(ask, WithSuggestions(home.suggestions), home.focusMode, home.currentTab)
            }
        )
    }
}
