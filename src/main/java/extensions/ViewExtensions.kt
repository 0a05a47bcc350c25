package extensions

import android.content.res.Resources
import android.graphics.drawable.Animatable
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.view.updateLayoutParams
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import resources.ChatHeaderTheme
import util.showKeyboard

/*
 * The view helpers of the help widget and the login screens: visibility, margins, fades and the
 * keyboard.
 */

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** VISIBLE when [visible], else GONE. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** [dp] density-independent pixels in pixels of the device. */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

/** Sets the margins given (in pixels), leaving the others as they are. */
fun View.applyMargin(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    updateLayoutParams<ViewGroup.MarginLayoutParams> {
        start?.let { marginStart = it }
        top?.let { topMargin = it }
        end?.let { marginEnd = it }
        bottom?.let { bottomMargin = it }
    }
}

/** [applyMargin] with the margins in dp. */
fun View.applyMargins(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    applyMargin(start?.let(::dpToPx), top?.let(::dpToPx), end?.let(::dpToPx), bottom?.let(::dpToPx))
}

/**
 * Fades the view out after [delay] ms, then hides it (GONE when [gone], else INVISIBLE), restores
 * its alpha for the next show and runs [callback].
 */
fun View.animateAlpha(
    gone: Boolean = false,
    duration: Long = FADE_DURATION,
    delay: Long = 0L,
    callback: (() -> Unit)? = null,
): ViewPropertyAnimator =
    animate()
        .alpha(0f)
        .setStartDelay(delay)
        .setDuration(duration)
        .withEndAction {
            visibility = if (gone) View.GONE else View.INVISIBLE
            alpha = 1f
            callback?.invoke()
        }
        .also { it.start() }

/** Shows the view again by fading it in after [delay] ms. */
fun View.animateProgress(delay: Long = 0L, duration: Long = FADE_DURATION): ViewPropertyAnimator {
    alpha = 0f
    show()
    return animate()
        .alpha(1f)
        .setStartDelay(delay)
        .setDuration(duration)
        .also { it.start() }
}

/** Fades the view out and makes it invisible. */
fun View.fadeOut() {
    animateAlpha(gone = false)
}

/** Fades this view in and [other] out, both after [delay] ms. */
fun View.crossFade(other: View, delay: Long = 0L) {
    other.animateAlpha(gone = true, delay = delay)
    animateProgress(delay)
}

fun View.setOnClick(body: (View) -> Unit) {
    setOnClickListener { body(it) }
}

/** A click listener that ignores repeated taps within a second (ViewUtils.setDebouncedClickListener). */
fun View.setClickListener(clickAction: (View) -> Unit) {
    app.beacon.ui.ViewUtils.setDebouncedClickListener(clickAction, this)
}

/** Tints the indeterminate spinner with the widget's primary color. */
fun ProgressBar.setIndeterminateColor(beaconColors: ChatHeaderTheme) {
    app.beacon.ui.ViewUtils.tintProgressBar(this, beaconColors)
}

/** Stops the animated drawable of this image and its looping. */
fun ImageView.stopAnimation() {
    val animated = drawable
    if (animated is Animatable2Compat) {
        animated.clearAnimationCallbacks()
    }
    if (animated is Animatable) {
        animated.stop()
    }
}

/** Focuses the view and shows the soft keyboard for it. */
fun View.focusAndShowKeyboard() {
    requestFocus()
    showKeyboard()
}

@JvmName("focusAndShowKeyboardOn")
fun focusAndShowKeyboard(view: View) {
    view.focusAndShowKeyboard()
}

private const val FADE_DURATION = 300L
