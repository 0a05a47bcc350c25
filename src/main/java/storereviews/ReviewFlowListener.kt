package storereviews

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import java.time.Instant

/**
 * Takes the answer to a review-flow request: when the store grants one, shows the in-app review
 * over [activity] and records the time, so the next request waits out the prompt interval. A
 * refused request changes nothing.
 */
class ReviewFlowListener(
    private val manager: ReviewManager,
    private val activity: Activity,
    private val repository: StoreReviewsRepository,
) : OnCompleteListener<ReviewInfo> {

    override fun onComplete(task: Task<ReviewInfo>) {
        if (!task.isSuccessful) return
        manager.launchReviewFlow(activity, task.result)
        repository.preferences.lastAppReviewPrompt = Instant.now().toEpochMilli()
    }
}
