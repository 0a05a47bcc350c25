/*
 * Binds the chat-rating panel inside the chat header's MotionLayout to an MVI store. init
 * localises the texts, styles the controls and wires the click and text listeners. render maps
 * each view state onto the icons, labels, character counter and a MotionLayout constraint set, and
 * onEvent handles one-off events from the store. The store and string resolver are injected lazily
 * from the Koin container returned by getKoin, and init already reads the resolver, so KoinHolder
 * must be ready before construction. The motion listener and the history list listeners are
 * attached when the rating prompt appears and removed on Close, which also publishes its
 * RatingAction through eventRelay.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.rating

import A.AlertDialogBuilder
import android.app.Activity
import android.content.res.ColorStateList
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import resources.ChatHeaderTheme
import resources.StringResolver
import com.melvinia.beacon.internal.presentation.extensions.formatName
import com.melvinia.beacon.internal.presentation.ui.chat.ChatCallbacks
import com.melvinia.beacon.ui.R
import com.melvinia.common.mvi.MviView
import com.melvinia.common.mvi.MviViewModel
import android.widget.TextView
import app.beacon.ui.ViewUtils
import app.delegate.TaggedDelegate
import events.ErrorEvent
import extensions.animateProgress
import extensions.subscribe
import kotlinx.coroutines.flow.MutableStateFlow
import ratingstatus.ChatRatingStatus
import app.ui.binding.ChatFullBinding
import di.KoinHolder
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import org.koin.core.qualifier.named
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * Implements MviView over ChatRatingViewState, RatingState and RatingFeedbackEvent; every view it
 * touches is reached through the binding made from motionLayout.
 */
