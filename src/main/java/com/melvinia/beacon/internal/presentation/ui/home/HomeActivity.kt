/*
 * Two reducers drive separate parts of the layout: the home reducer's states go to render, which
 * switches tabs, the article list and the ask panel, and the article reducer's states go to
 * renderArticle, which lays the article card over the list. User input reaches the home reducer
 * only through dispatch, paired with the latest state. A few fields keep the two in step: shownTab
 * stops programmatic tab selection from dispatching again, listed maps list positions to articles,
 * ratedArticle keeps the rating bar from being rebound, and backToList is enabled exactly while
 * the card shows.
 */
package com.melvinia.beacon.internal.presentation.ui.home

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import app.action.DoSearch
import app.action.GetBeacon
import app.action.GetBeaconWithOverride
import app.action.OpenArticleById
import app.action.OpenToSearch
import app.action.SendNegativeRating
import app.action.SendPositiveRating
import app.action.TabChange
import app.action.WithSearch
import app.action.WithSearchState
import app.action.WithSuggestionsState
import app.beacon.BeaconActivity
import app.beacon.showScreen
import app.routing.Failure
import app.routing.Route
import app.routing.ScreenRouter
import app.state.ConversationsState
import app.state.DocsState
import app.storage.StorageMode
import com.google.android.material.tabs.TabLayout
import com.melvinia.beacon.internal.core.model.BeaconScreenSelector
import beacon.store.SessionStore
import com.melvinia.beacon.internal.domain.model.ArticleDocUI
import com.melvinia.beacon.internal.domain.model.ArticleUI
import com.melvinia.beacon.internal.presentation.ui.article.ApiDayBackgroundCompanion
import com.melvinia.beacon.internal.presentation.ui.article.ApiDayTitleViewHolder
import com.melvinia.beacon.internal.presentation.ui.article.ArticleReducer
import com.melvinia.beacon.internal.presentation.ui.article.AuthorIdResolver
import com.melvinia.beacon.internal.presentation.ui.article.ChatHeaderAction
import com.melvinia.beacon.internal.presentation.ui.article.rating.ArticleRatingView
import com.melvinia.beacon.internal.presentation.ui.article.rating.RatingViewClicks
import com.melvinia.beacon.internal.presentation.ui.chat.ChatActivity
import com.melvinia.beacon.internal.presentation.ui.conversations.ConversationsActivity
import com.melvinia.beacon.internal.presentation.ui.message.SendMessageActivity
import com.melvinia.beacon.internal.presentation.mvi.legacy.ErrorViewState
import com.melvinia.beacon.internal.presentation.mvi.legacy.LegacyState
import com.melvinia.beacon.model.BeaconScreens
import com.melvinia.beacon.ui.R
import kotlinx.coroutines.launch
import search.FirstSearchPage
import search.NextSearchPage
import search.NoSearchResults
import timber.log.Timber

/**
 * The widget's home, which [com.melvinia.beacon.Beacon.open] starts: the answers tab (search and
 * suggested articles) and the ask tab as the config allows. A screen other than the home (DEFAULT,
 * SEARCH_SCREEN) goes through the [ScreenRouter] first. A listed article opens over the list with
 * its rating bar ([ArticleReducer]); back closes it. The ask tab opens the contact form and,
 * when the customer has some, the previous conversations, and with agents available the chat.
 */
internal class HomeActivity : BeaconActivity() {

    /**
     * Three Koin lookups fill interactor, searcher and agent checker in constructor order, and the
     * coroutine contexts keep their defaults; being lazy on the activity, each activity instance
     * gets its own reducer.
     */
    private val reducer: HomeReducer by lazy { HomeReducer(getKoin().get(), getKoin().get(), getKoin().get()) }
    private val router: ScreenRouter by lazy { getKoin().get() }
    private val articleReducer: ArticleReducer by lazy { getKoin().get() }

