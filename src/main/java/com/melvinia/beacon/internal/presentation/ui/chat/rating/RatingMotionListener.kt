/*
 * Keeps the rating panel in step with MotionLayout: in either add-feedback state the transition
 * into it is disabled and the feedback field enabled, with focus and keyboard handled there.
 * Reaching the rating-selected state dispatches RatingIdle, which the reducer maps to
 * ADDING_FEEDBACK_COLLAPSED. Leaving a state may hide the keyboard and reset the cursor.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.rating

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.motion.widget.MotionLayout
import motion.MotionStateListener
import app.beacon.ui.ViewUtils

internal class RatingMotionListener(private val ratingView: ChatRatingView) :
    MotionStateListener() {

    override fun onStateChanged(state: Int, layout: MotionLayout?) {
        // -1 is the layout library's unset id, so there is no state to react to.
        if (state == -1) return

        val isAddFeedbackState =
            state == ChatRatingView.rateChatOnAddFeedbackId ||
                    state == ChatRatingView.rateChatOnAddFeedbackLandscapeId

        ratingView.run {
            motionLayout
                .getTransition(ChatRatingView.transitionChatHeaderRateChatAddFeedback)
                .setEnable(!isAddFeedbackState)

            binding.feedbackEdit.isEnabled = isAddFeedbackState

            when (state) {
                ChatRatingView.rateChatOnAddFeedbackId,
                ChatRatingView.rateChatOnAddFeedbackLandscapeId -> {
                    // Focus and keyboard come up in the landscape state always, and in the
                    // portrait state only while the activity is not active.
                    if (state != ChatRatingView.rateChatOnAddFeedbackId || !ratingView.isActivityActive()) {
                        binding.feedbackEdit.run {
                            requestFocus()
                            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)

                            setSelection(text.length)
                        }
                    }
                }
                ChatRatingView.rateChatOnRatingSelectedId -> ratingView.getState().dispatch(RatingIdle.INSTANCE)
            }
        }
    }

    override fun onStateExited(state: Int) {
        ratingView.run {
            // Example: exiting the landscape add-feedback state while the activity is active keeps
            // the keyboard; exiting any other state, or any state while inactive, hides it.
            if (!isActivityActive() || state != ChatRatingView.rateChatOnAddFeedbackId && state != ChatRatingView.rateChatOnAddFeedbackLandscapeId) {
                binding.feedbackEdit.run {
                    ViewUtils.hideKeyboard(this)
                    setSelection(0)
                }
            }
        }
    }
}