internal class ChatRatingView(
    internal val motionLayout: MotionLayout,
    private val chatCallbacks: ChatCallbacks
) : MviView<ChatRatingViewState, RatingState, RatingFeedbackEvent>, KoinComponent {

    /**
     * Bound directly on the MotionLayout, so the rating views must be descendants of it; bind
     * fails if a required child id is missing.
     */
    internal val binding: ChatFullBinding = ChatFullBinding.bind(motionLayout)
    /**
     * Looked up by the named qualifier on first use, from the container that getKoin returns.
     */
    private val store: MviViewModel<ChatRatingViewState, RatingState, RatingFeedbackEvent> by inject(named("CV_CHAT_RATING"))
    /**
     * Kept as a Lazy rather than a delegate; init reads its value, so the resolver is fetched
     * during construction.
     */
    private val stringProvider: Lazy<StringResolver> = inject()

    /**
     * Starts null and then holds the last Close output wrapped in ErrorEvent; collectors of this
     * StateFlow see only the latest value.
     */
    val eventRelay = MutableStateFlow<ErrorEvent<RatingAction>?>(null)
    var resetOnRebind: Any? = null

    /**
     * One instance is reused so that removeTransitionListener in onEvent removes the same object
     * that render and FeedbackSubmitted added.
     */
    private val transitionListener = RatingMotionListener(this)

    internal val counter = AtomicInteger(0)

    /**
     * Lazy so that setScrollListenersAttached adds and removes the same instance; removing a new
     * instance would leave the first one attached.
     */
    private val layoutChangeListener = lazy {
        RatingLayoutChangeListener(this)
    }

    /**
     * Follows the same single-instance rule as layoutChangeListener.
     */
    private val scrollListener = lazy {
        RatingScrollStateListener(this)
    }

    init {
        // The theme delegate resolves on first read, at the styleButton call below; the
        // subscription happens only when the context is an Activity and is skipped for any other
        // context.
        val theme: ChatHeaderTheme by inject()
        (motionLayout.context as? Activity)?.let { activity ->
            activity.subscribe(TaggedDelegate(this, 16))
        }
        // Each text goes through resolve with a string resource, the matching theme value and a
        // literal fallback; the read-only and editable feedback fields get the same placeholder.
        stringProvider.value.let { stringResolver ->
            binding.feedbackReadOnly.hint =
                stringResolver.resolve(
                    R.string.hs_beacon_chat_rating_comments_placeholder,
                    stringResolver.theme.chatRatingCommentsPlaceholder,
                    "Any additional feedback?"
                )

            binding.feedbackEdit.hint =
                stringResolver.resolve(
                    R.string.hs_beacon_chat_rating_comments_placeholder,
                    stringResolver.theme.chatRatingCommentsPlaceholder,
                    "Any additional feedback?"
                )
            // The skip label is read straight from resources, with no theme value or fallback.
            binding.noThanksButton.text =
                stringResolver.context.getString(R.string.hs_beacon_chat_rating_button_skip)
            binding.doneButton.text =
                stringResolver.resolve(
                    R.string.hs_beacon_chat_rating_button,
                    stringResolver.theme.chatRatingButton,
                    "Submit"
                )
            // The confirmation layout's views are cast to TextView to hold the success heading,
            // message and link text; a cast throws ClassCastException if the layout uses another
            // view type there.
            binding.ratingConfirmation.let {
                (it.downloadingLoader as TextView).text =
                    stringResolver.resolve(
                        R.string.hs_beacon_chat_end_chat_header_success,
                        stringResolver.theme.chatEndCalloutHeading,
                        "All done!"
                    )
                (it.attachmentName as TextView).text =
                    stringResolver.resolve(
                        R.string.hs_beacon_chat_end_chat_description_success,
                        stringResolver.theme.chatEndCalloutMessage,
                        "A copy of this conversation will land in your inbox shortly"
                    )

                (it.attachmentIcon as TextView).text =
                    stringResolver.resolve(
                        R.string.hs_beacon_chat_end_call_out_link,
                        stringResolver.theme.chatEndCalloutLink,
                        "Return home"
                    )
            }
        }

        // The submit button and the confirmation link both take the injected header theme.
        ViewUtils.styleButton(binding.doneButton, theme)
        ViewUtils.tintText(binding.ratingConfirmation.attachmentIcon as TextView, theme)

        // Every control uses ChatRatingClickListener with this view and a distinct index; the
        // listener decides what each index does.
        binding.positiveRating.setOnClickListener(ChatRatingClickListener(this, 0))

        binding.neutralRating.setOnClickListener(ChatRatingClickListener(this, 1))

        binding.negativeRating.setOnClickListener(ChatRatingClickListener(this, 2))

        binding.feedbackReadOnly.apply {
            // Starts disabled and ignores taps until render enables it on
            // ADDING_FEEDBACK_COLLAPSED.
            isEnabled = false
            setOnClickListener(ChatRatingClickListener(this@ChatRatingView, 3))
        }

        binding.feedbackEdit.setOnClickListener(ChatRatingClickListener(this, 4))

        binding.noThanksButton.setOnClickListener(ChatRatingClickListener(this, 5))

        binding.doneButton.setOnClickListener(ChatRatingClickListener(this, 6))

        binding.ratingConfirmation.attachmentIcon.setOnClickListener(ChatRatingClickListener(this, 7))

        // Edits in the editable field go to FeedbackTextChangeHandler, which is given this view.
        ViewUtils.bindTextWatcher(binding.feedbackEdit, FeedbackTextChangeHandler(this))
    }

    /**
     * Applies every field of the state on each call; the statusUpdate branch also issues its
     * MotionLayout transition again on each render with a non-IDLE status.
     */
    override fun render(state: ChatRatingViewState) {
        // A null rating leaves the three icons as they are; otherwise one icon gets its on
        // drawable and the other two get their off drawables.
        state.rating?.let {
            when (it) {
                RatingSentiment.POSITIVE -> {
                    binding.positiveRating.setImageResource(R.drawable.hs_beacon_ic_rating_positive_on)
                    binding.neutralRating.setImageResource(R.drawable.hs_beacon_ic_rating_neutral_off)
                    binding.negativeRating.setImageResource(R.drawable.hs_beacon_ic_rating_negative_off)
                }
                RatingSentiment.NEUTRAL -> {
                    binding.positiveRating.setImageResource(R.drawable.hs_beacon_ic_rating_positive_off)
                    binding.neutralRating.setImageResource(R.drawable.hs_beacon_ic_rating_neutral_on)
                    binding.negativeRating.setImageResource(R.drawable.hs_beacon_ic_rating_negative_off)
                }
                RatingSentiment.NEGATIVE -> {
                    binding.positiveRating.setImageResource(R.drawable.hs_beacon_ic_rating_positive_off)
                    binding.neutralRating.setImageResource(R.drawable.hs_beacon_ic_rating_neutral_off)
                    binding.negativeRating.setImageResource(R.drawable.hs_beacon_ic_rating_negative_on)
                }
                else -> Unit
            }
        }

        // With no assigned agent, the avatar and title keep their previous content.
        state.assignedAgent?.let { agent ->
            binding.ratingAssignedAgent.renderAvatarOrInitials(
                avatarUrl = agent.avatarUrl,
                initials = agent.initials
            )

            // The name falls back to the missing-name string when it is null and again when it is
            // blank; a name of three spaces is blank, so the title uses the fallback string.
            stringProvider.value.let { stringResolver ->
                val agentName = (agent.name ?: stringResolver.context.getString(
                    R.string.hs_beacon_chat_agent_name_if_missing
                )).takeIf { it.isNotBlank() } ?: run {
                    stringResolver.context.getString(R.string.hs_beacon_chat_agent_name_if_missing)
                }

                // formatName fills the name placeholder in both the theme label and the literal
                // fallback with the same agentName before they are passed to resolve.
                binding.ratingTitle.text = stringResolver.resolve(
                    R.string.hs_beacon_chat_rating_label,
                    stringResolver.theme.chatRatingLabel.formatName(name = agentName),
                    "How was your chat with {{ name }}?".formatName(name = agentName)
                )
            }
        }

        binding.doneButton.isEnabled = state.submitButtonEnabled

        // Shows the remaining character count and tints the badge from the color resource id in
        // the state.
        binding.ratingCharCount.apply {
            text = state.remainingFeedbackChars.toString()
            backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(context, state.feedbackCharCountColor)
            )

            // animateProgress runs only while the counter is INVISIBLE, so a later render that
            // finds it shown does not restart it; when the panel is collapsed, fadeOut is called
            // on every render.
            if (state.feedbackExpanded) {
                if (visibility == View.INVISIBLE) animateProgress()
            } else {
                ViewUtils.fadeOut(this, visibleAtEnd = true)
            }
        }

        when (state.statusUpdate) {
            ChatRatingStatus.IDLE -> Unit
            // Registers the motion listener, hooks up the history list listeners and notifies
            // chatCallbacks before moving the header.
            ChatRatingStatus.RATING -> {
                Timber.tag(TAG).v("observeTransitionChanges")
                motionLayout.addTransitionListener(transitionListener)
                setScrollListenersAttached(true)
                chatCallbacks.onRatingShown()
                // Jumps to the chat-ended rating constraint set first, then selects the rate-chat
                // transition and plays it to its end.
                motionLayout.transitionToState(R.id.hs_beacon_chat_header_cs_chat_ended_rate)
                motionLayout.setTransition(R.id.transition_chat_header_rate_chat)
                motionLayout.transitionToEnd()
            }
            ChatRatingStatus.ADDING_FEEDBACK_COLLAPSED -> {
                // Enables the read-only feedback field that init disabled.
                binding.feedbackReadOnly.isEnabled = true
                motionLayout.transitionToState(R.id.hs_beacon_chat_header_cs_rate_chat_on_rating_selected)
            }
            ChatRatingStatus.ADDING_FEEDBACK_EXPANDED -> {
                // Detaches the history list listeners and disables the add-feedback transition so
                // MotionLayout stops running it, then jumps to the add-feedback constraint set.
                setScrollListenersAttached(false)
                motionLayout.getTransition(R.id.transition_chat_header_rate_chat_add_feedback).apply {
                    setEnable(false)
                }
                motionLayout.transitionToState(R.id.hs_beacon_chat_header_cs_rate_chat_on_add_feedback)
            }
            ChatRatingStatus.RATING_SKIPPED -> {
                motionLayout.transitionToState(R.id.hs_beacon_chat_header_cs_rate_chat_on_skip_rating)
            }
            ChatRatingStatus.RATING_SENT -> {
                motionLayout.transitionToState(R.id.hs_beacon_chat_header_cs_rate_chat_on_rating_sent)
            }
        }
    }

    /**
     * Returns the injected store, which triggers its lookup on the first call.
     */
    override fun getState(): MviViewModel<ChatRatingViewState, RatingState, RatingFeedbackEvent> =
        store

    /**
     * Supplies the Koin container for every inject() in this class, including the one in init.
     */
    override fun getKoin(): Koin = KoinHolder.koin()

    /**
     * true adds both lazily created listeners to historyRecycler and false removes them; calling
     * with false before any true still creates the instances.
     */
    internal fun setScrollListenersAttached(isEnable: Boolean) {
        binding.historyRecycler.run {
            if (isEnable) {
                addOnLayoutChangeListener(layoutChangeListener.value)
                addOnScrollListener(scrollListener.value)
            } else {
                removeOnLayoutChangeListener(layoutChangeListener.value)
                removeOnScrollListener(scrollListener.value)
            }
        }
    }

    /**
     * Returns true only when the context is an Activity that ViewUtils.isLandscape reports as
     * landscape; any other context gives false.
     */
    internal fun isActivityActive(): Boolean = (motionLayout.context as? Activity)?.let {
        ViewUtils.isLandscape(it)
    } ?: false

    /**
     * True while the rating panel is on screen: from the rating prompt until it is skipped or sent.
     */
    internal fun isRatingVisible(): Boolean = when (store.reducer.viewState().statusUpdate) {
        ChatRatingStatus.RATING,
        ChatRatingStatus.ADDING_FEEDBACK_COLLAPSED,
        ChatRatingStatus.ADDING_FEEDBACK_EXPANDED -> true
        else -> false
    }


    /**
     * Handles one-off events from the store; any subclass other than the three matched here is
     * ignored.
     */
    override fun onEvent(event: RatingFeedbackEvent) {
        when (event) {
            is Close -> {
                // Unhooks the motion listener and the history list listeners before handing the
                // output to eventRelay.
                motionLayout.removeTransitionListener(transitionListener)
                // reset on close
                setScrollListenersAttached(false)
                eventRelay.value = ErrorEvent(event.output)
            }
            is FeedbackDismissed -> {
                // Asks for confirmation first; only the positive button dispatches
                // RatingSending.INSTANCE to the store, and the negative button just dismisses the
                // dialog.
                motionLayout.context.run {
                    AlertDialogBuilder(this)
                        .setTitle(R.string.hs_beacon_chat_rating_discard_changes_message)
                        .setPositiveButton(R.string.hs_beacon_chat_rating_discard_changes_button_positive) { _, _ ->
                            store.dispatch(RatingSending.INSTANCE)
                        }
                        .setNegativeButton(R.string.hs_beacon_chat_rating_discard_changes_button_negative) { _, _ -> }
                        .show()
                }
            }
            is FeedbackSubmitted -> {
                // Registers transitionListener again and logs the same line as the RATING branch.
                Timber.tag(TAG).v("observeTransitionChanges")
                motionLayout.addTransitionListener(transitionListener)
            }
        }
    }

    companion object {
        /**
         * Timber tag for the transition log lines.
         */
        internal val TAG = "RatingMotion"

        /** The header's constraint sets and transition that the listeners check against. */
        internal val rateChatOnRatingSelectedId = R.id.hs_beacon_chat_header_cs_rate_chat_on_rating_selected
        /**
         * Constraint set for the add-feedback panel, also aliased below as the keyboard-closed
         * state.
         */
        internal val rateChatOnAddFeedbackId = R.id.hs_beacon_chat_header_cs_rate_chat_on_add_feedback
        /** The add-feedback state with the field raised over the keyboard (used in landscape). */
        internal val rateChatOnAddFeedbackLandscapeId = R.id.hs_beacon_chat_header_cs_rate_chat_on_add_feedback_keyboard
        /**
         * The same transition that render disables on ADDING_FEEDBACK_EXPANDED.
         */
        internal val transitionChatHeaderRateChatAddFeedback = R.id.transition_chat_header_rate_chat_add_feedback

        /** KeyboardVisibilityListener moves the add-feedback panel between these two states. */
        internal val STATE_KEYBOARD_CLOSED = rateChatOnAddFeedbackId
        internal val STATE_KEYBOARD_OPEN = rateChatOnAddFeedbackLandscapeId
    }
}
