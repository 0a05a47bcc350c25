/*
 * Turns a click into a rating action chosen by the integer actionId given at construction, so one
 * class serves several controls. Most ids dispatch a fixed RatingState to the view's state holder
 * for ChatRatingReducer to handle. Id 4 drives the MotionLayout and keyboard directly, and id 6
 * sends the typed feedback.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.rating

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.beacon.ui.ViewUtils

internal class ChatRatingClickListener(
    private val ratingView: ChatRatingView,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        view.run {
            // Ids 0, 1 and 2 pick the sentiment: the reducer maps RatingLoading, RatingExpanded
            // and RatingCollapsed to POSITIVE, NEUTRAL and NEGATIVE. Any id outside 0 to 6 falls
            // through to RatingSent.
            when (actionId) {
                0 -> ratingView.getState().dispatch(RatingLoading.INSTANCE)
                1 -> ratingView.getState().dispatch(RatingExpanded.INSTANCE)
                2 -> ratingView.getState().dispatch(RatingCollapsed.INSTANCE)
                3 -> ratingView.getState().dispatch(RatingSkipped.INSTANCE)
                4 -> {
                    ratingView
                        .takeIf { it.isActivityActive() }
                        ?.run {
                            val layoutState = motionLayout.currentState
                            val isAddFeedbackOrFeedbackSent =
                                layoutState == ChatRatingView.rateChatOnAddFeedbackId
                            if (isAddFeedbackOrFeedbackSent) {
                                motionLayout.transitionToState(ChatRatingView.rateChatOnAddFeedbackLandscapeId)

                                (view as EditText).run {
                                    requestFocus()
                                    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)

                                    // Places the cursor after the last character so typing
                                    // continues the existing text.
                                    setSelection(text.length)
                                }
                            }
                        }
                }
                5 -> ratingView.getState().dispatch(RatingHidden.INSTANCE)
                6 -> {
                    ratingView.run {
                        binding.run {
                            // The keyboard is hidden before the dispatch; the reducer trims the
                            // text and stores RATING_SENT at once.
                            ViewUtils.hideKeyboard(feedbackEdit)
                            getState().dispatch(SendRating(feedbackEdit.text.toString()))
                        }
                    }
                }
                else -> ratingView.getState().dispatch(RatingSent.INSTANCE)
            }
        }
    }
}
