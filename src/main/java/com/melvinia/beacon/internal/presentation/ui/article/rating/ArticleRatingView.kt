/*
 * Builds the article rating bar from an inflated layout and links its thumbs-up and thumbs-down
 * buttons to Lottie animations, which RatingTouchListener drives and RatingAnimator watches. When
 * an animation reaches set points, the button fades out, the thanks message is swapped in, or an
 * escalation dialog opens. bind must run before any negative animation can finish, because it
 * supplies docsOnly and the click handlers that the dialog reads. resetState stops every running
 * animation and restores visibility and alpha, so the same view can be bound again.
 */
package com.melvinia.beacon.internal.presentation.ui.article.rating

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import com.airbnb.lottie.LottieAnimationView
import com.melvinia.beacon.ui.R
import app.ui.binding.FeedbackViewBinding
import app.ui.binding.ImageItemBinding
import di.KoinHolder
import app.dialog.EscalationBottomSheet
import extensions.animateAlpha
import extensions.animateProgress
import extensions.crossFade
import extensions.hide
import extensions.setOnClick
import extensions.show
import app.ui.helpers.LayoutInflaterHolder
import views.ViewLookup
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import resources.StringResolver
import kotlin.properties.Delegates

/**
 * A view which displays the article rating bar and the thanks feedback shown after rating
 */
