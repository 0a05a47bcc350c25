/*
 * Binds the chat header inside a MotionLayout, themes its widgets, and draws header states, while
 * turning animation events into ChatStateMachine transitions. Construction injects the theme,
 * resolver and header view model through Koin, and wires both buttons to ChatHeaderClickListener.
 * It also registers a tagged delegate with the host activity and dispatches the initial action
 * unless the activity is finishing. render only writes text and avatars. onEvent picks a
 * transition from the state machine's current state and the event kind.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.header

import android.app.Activity
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.A_2
import com.melvinia.beacon.internal.presentation.common.widget.AgentsView
import com.melvinia.beacon.internal.presentation.ui.chat.AgentsCollapsedToAgentAssigned
import com.melvinia.beacon.internal.presentation.ui.chat.AgentsCollapsedToNoAgents
import com.melvinia.beacon.internal.presentation.ui.chat.AgentsExpandedToAgentAssigned
import com.melvinia.beacon.internal.presentation.ui.chat.ChatState
import com.melvinia.beacon.internal.presentation.ui.chat.ChatStateMachine
import com.melvinia.beacon.internal.presentation.ui.chat.EntryToAgentAssigned
import com.melvinia.beacon.internal.presentation.ui.chat.EntryToAgentsLoaded
import com.melvinia.beacon.internal.presentation.ui.chat.EntryToNoAgents
import com.melvinia.beacon.internal.presentation.ui.chat.NoAgentsCollapsedToAgentLeft
import com.melvinia.beacon.internal.presentation.ui.chat.NoAgentsCollapsedToAgentsLoaded
import com.melvinia.beacon.internal.presentation.ui.chat.NoAgentsExpandedToAgentLeft
import com.melvinia.beacon.internal.presentation.ui.chat.NoAgentsExpandedToAgentsLoaded
import com.melvinia.beacon.ui.R
import com.melvinia.common.mvi.MviView
import com.melvinia.common.mvi.MviViewModel
import app.ui.binding.ChatFullBinding
import app.delegate.TaggedDelegate
import app.beacon.ui.ViewUtils
import app.util2.applyTint
import extensions.subscribe
import di.KoinHolder
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import phases.ChatHeaderPhase
import resources.ChatHeaderTheme
import resources.StringResolver
import timber.log.Timber
import viewstate.ChatHeaderState

internal class ChatHeaderView(
    motionLayout: MotionLayout,
    private val stateMachine: ChatStateMachine
) : MviView<ChatHeaderState, ChatHeaderAction, HeaderAnimation>,
    KoinComponent,
    A_2 {

    /**
     * Click callbacks are read by ChatHeaderClickListener at click time, so they can be set or
     * replaced after construction. While a callback is null, that click does nothing.
     */
    var onBackClick: ((View) -> Unit)? = null
    var onExitClick: ((View) -> Unit)? = null

    private val binding = ChatFullBinding.bind(motionLayout)
    private val themeDelegate: ChatHeaderTheme by inject()
    /**
     * The named qualifier selects the header's view model. getState returns this same instance, so
     * dispatchInitial reaches it.
     */
    private val viewModelDelegate: MviViewModel<ChatHeaderState, ChatHeaderAction, HeaderAnimation> by inject(named("CV_CHAT_HEADER"))

    init {
        val context = motionLayout.context
        // The resolver is used only in this block, for the buttons' content descriptions.
        val resolver: StringResolver by inject()

        // Both buttons get the same end-chat description. Only the listener kind differs: 0 for
        // back and 1 for exit.
        binding.backButton.apply {
            contentDescription = resolver.resolve(
                R.string.hs_beacon_chat_end,
                resolver.theme.endChat,
                "End chat"
            )
            setOnClickListener(ChatHeaderClickListener(this@ChatHeaderView, 0))
        }
        binding.exitButton.apply {
            contentDescription = resolver.resolve(
                R.string.hs_beacon_chat_end,
                resolver.theme.endChat,
                "End chat"
            )
            setOnClickListener(ChatHeaderClickListener(this@ChatHeaderView, 1))
        }
        binding.headerAvatars.config = AgentsView.Config.AdaptiveMode.HEADER

        // Theme colours go to the three text views and the header backgrounds. The curve is tinted
        // through its drawable so it matches the background colour.
        ViewUtils.tintText(binding.title, theme())
        ViewUtils.tintText(binding.subtitle, theme())
        ViewUtils.tintText(binding.assignedAgentName, theme())
        binding.toolbarHeader.setBackgroundColor(theme().background)
        binding.headerCollapsible.setBackgroundColor(theme().background)
        binding.headerCurve.background.applyTint(theme().background)

        binding.backButton.apply {
            // If the drawable lookup returns null, the button keeps whatever image the layout gave
            // it.
            android.support.v4.media.session.g_2.y(this.context, R.drawable.hs_beacon_ic_back)?.let { drawable ->
                drawable.applyTint(theme().icon)
                setImageDrawable(drawable)
            }
        }
        binding.exitButton.apply {
            android.support.v4.media.session.g_2.y(this.context, R.drawable.hs_beacon_ic_exit)?.let { drawable ->
                drawable.applyTint(theme().icon)
                setImageDrawable(drawable)
            }
        }

        (context as? Activity)?.subscribe(TaggedDelegate(this, 15))

        // A context that is not an Activity also skipped the subscription above. Such a context,
        // or a finishing activity, skips the initial dispatch and therefore its collapse.
        val activity = context as? Activity

        if (activity != null && !activity.isFinishing) {
            dispatchInitial()
        }
    }

    /**
     * Writes only the widgets for the current phase. INITIAL and any other unlisted phase change
     * nothing, and motion is left to onEvent.
     */
    override fun render(viewState: ChatHeaderState) {
        with(viewState) {
            // A state is dropped only when its title is empty while both agents and agent are set.
            // The blank initial state passes this check and reaches the else branch.
            if (title.isNotEmpty() || agents == null || agent == null) {
                when (phase) {
                    ChatHeaderPhase.AGENTS,
                    ChatHeaderPhase.AGENT_LEFT -> {
                        binding.title.text = title
                        binding.subtitle.text = subtitle
                        agents?.let {
                            binding.headerAvatars.renderAgents(it)
                        }
                    }
                    ChatHeaderPhase.AGENT_ASSIGNED -> {
                        // A missing agent clears the name, and the avatar keeps its last image.
                        binding.assignedAgentName.text = agent?.name ?: ""
                        agent?.let {
                            binding.assignedAgent.renderAvatarOrInitials(
                                it.avatarUrl,
                                it.initials
                            )
                        }
                    }
                    // ENDED only swaps the title; the subtitle and avatars stay as last drawn.
                    ChatHeaderPhase.ENDED -> {
                        binding.title.text = title
                    }
                    else -> {
                        // handled as no change
                    }
                }
            } else {
                Timber.d("ChatHeaderViewState ignored as it was invalid")
            }
        }
    }

    /**
     * Sends the initial action, which changes no state. The reducer answers it with AnimateEnded,
     * a collapse.
     */
    fun dispatchInitial() {
        getState().dispatch(ChatHeaderInitial.INSTANCE)
    }

    override fun getState(): MviViewModel<ChatHeaderState, ChatHeaderAction, HeaderAnimation> = viewModelDelegate

    fun theme(): ChatHeaderTheme = themeDelegate

    /**
     * The soft keyboard opened (KeyboardVisibilityListener, tag 15): the header collapses to give
     * the conversation room.
     */
    fun onKeyboardVisible() {
        stateMachine.animate(ChatStateMachine.collapsedFrom(stateMachine.currentState), reverse = false)
    }

    /**
     * The inject delegates in this class resolve through the Koin instance from KoinHolder.
     */
    override fun getKoin(): Koin = KoinHolder.koin()

    /**
     * Each branch maps the state machine's current state to a transition. An unmapped state yields
     * null, which is still passed to animate.
     */
    override fun onEvent(animation: HeaderAnimation) {
        when (animation) {
            is AnimateIdle -> {
                Timber.d("AgentAssigned. CurrentState: ${stateMachine.currentState}")

                // For an assigned agent, the two no-agents states play their ToAgentLeft
                // transitions forward. The other three listed states use their ToAgentAssigned
                // transition.
                val animation = when (stateMachine.currentState) {
                    ChatState.ENTRY_POINT -> EntryToAgentAssigned
                    ChatState.NO_AGENTS_EXPANDED -> NoAgentsExpandedToAgentLeft
                    ChatState.NO_AGENTS_COLLAPSED -> NoAgentsCollapsedToAgentLeft
                    ChatState.AGENTS_COLLAPSED -> AgentsCollapsedToAgentAssigned
                    ChatState.AGENTS_EXPANDED -> AgentsExpandedToAgentAssigned
                    else -> null
                }
                stateMachine.animate(animation, reverse = false)
            }
            is AnimateAgentLeft -> {
                Timber.d("AgentLeft. CurrentState: ${stateMachine.currentState}")
                val hasAgents = animation.hasAgents
                // From the agent-assigned states the header goes back to agents or to no agents.
                val animation = when (stateMachine.currentState) {
                    ChatState.AGENT_ASSIGNED_COLLAPSED -> {
                        if (hasAgents) AgentsCollapsedToAgentAssigned else NoAgentsCollapsedToAgentLeft
                    }
                    ChatState.AGENT_ASSIGNED_EXPANDED -> {
                        if (hasAgents) AgentsExpandedToAgentAssigned else NoAgentsExpandedToAgentLeft
                    }
                    else -> null
                }
                // Played in reverse. For example, AGENT_ASSIGNED_COLLAPSED with agents remaining
                // runs AgentsCollapsedToAgentAssigned backwards, the same transition AnimateIdle
                // plays forward from AGENTS_COLLAPSED.
                stateMachine.animate(animation, true)
            }
            is AnimateAgents -> {
                Timber.d("AgentsLoaded. CurrentState: ${stateMachine.currentState}")

                // Reached only while no agent was assigned, since the reducer gates AnimateAgents
                // on that. CHAT_ENDED reuses the no-agents-collapsed transition.
                val animation = when (stateMachine.currentState) {
                    ChatState.ENTRY_POINT -> EntryToAgentsLoaded
                    ChatState.NO_AGENTS_COLLAPSED -> NoAgentsCollapsedToAgentsLoaded
                    ChatState.NO_AGENTS_EXPANDED -> NoAgentsExpandedToAgentsLoaded
                    ChatState.CHAT_ENDED -> NoAgentsCollapsedToAgentsLoaded
                    else -> null
                }
                stateMachine.animate(animation, reverse = false)
            }
            AnimateNone.INSTANCE -> {
                Timber.d("NoAgentsFound. CurrentState: ${stateMachine.currentState}")

                // Only entry and the collapsed agents state have a no-agents transition. An empty
                // list in any other state passes null.
                val animation = when (stateMachine.currentState) {
                    ChatState.ENTRY_POINT -> EntryToNoAgents
                    ChatState.AGENTS_COLLAPSED -> AgentsCollapsedToNoAgents
                    else -> null
                }
                stateMachine.animate(animation, reverse = false)
            }
            AnimateAgentAssigned.INSTANCE -> {
                // Pushed for ChatEnded with shouldAnimate; it ends the state machine through
                // finish instead of a transition.
                stateMachine.finish()
            }
            AnimateEnded.INSTANCE -> {
                Timber.d("Collapse. CurrentState: ${stateMachine.currentState}")
                // The same collapse onKeyboardVisible triggers, computed from whatever state the
                // machine is in now.
                stateMachine.animate(
                    ChatStateMachine.collapsedFrom(stateMachine.currentState),
                    reverse = false
                )
            }
        }
    }
}
