package com.melvinia.beacon.internal.presentation.ui.article.rating

import com.airbnb.lottie.LottieAnimationView

internal class RatingAnimator(
    val animation: LottieAnimationView
) {

    companion object {
        private val progressRange = 0.4f..0.55f
    }

    var isPressed = false
    var isAnimating = false

    var showAction: () -> Unit = {}
    var progressAction: (Float) -> Unit = {}
    var hideAction: () -> Unit = {}

    init {
        // showAction runs once, the first time progress falls in 0.4 to 0.55. Played backwards
        // after that, progressAction runs once and brings the thumb back. hideAction runs on
        // every update that reports progress 1.
        animation.addAnimatorUpdateListener {
            val progress = animation.progress
            when {
                animation.speed < 0 -> if (isAnimating) {
                    isAnimating = false
                    progressAction.invoke(progress)
                }

                progress in progressRange -> if (!isAnimating) {
                    isAnimating = true
                    showAction.invoke()
                }

                progress == 1f -> hideAction.invoke()
            }
        }
    }
}