@SuppressLint("ClickableViewAccessibility")
internal class ArticleRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Held by Delegates.notNull, so reading it before bind throws IllegalStateException;
     * showEscalationDialog reads it.
     */
    private var docsOnly: Boolean by Delegates.notNull()
    /**
     * Resolved lazily from the Koin instance returned by getKoin, not from a global context.
     */
    private val stringResolver: StringResolver by inject()

    private val binding: ImageItemBinding
    /**
     * Set only in bind; showEscalationDialog reads it to wire the dialog's search and contact
     * actions.
     */
    private lateinit var clickHandlers: RatingViewClicks
    private var pendingThanks = false
    private var thanksCallback: (() -> Unit)? = null
    /**
     * The fade animators are kept so resetState can cancel a fade that is still running before it
     * makes the buttons visible again.
     */
    private var positiveAnimator: ViewPropertyAnimator? = null
    private var negativeAnimator: ViewPropertyAnimator? = null

    /**
     * Timing integers are read from resources on first use and widened to Long milliseconds for
     * the animation calls.
     */
    private val thanksFeedbackAnimOutDelay: Long by lazy { resources.getInteger(R.integer.hs_beacon_rating_feedback_thanks_delay_out).toLong() }
    private val thanksFeedbackAnimOutDuration: Long by lazy { resources.getInteger(R.integer.hs_beacon_rating_feedback_thanks_duration_out).toLong() }
    private val thanksFeedbackAnimInDelay: Long by lazy { resources.getInteger(R.integer.hs_beacon_rating_feedback_thanks_delay_in).toLong() }
    private val revertAnimInDelay: Long by lazy { resources.getInteger(R.integer.hs_beacon_rating_revert_duration_in).toLong() }

    init {
        // Inflated with attachToRoot false and then added explicitly, so the returned view is the
        // layout root that ImageItemBinding needs.
        val view = LayoutInflaterHolder.from(this)
            .inflate(R.layout.hs_beacon_view_article_rating_bar, this, false)
        addView(view)

        // Looks up a child of the inflated layout, failing when the layout lacks it
        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireView(id: Int): T =
            ViewLookup.findChildViewById(id, view) as T?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val animationSpace = requireView<Space>(R.id.animationSpace)
        val negativeButton = requireView<ImageView>(R.id.btnNegativeRating)
        val positiveButton = requireView<ImageView>(R.id.btnPositiveRating)
        val feedback = FeedbackViewBinding.bind(requireView<View>(R.id.escalationFeedbackThanks))
        val negativeLottie = requireView<LottieAnimationView>(R.id.negativeLottieRatingAnimation)
        val positiveLottie = requireView<LottieAnimationView>(R.id.positiveLottieRatingAnimation)
        val ratingBarText = requireView<TextView>(R.id.ratingBarText)
        // The three guidelines are looked up only so that inflation fails early if the layout
        // lacks them; they are not stored.
        requireView<Guideline>(R.id.rating_guideline_bottom)
        requireView<Guideline>(R.id.rating_guideline_end)
        requireView<Guideline>(R.id.rating_guideline_start)
        val ratingShadowTop = requireView<View>(R.id.ratingShadowTop)
        val ratingViewContent = requireView<Group>(R.id.ratingViewContent)

        binding = ImageItemBinding(
            view as ConstraintLayout,
            animationSpace,
            negativeButton,
            positiveButton,
            feedback,
            negativeLottie,
            positiveLottie,
            ratingBarText,
            ratingShadowTop,
            ratingViewContent
        )

        val positiveRatingAnimator = RatingAnimator(positiveLottie).apply {
            showAction = {
                binding.positiveButton.apply {
                    positiveAnimator = animateAlpha(gone = true)
                }
            }
            // Runs when the animation plays backward, with its current progress; the restore delay
            // scales with it, so a revertAnimInDelay of 300 and progress 0.5 gives 150 ms.
            progressAction = {
                binding.positiveButton.animateProgress(
                    delay = (revertAnimInDelay * it).toLong()
                )
            }
            hideAction = {
                if (pendingThanks) {
                    hideThanksFeedback(thanksCallback)
                }
            }
        }

        // On the negative side, a finished animation (progress 1) opens the escalation dialog
        // rather than the thanks feedback.
        val negativeRatingAnimator = RatingAnimator(negativeLottie).apply {
            showAction = {
                binding.negativeButton.apply {
                    negativeAnimator = animateAlpha(gone = true)
                }
            }
            progressAction = {
                binding.negativeButton.animateProgress(
                    delay = (revertAnimInDelay * it).toLong()
                )
            }
            hideAction = {
                showEscalationDialog()
            }
        }

        // Touch listeners replace normal press handling; clicks arrive only through performClick
        // inside RatingTouchListener.
        positiveButton.setOnTouchListener(RatingTouchListener(positiveRatingAnimator))
        negativeButton.setOnTouchListener(RatingTouchListener(negativeRatingAnimator))
    }

    override fun getKoin(): Koin = KoinHolder.get()

    /**
     * Resets pending state and visuals, replaces both click handlers, then makes the view visible,
     * so a recycled view starts clean.
     */
    fun bind(docsOnly: Boolean, clicks: RatingViewClicks) {
        this.docsOnly = docsOnly
        this.clickHandlers = clicks
        pendingThanks = false

        resetState()

        binding.apply {
            positiveButton.setOnClick(
                body = { clicks.positiveClick(it) }
            )

            negativeButton.setOnClick(
                body = { clicks.negativeClick(it) }
            )
        }

        show()
    }

    /**
     * Fades this whole view, using the out delay and duration, and passes the callback through to
     * animateAlpha.
     */
    fun hideThanksFeedback(callback: (() -> Unit)?) {
        animateAlpha(
            duration = thanksFeedbackAnimOutDuration,
            delay = thanksFeedbackAnimOutDelay,
            callback = callback
        )
    }

    /**
     * Lottie and fade animators are cancelled first, so that none of them can change alpha or
     * visibility again after the values below are restored.
     */
    fun resetState() {
        thanksCallback = null
        binding.apply {
            positiveLottie.cancelAnimation()
            negativeLottie.cancelAnimation()
            negativeAnimator?.cancel()
            positiveAnimator?.cancel()
            ratingViewContent.show()
            positiveButton.show()
            negativeButton.show()
            feedback.root.hide()

            // Restores the view's own alpha, which hideThanksFeedback animates.
            this@ArticleRatingView.alpha = 1f
            ratingViewContent.alpha = 1f
            feedback.root.alpha = 1f
        }
    }

    /**
     * Swaps the feedback layout in for the rating content after the configured in-delay.
     */
    fun animateThanksFeedbackIn() {
        binding.feedback.root.crossFade(binding.ratingViewContent, thanksFeedbackAnimInDelay)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.apply {
            // Each string comes from resolve, given the resource, a config override and an English
            // fallback.
            qandaText.text = stringResolver.resolve(
                R.string.hs_beacon_escalation_question_feedback,
                stringResolver.config.escalationQuestionFeedback,
                "Did this answer your question?"
            )

            feedback.feedbackText.text = stringResolver.resolve(
                R.string.hs_beacon_escalation_thanks_feedback,
                stringResolver.config.escalationThanksFeedback,
                "Thanks for the feedback"
            )
        }
    }

    private fun showEscalationDialog() {
        // In docsOnly mode a negative rating only plays its animation and no dialog appears.
        if (docsOnly) return

        val escalationDialog = EscalationBottomSheet(context)

        with(clickHandlers) {
            // Both dismiss and cancel hide this view, so the rating bar stays gone however the
            // dialog closes.
            val onClose = { this@ArticleRatingView.hide() }

            escalationDialog.apply {
                setOnDismissListener {
                    onClose()
                }
                setOnCancelListener {
                    onClose()
                }

                // The search card and the contact group call their handler and then dismiss, which
                // in turn fires onClose.
                escalationDialog.binding.beaconSearchCard.setOnClickListener {
                    onSearchClick.invoke(it)
                    dismiss()
                }

                escalationDialog.binding.beaconContactGroupView.setOnClickListener {
                    onTalkClick.invoke(it)
                    dismiss()
                }
                show()
            }
        }

        // Hides the rating bar straight after showing the dialog.
        hide()
    }
}
