/*
 * Holds the rating panel's view state and turns each dispatched RatingState into a new
 * ChatRatingViewState or a one-off RatingFeedbackEvent. Branches that only emit Close or
 * FeedbackDismissed return early and leave the state untouched. Sending stores RATING_SENT and
 * submits through ChatRatingSubmitter using the sentiment in the current state, so a sentiment
 * must be chosen first. Text changes drive the submit button and counter against a 500-character
 * limit.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.rating

import chatrating.ChatRatingRequest
import app.chat3.ChatRatingSubmitter
import app.chat3.SubmitRatingResult
import com.melvinia.beacon.internal.presentation.ui.chat.rating.RatingSentiment
import com.melvinia.common.mvi.MviCoroutineConfig
import com.melvinia.common.mvi.MviReducer
import com.melvinia.common.mvi.changeState
import ratingstatus.ChatRatingStatus
import timber.log.Timber

internal class ChatRatingReducer(
    config: MviCoroutineConfig,
    private val ratingRepository: ChatRatingSubmitter
) : MviReducer<ChatRatingViewState, RatingState, RatingFeedbackEvent>(config) {

    /**
     * Starts idle with no agent, sentiment or feedback and the submit button enabled.
     */
    override fun initialViewState(): ChatRatingViewState {
            return ChatRatingViewState(
                statusUpdate = ChatRatingStatus.IDLE,
                assignedAgent = null,
                rating = null,
                feedback = null,
                submitButtonEnabled = true,
                remainingFeedbackChars = 0,
                hasReachedFeedbackMaxCountWarningThreshold = false
            )
        }

    override val classId = "ChatRatingReducer"

    /**
     * FeedbackSubmitted is pushed for the three in-progress statuses before changeState installs
     * the saved state; other statuses restore without an event.
     */
    override fun restoreViewState(savedState: ChatRatingViewState) {
        Timber.tag("RatingMotion")
        Timber.v("render: ${savedState.statusUpdate} | restoringState: true")
        // A rating still in progress re-opens the rating panel
        when (savedState.statusUpdate) {
            ChatRatingStatus.RATING -> pushEvent(FeedbackSubmitted.INSTANCE)
            ChatRatingStatus.ADDING_FEEDBACK_COLLAPSED -> pushEvent(FeedbackSubmitted.INSTANCE)
            ChatRatingStatus.ADDING_FEEDBACK_EXPANDED -> pushEvent(FeedbackSubmitted.INSTANCE)
            else -> {}
        }
        changeState(savedState)
    }

    override fun reduce(action: RatingState, previousState: ChatRatingViewState) {
        // The when is an expression whose value goes to changeState at the end, so any branch that
        // returns skips the state update.
        when (action) {
            is RatingIdle -> previousState.copy(
                statusUpdate = ChatRatingStatus.ADDING_FEEDBACK_COLLAPSED
            )
            is AgentRating -> previousState.copy(
                statusUpdate = ChatRatingStatus.RATING,
                assignedAgent = action.assignedAgent
            )
            is RatingLoading -> previousState.copy(
                statusUpdate = ChatRatingStatus.ADDING_FEEDBACK_COLLAPSED,
                rating = RatingSentiment.POSITIVE
            )
            is RatingExpanded -> previousState.copy(
                statusUpdate = ChatRatingStatus.ADDING_FEEDBACK_COLLAPSED,
                rating = RatingSentiment.NEUTRAL
            )
            is RatingCollapsed -> previousState.copy(
                statusUpdate = ChatRatingStatus.ADDING_FEEDBACK_COLLAPSED,
                rating = RatingSentiment.NEGATIVE
            )
            is RatingSkipped -> previousState.copy(
                statusUpdate = ChatRatingStatus.ADDING_FEEDBACK_EXPANDED
            )
            is RatingHidden -> previousState.copy(
                statusUpdate = ChatRatingStatus.RATING_SKIPPED
            )
            is SendRating -> {
                val trimmed = action.feedback?.trim()
                // The submission is handed to runAsync while the new state is built right away
                // from the same trimmed text.
                runAsync { submitRatingFeedback(trimmed) }
                previousState.copy(
                    statusUpdate = ChatRatingStatus.RATING_SENT,
                    feedback = trimmed
                )
            }
            is RatingSending -> {
                // The RATING_SKIPPED copy only makes sendNavigation choose
                // RatingActionDefault.FIRST; it is never stored because the branch returns.
                previousState.copy(statusUpdate = ChatRatingStatus.RATING_SKIPPED).sendNavigation()
                return
            }
            is RatingSent -> {
                previousState.sendNavigation()
                return
            }
            is RatingError -> {
                previousState.forwardErrorOrNavigate()
                return
            }
            is FeedbackTextChanged -> {
                // Example: 480 trimmed characters leave 20, turning the warning on with submit
                // still enabled; 510 leave -10 and disable submit. Null counts as empty.
                val trimmed = action.feedback?.trim() ?: ""
                val remainingChars = MAX_FEEDBACK_SIZE - trimmed.length
                val maxCountWarningReached = remainingChars <= MAX_FEEDBACK_REACHABLE_LIMIT
                val enabled = remainingChars >= 0
                val sameEnabled = previousState.submitButtonEnabled == enabled
                val sameMaxCountWarningReached =
                    previousState.feedbackExpanded == maxCountWarningReached

                // Skipped when both flags match and the warning is off or the count is unchanged,
                // so below the threshold remainingFeedbackChars is not refreshed per keystroke.
                // The warning is compared with feedbackExpanded, true only in
                // ADDING_FEEDBACK_EXPANDED with the flag set.
                val ignore = sameEnabled && sameMaxCountWarningReached &&
                        (!maxCountWarningReached || previousState.remainingFeedbackChars == remainingChars)
                if (ignore) return

                previousState.copy(
                    submitButtonEnabled = enabled,
                    remainingFeedbackChars = remainingChars,
                    hasReachedFeedbackMaxCountWarningThreshold = maxCountWarningReached
                )
            }
            else -> return
        }.let { changeState(it) }
    }

    /**
     * checkNotNull throws IllegalStateException when the current state holds no sentiment; each
     * RatingSentiment maps to the Rating of the same name.
     */
    private suspend fun submitRatingFeedback(feedbackText: String?): SubmitRatingResult {
        return ratingRepository.submitRating(
            rating = when (checkNotNull(currentViewState.rating)) {
                RatingSentiment.POSITIVE -> ChatRatingRequest.Rating.POSITIVE
                RatingSentiment.NEUTRAL -> ChatRatingRequest.Rating.NEUTRAL
                RatingSentiment.NEGATIVE -> ChatRatingRequest.Rating.NEGATIVE
            },
            feedbackText = feedbackText
        )
    }

    /**
     * A state that can still submit emits FeedbackDismissed and is kept; otherwise Close is
     * emitted as for RatingSent. The caller discards the result.
     */
    private fun ChatRatingViewState.forwardErrorOrNavigate() =
        takeIf { canSubmit }
            ?.run {
                pushEvent(FeedbackDismissed.INSTANCE)
                this
            }
            ?: sendNavigation()

    private fun ChatRatingViewState.sendNavigation(): ChatRatingViewState {
        // RATING_SKIPPED closes with FIRST and every other status with SECOND; the receiver is
        // returned unchanged.
        val defaultAction = if (statusUpdate == ChatRatingStatus.RATING_SKIPPED) {
            RatingActionDefault.FIRST
        } else {
            RatingActionDefault.SECOND
        }
        pushEvent(Close(defaultAction))
        return this
    }

    private companion object {
        /**
         * The feedback character limit, and the remaining count at or below which the warning
         * shows.
         */
        const val MAX_FEEDBACK_SIZE = 500
        const val MAX_FEEDBACK_REACHABLE_LIMIT = 20
    }
}
