/*
 * Immutable snapshot of the rating panel that the reducer copies on each change and that is saved
 * and restored through a hand-written Parcelable. Three values are derived in the class body:
 * whether the rating can still be submitted, whether the expanded-feedback warning applies, and
 * the counter color. They are recomputed for every instance, including copies and parcel restores,
 * and take no part in equals or copy.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.rating

import models.Agent
import android.os.Parcel
import android.os.Parcelable
import com.melvinia.beacon.internal.presentation.extensions.isNotNullOrEmpty
import com.melvinia.beacon.internal.presentation.ui.chat.rating.RatingSentiment
import com.melvinia.beacon.ui.R
import ratingstatus.ChatRatingStatus

internal data class ChatRatingViewState(
    val statusUpdate: ChatRatingStatus,
    val assignedAgent: Agent?,
    val rating: RatingSentiment?,
    val feedback: String?,
    val submitButtonEnabled: Boolean,
    val remainingFeedbackChars: Int,
    val hasReachedFeedbackMaxCountWarningThreshold: Boolean
) : Parcelable {

    /**
     * Sent or skipped ratings can't be submitted; otherwise a sentiment or feedback passing
     * isNotNullOrEmpty is enough.
     */
    val canSubmit =
        when (statusUpdate) {
            ChatRatingStatus.RATING_SKIPPED -> false
            ChatRatingStatus.RATING_SENT -> false
            else -> feedback.isNotNullOrEmpty() || rating != null
        }

    val feedbackExpanded = statusUpdate == ChatRatingStatus.ADDING_FEEDBACK_EXPANDED &&
            hasReachedFeedbackMaxCountWarningThreshold

    val feedbackCharCountColor =
        if (remainingFeedbackChars < 0) {
            R.color.hs_beacon_feedback_char_count_error_color
        } else {
            R.color.hs_beacon_feedback_char_count_warning_color
        }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads the fields back in this exact order; enums travel by name, so
        // renaming a constant breaks restoring saved state.
        dest.writeString(statusUpdate.name)
        dest.writeSerializable(assignedAgent)
        // An int flag tells whether a sentiment name follows, so a null rating reads back as null.
        if (rating == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(rating.name)
        }
        dest.writeString(feedback)
        dest.writeInt(if (submitButtonEnabled) 1 else 0)
        dest.writeInt(remainingFeedbackChars)
        dest.writeInt(if (hasReachedFeedbackMaxCountWarningThreshold) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatRatingViewState> =
            object : Parcelable.Creator<ChatRatingViewState> {
                override fun createFromParcel(input: Parcel) = ChatRatingViewState(
                    statusUpdate = ChatRatingStatus.valueOf(requireNotNull(input.readString())),
                    assignedAgent = input.readSerializable() as Agent?,
                    rating = input.run {
                        if (readInt() == 0) null else {
                            val value = readString()
                            requireNotNull(value)
                            RatingSentiment.valueOf(value)
                        }
                    },
                    feedback = input.readString(),
                    submitButtonEnabled = input.readInt() == 1,
                    remainingFeedbackChars = input.readInt(),
                    hasReachedFeedbackMaxCountWarningThreshold = input.readInt() == 1
                )

                override fun newArray(size: Int): Array<ChatRatingViewState?> = arrayOfNulls(size)
            }
    }
}