    private lateinit var tabs: TabLayout
    private lateinit var search: EditText
    private lateinit var articles: ListView
    private lateinit var ask: TextView
    private lateinit var sendMessage: View
    private lateinit var previous: View
    private lateinit var chat: View
    private lateinit var error: TextView
    /**
     * The tab the last render showed; tab selection compares against it so only a user's change
     * dispatches TabChange.
     */
    private var shownTab: HomeTab? = null
    /**
     * The articles behind the list rows, in row order; a trailing message row has no entry here,
     * so clicks on it find nothing.
     */
    private var listed: List<ArticleUI> = emptyList()
    private lateinit var articleCard: View
    private lateinit var articleTitle: TextView
    private lateinit var articleText: TextView
    private lateinit var rating: ArticleRatingView
    /**
     * Id of the article whose rating bar is bound; cleared when the card closes so reopening
     * rebinds.
     */
    private var ratedArticle: String? = null
    /**
     * Enabled only while the article card shows, so back first closes the card and otherwise falls
     * through to the default behaviour.
     */
    private lateinit var backToList: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showScreen(R.layout.hs_beacon_activity_home, navigationIcon = false)
        tabs = requireViewById<TabLayout>(R.id.hs_beacon_home_tabs)
        search = requireViewById<EditText>(R.id.hs_beacon_home_search)
        articles = requireViewById<ListView>(R.id.hs_beacon_home_articles)
        ask = requireViewById<TextView>(R.id.hs_beacon_home_ask)
        sendMessage = requireViewById(R.id.hs_beacon_home_send_message)
        sendMessage.setOnClickListener { startActivity(Intent(this, SendMessageActivity::class.java)) }
        previous = requireViewById(R.id.hs_beacon_home_previous)
        previous.setOnClickListener { startActivity(Intent(this, ConversationsActivity::class.java)) }
        chat = requireViewById(R.id.hs_beacon_home_chat)
        chat.setOnClickListener { startActivity(Intent(this, ChatActivity::class.java)) }
        error = requireViewById<TextView>(R.id.hs_beacon_home_error)
        articleCard = requireViewById(R.id.hs_beacon_home_article)
        articleTitle = requireViewById(R.id.hs_beacon_article_title)
        articleText = requireViewById(R.id.hs_beacon_article_text)
        rating = requireViewById(R.id.hs_beacon_article_rating)
        // Only ArticleDocUI rows open; other ArticleUI kinds and out-of-range positions are
        // ignored.
        articles.setOnItemClickListener { _, _, position, _ ->
            (listed.getOrNull(position) as? ArticleDocUI)?.let { openArticle(it.id) }
        }
        articleReducer.stateLiveData.observe(this) { renderArticle(it) }
        backToList = onBackPressedDispatcher.addCallback(this, enabled = false) { closeArticle() }

        // showTabs and the talk click look tabs up by HomeTab ordinal, so each tab's position here
        // must equal its tag's ordinal.
        tabs.addTab(tabs.newTab().setText(R.string.hs_beacon_home_tab_answers).setTag(HomeTab.ANSWERS))
        tabs.addTab(tabs.newTab().setText(R.string.hs_beacon_home_tab_ask).setTag(HomeTab.ASK))
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val homeTab = tab.tag as HomeTab
                // A selection made by showTabs already matches shownTab and is not dispatched
                // back.
                if (homeTab != shownTab) dispatch(TabChange(homeTab))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Only the keyboard's search key runs a search; other actions return false and keep their
        // default handling. A new search always asks for page 1, which the reducer runs as a fresh
        // query, or as a reset to the suggestions when the text is blank.
        search.setOnEditorActionListener { view, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            dispatch(DoSearch(view.text.toString(), 1))
            true
        }
        reducer.stateLiveData.observe(this) { render(it) }

