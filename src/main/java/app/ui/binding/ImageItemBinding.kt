package app.ui.binding

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.airbnb.lottie.LottieAnimationView
import com.melvinia.common.view.AvatarView

/**
 * One binding type for two layouts, like the other merged bindings here: an agent's image row
 * (hs_beacon_chat_item_agent_attachment_image: the image, the downloading state, the failure with
 * its tap-to-retry) and the article rating bar (hs_beacon_view_article_rating_bar: the thumbs,
 * their animations and the thanks feedback). Each constructor keeps its views in order; the
 * getters name them as that layout's callers do, so a getter of the other layout throws
 * ClassCastException.
 */
class ImageItemBinding private constructor(
    val root: ViewGroup,
    private val views: Array<Any>
) {
    constructor(
        root: RelativeLayout,
        authorAvatar: AvatarView,
        downloadingContainer: LinearLayout,
        downloadingText: TextView,
        image: ImageView,
        imageDownloadFailed: TextView,
        imageErrorContainer: LinearLayout,
        rootLayout: RelativeLayout,
        tapToRetry: RelativeLayout,
        tapToRetryText: TextView
    ) : this(
        root,
        arrayOf(
            authorAvatar, downloadingContainer, downloadingText, image, imageDownloadFailed,
            imageErrorContainer, rootLayout, tapToRetry, tapToRetryText
        )
    )

    constructor(
        root: ConstraintLayout,
        animationSpace: Space,
        negativeButton: ImageView,
        positiveButton: ImageView,
        feedback: FeedbackViewBinding,
        negativeLottie: LottieAnimationView,
        positiveLottie: LottieAnimationView,
        ratingBarText: TextView,
        ratingShadowTop: View,
        ratingViewContent: Group
    ) : this(
        root,
        arrayOf(
            animationSpace, negativeButton, positiveButton, feedback, negativeLottie, positiveLottie,
            ratingBarText, ratingShadowTop, ratingViewContent
        )
    )

    // The agent's image row.
    val authorAvatar: AvatarView get() = views[0] as AvatarView
    val downloadingContainer: LinearLayout get() = views[1] as LinearLayout
    val downloadingText: TextView get() = views[2] as TextView
    val image: ImageView get() = views[3] as ImageView
    val imageDownloadFailed: TextView get() = views[4] as TextView
    val imageErrorContainer: LinearLayout get() = views[5] as LinearLayout
    val rootLayout: RelativeLayout get() = views[6] as RelativeLayout
    val tapToRetry: RelativeLayout get() = views[7] as RelativeLayout
    val tapToRetryText: TextView get() = views[8] as TextView

    val chatItemAuthorAvatar: AvatarView get() = authorAvatar
    val chatItemImageAgent: ImageView get() = image
    /** The failed state, which a new load hides. */
    val chatItemImageContainer: LinearLayout get() = imageErrorContainer
    val chatItemLoading: LinearLayout get() = downloadingContainer
    val failedContainer: LinearLayout get() = imageErrorContainer
    val failedText: TextView get() = imageDownloadFailed
    val retryText: TextView get() = tapToRetryText

    // The article rating bar.
    val negativeButton: ImageView get() = views[1] as ImageView
    val positiveButton: ImageView get() = views[2] as ImageView
    val feedback: FeedbackViewBinding get() = views[3] as FeedbackViewBinding
    val negativeLottie: LottieAnimationView get() = views[4] as LottieAnimationView
    val positiveLottie: LottieAnimationView get() = views[5] as LottieAnimationView
    /** The rating bar's question ("Did this answer your question?"). */
    val qandaText: TextView get() = views[6] as TextView
    val ratingViewContent: Group get() = views[8] as Group
}