        // Only the first creation opens the requested screen; recreation skips it.
        if (savedInstanceState == null) open()
    }

    override fun onResume() {
        super.onResume()
        // Skipped while nothing has been published; otherwise the reducer rechecks agent
        // availability against the current state.
        reducer.stateLiveData.value?.let { reducer.refreshAgents(it) }
    }

    private fun dispatch(action: Any) {
        // The latest published state when there is one, else the reducer's loaded home.
        reducer.handleAction(action, reducer.stateLiveData.value ?: reducer.state)
    }

    /** Opens the screen the host asked for: the home itself or where the router sends it. */
    private fun open() {
        val signature = intent.getStringExtra(EXTRA_SIGNATURE).orEmpty()
        // Without the extra the screen is DEFAULT; a name that is not a BeaconScreens constant
        // makes valueOf throw IllegalArgumentException.
        val screen = intent.getStringExtra(EXTRA_SCREEN)?.let { BeaconScreens.valueOf(it) } ?: BeaconScreens.DEFAULT
        val args: List<String> = intent.getStringArrayListExtra(EXTRA_SCREEN_ARGS).orEmpty()
        val selector = BeaconScreenSelector(screen, args)
        when (screen) {
            BeaconScreens.DEFAULT -> dispatch(GetBeacon(signature, selector))
            // The first screen argument is the search term, empty when no arguments were given.
            BeaconScreens.SEARCH_SCREEN -> dispatch(OpenToSearch(signature, args.firstOrNull().orEmpty()))
            else -> lifecycleScope.launch {
                // The router suspends, so it runs in lifecycleScope; a Failure is rendered
                // directly as an error without going through the reducer.
                when (val route = router(selector, StorageMode.DEFAULT)) {
                    is Failure -> render(ErrorViewState(route.exception))
                    Route.Home -> dispatch(GetBeacon(signature, selector))
                    // The chat, the contact form and the previous messages open from the ask tab.
                    else -> {
                        Timber.d("Beacon route %s opens on the ask tab", route)
                        // The true flag makes the reducer load with HomeTab.ASK selected.
                        dispatch(GetBeaconWithOverride(signature, true))
                    }
                }
            }
        }
    }

    override fun render(state: LegacyState) {
        // Each new state sets the banner anew, so any state other than an error or ShowBanner
        // hides it.
        error.visibility = if (state is ErrorViewState || state == ShowBanner) View.VISIBLE else View.GONE
        // States matched by no branch change nothing but the banner above.
        when (state) {
            is WithSearchState -> {
                // HomeReducer.publish builds every WithSearchState with a WithSearch answer, so
                // the cast holds for its states.
                val result = (state.answer as WithSearch).searchResult
                // showTabs must run before askText, which reads the ask panel's visibility that
                // showTabs has just set.
                showTabs(state.currentTab, true)
                ask.text = askText(state.ask.chatAgentsAvailable, state.ask.hasPreviousMessages)
                // Both page kinds replace the whole list: the reducer's NextSearchPage already
                // carries the earlier pages' articles followed by the new ones.
                when (result) {
                    is FirstSearchPage -> showArticles(result.articles)
                    is NextSearchPage -> showArticles(result.articles)
                    // The list becomes the single no-results row; listed is empty, so tapping it
                    // opens nothing.
                    NoSearchResults -> showArticles(emptyList(), getString(R.string.hs_beacon_home_no_results))
                }
            }
            is WithSuggestionsState -> {
                showTabs(state.currentTab, true)
                ask.text = askText(state.ask.chatAgentsAvailable, state.ask.hasPreviousMessages)
                showArticles(state.answer.suggestions.map { it as ArticleUI })
            }
            is DocsState -> {
                // The tab strip is hidden and, on the answers tab, the ask panel and its buttons
                // stay hidden too.
                showTabs(HomeTab.ANSWERS, false)
                showArticles(state.suggestions)
            }
            is ConversationsState -> {
                showTabs(HomeTab.ASK, false)
                ask.text = askText(state.chatAgentsAvailable, state.hasPreviousMessages)
            }
        }
    }

    private fun showTabs(current: HomeTab, both: Boolean) {
        // Set before select() below so the listener it triggers sees no change and dispatches
        // nothing.
        shownTab = current
        tabs.visibility = if (both) View.VISIBLE else View.GONE
        tabs.getTabAt(current.ordinal)?.takeUnless { it.isSelected }?.select()
        val answers = current == HomeTab.ANSWERS
        // Leaving the answers tab closes any open article; closeArticle shows the list again,
        // which the next lines hide, so this order keeps the list hidden.
        if (!answers) closeArticle()
        search.visibility = if (answers) View.VISIBLE else View.GONE
        articles.visibility = if (answers) View.VISIBLE else View.GONE
        ask.visibility = if (answers) View.GONE else View.VISIBLE
        sendMessage.visibility = ask.visibility
        // On the ask tab these two are left to askText, which every render branch that can show
        // the ask tab calls afterwards.
        if (answers) previous.visibility = View.GONE
        if (answers) chat.visibility = View.GONE
    }

    private fun showArticles(items: List<ArticleUI>, empty: String? = null) {
        listed = items
        // Rows are the titles plus, when given, one message row at the end: no articles and a
        // no-results text give a single row.
        articles.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, items.map { it.title } + listOfNotNull(empty))
    }

    private fun openArticle(articleId: String) {
        articleReducer.handleAction(OpenArticleById(articleId), ApiDayTitleViewHolder(articleId))
    }

    private fun closeArticle() {
        articleCard.visibility = View.GONE
        articles.visibility = View.VISIBLE
        ratedArticle = null
        backToList.isEnabled = false
    }

    /** The opened article with its rating bar, bound once per article; a sent rating shows the thanks. */
    private fun renderArticle(state: LegacyState) {
        // Every article state, loading and failed ones included, brings the card up over the list
        // and arms the back callback.
        articleCard.visibility = View.VISIBLE
        articles.visibility = View.GONE
        backToList.isEnabled = true
        when (state) {
            is ApiDayTitleViewHolder -> articleTitle.text = ""
            is ApiDayBackgroundCompanion, is AuthorIdResolver -> articleTitle.setText(R.string.hs_beacon_home_error)
            is ChatHeaderAction -> {
                articleTitle.text = state.article.name
                articleText.text = Html.fromHtml(state.article.text, Html.FROM_HTML_MODE_COMPACT)
                val id = state.article.id
                // Binds the rating bar once per article id; later states for the same article,
                // such as after a rating is sent, skip rebinding.
                if (ratedArticle != id) {
                    ratedArticle = id
                    // The first argument is true when the config with overrides has messaging
                    // disabled; the search click closes the card and focuses the search field, and
                    // the talk click closes it and selects the ask tab, whose selection dispatches
                    // TabChange.
                    rating.bind(
                        !getKoin().get<SessionStore>().configWithOverrides.messagingEnabled,
                        RatingViewClicks(
                            positiveClick = { articleReducer.handleAction(SendPositiveRating(id), state) },
                            negativeClick = { articleReducer.handleAction(SendNegativeRating(id), state) },
                            onSearchClick = { closeArticle(); search.requestFocus() },
                            onTalkClick = { closeArticle(); tabs.getTabAt(HomeTab.ASK.ordinal)?.select() }
                        )
                    )
                }
                // Runs on each delivered state whose rating is rated, not only when the rating
                // changes.
                if (state.rating.isRated) rating.animateThanksFeedbackIn()
            }
        }
    }

    /** The ask tab's text; its chat button shows when agents are available, its previous conversations' when there are some. */
    private fun askText(agentsAvailable: Boolean, hasPreviousMessages: Boolean): String {
        // Depends on showTabs having set the ask panel: with agents available but the answers tab
        // shown, the panel is GONE and the chat button stays hidden.
        chat.visibility = if (agentsAvailable && ask.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        previous.visibility = if (hasPreviousMessages && ask.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        val lines = ArrayList<String>()
        // The first line depends on agent availability; a second follows when there are previous
        // messages, joined by a newline, giving one or two lines.
        lines.add(getString(if (agentsAvailable) R.string.hs_beacon_home_ask_agents else R.string.hs_beacon_home_ask_message))
        if (hasPreviousMessages) lines.add(getString(R.string.hs_beacon_home_ask_previous))
        return lines.joinToString("\n")
    }

    companion object {
        /**
         * Read by open(): the screen holds a BeaconScreens constant name, the arguments a string
         * array list, the signature a plain string.
         */
        const val EXTRA_SCREEN = "com.melvinia.beacon.ui.EXTRA_SCREEN"
        const val EXTRA_SCREEN_ARGS = "com.melvinia.beacon.ui.EXTRA_SCREEN_ARGS"
        const val EXTRA_SIGNATURE = "com.melvinia.beacon.ui.HS_BEACON_SIGNATURE"
    }
}
