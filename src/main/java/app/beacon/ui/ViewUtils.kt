/*
 * Stateless view helpers for the beacon screens: throttled click wiring, visibility and margins,
 * fade and slide animations, file viewing and picking intents, dp/px conversion and tinting from a
 * ChatHeaderTheme. The fade helpers attach an AnimatorCallbackListener wrapping FadeEndAction or
 * VisibilityToggleAction, so the final visibility is set only when the animation ends or is
 * canceled.
 */
package app.beacon.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context.INPUT_METHOD_SERVICE
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Editable
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.beacon.BeaconActivity
import resources.ChatHeaderTheme
import util.ClickThrottle
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.melvinia.beacon.ui.R
import java.io.File

internal object ViewUtils {
    /**
     * Snackbar.make searches up from anyView for a suitable parent, so any attached view in the
     * layout will do.
     */
    internal fun showSnackbar(anyView: View, msg: String) {
        Snackbar.make(anyView, msg, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Sets a debounced click listener on the view.
     */
    internal fun setDebouncedClickListener(
        clickAction: (View) -> Unit,
        clickedView: View
    ) = DebouncedClickListener(ClickThrottle(1000L), clickAction, clickedView).also(clickedView::setOnClickListener)

    /**
     * Each call builds a new one-second ClickThrottle, so throttling is per view, and setting a
     * listener again replaces the earlier one.
     */
    internal fun setClickListener(
        clickAction: (View) -> Unit,
        clickedView: View
    ) = setDebouncedClickListener(clickAction, clickedView)

    /**
     * Only afterTextChanged is wired; the returned watcher is the registered one, so a caller can
     * keep it to remove it later.
     */
    internal fun bindTextWatcher(
        text: EditText,
        afterTextChanged: ((Editable) -> Unit)?
    ): CallbackTextWatcher = CallbackTextWatcher(null, null, afterTextChanged)
        .also(text::addTextChangedListener)

    internal fun setVisible(view: View, visible: Boolean) = when {
        visible -> show(view)
        else -> hide(view)
    }

    internal fun setMargins(
        localView: View,
        topDp: Int? = null,
        bottomDp: Int? = null
    ) {
        // The nullable type check also matches null params, which then make this a no-op through
        // params?; other param types are left alone, and only non-null dp arguments are written.
        when (val params = localView.layoutParams) {
            is ViewGroup.MarginLayoutParams? ->
                params?.apply {
                    topDp?.let {
                        topMargin = dpToPx(it)
                    }
                    bottomDp?.let {
                        bottomMargin = dpToPx(it)
                    }
                }
            else -> {
            }
        }
    }

    internal fun fadeOut(
        view: View,
        duration: Long? = null,
        startDelay: Long = 0L,
        visibleAtEnd: Boolean = false,
        onEnd: (() -> Unit)? = null
    ): ViewPropertyAnimator? {
        // Without an explicit duration, the system short animation time is used.
        val animationDuration = duration ?: view.context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        // A GONE view is not animated and gets null; otherwise alpha is reset to 1 so the fade
        // always starts fully opaque.
        return if (view.visibility != GONE) {
            view.alpha = 1f
            view.animate()
                .setStartDelay(startDelay)
                .alpha(0f)
                .setDuration(animationDuration)
                .setListener(
                    AnimatorCallbackListener(
                        callback = FadeEndAction(
                            endView = view,
                            visibleAtEnd = visibleAtEnd,
                            onEnd = onEnd
                        ),
                        mode = 1
                    )
                )
        } else {
            null
        }
    }

    internal fun slideIn(
        view: View,
        visible: Boolean = true,
        duration: Long? = null,
        startDelay: Long = 0L,
        translationY: Float = 0f
    ) {
        if (visible) {
            // The view starts transparent and shifted down by translationY, then moves back by the
            // same amount: with translationY 40 it jumps 40 px down and rises 40 px while fading
            // in.
            val animationDuration = duration ?: view.context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            view.alpha = 0f
            view.visibility = VISIBLE
            if (translationY != 0f) {
                view.y += translationY
            }
            view.animate()
                .alpha(1f)
                .setStartDelay(startDelay)
                .translationYBy(-translationY)
                .setDuration(animationDuration)
                .setListener(null)
                .setListener(object : AnimatorListenerAdapter() {
                    // The framework also calls onAnimationEnd after a cancel, so the view is left
                    // VISIBLE either way.
                    override fun onAnimationEnd(animation: Animator) {
                        view.visibility = VISIBLE
                    }
                })
        } else {
            hide(view)
        }
    }

    /**
     * Fades the view in while the group fades out with the same delay and duration; when the
     * group's fade ends or is canceled, VisibilityToggleAction with visible = true leaves it
     * INVISIBLE.
     */
    internal fun crossFadeIn(view: View, fadingOut: Group, startDelay: Long) {
        val animationDuration = view.context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        view.alpha = 0f
        view.visibility = VISIBLE
        view.animate()
            .alpha(1f)
            .setStartDelay(startDelay)
            .setDuration(animationDuration)
            .setListener(null)

        fadingOut.animate()
            .alpha(0f)
            .setStartDelay(startDelay)
            .setDuration(animationDuration)
            .setListener(
                AnimatorCallbackListener(
                    callback = VisibilityToggleAction(
                        visible = true,
                        targetView = fadingOut
                    ),
                    mode = 0
                )
            )
    }

    /**
     * The authority is the package name plus the attachments suffix and has to match a provider
     * declared in the manifest, or getUriForFile throws.
     */
    internal fun openFile(activity: Activity, uri: Uri) {
        val file = File(uri.path)
        val photoURI = FileProvider.getUriForFile(
            activity,
            "${activity.applicationContext.packageName}.hs.beacon.attachmentsProvider",
            file
        )
        val extension =
            MimeTypeMap.getFileExtensionFromUrl(photoURI.toString())
        val fileMimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(extension)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setDataAndType(
                photoURI,
                if (fileMimeType == null || fileMimeType.isEmpty()) "*/*" else fileMimeType
            )
        }
        activity.startActivity(Intent.createChooser(intent, "Select an application to open the file"))
    }

    /**
     * Returns an empty string when the launching intent has no such extra.
     */
    internal fun getExtraMessage(activity: Activity): String =
        activity.intent.getStringExtra("com.melvinia.beacon.ui.EXTRA_MESSAGE") ?: ""

    /**
     * Both conversions use the system display density and truncate: at density 2.75, 10 dp gives
     * 27 px, and 27 px gives back 9 dp.
     */
    internal fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
    internal fun pxToDp(px: Int): Int =
        (px / Resources.getSystem().displayMetrics.density).toInt()

    internal fun isLandscape(activity: Activity): Boolean =
        activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    internal fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Enabled buttons use the theme text and primary colors; the negated state_enabled entry
     * matches disabled buttons and gets fixed disabled colors.
     */
    internal fun styleButton(button: Button, beaconColors: ChatHeaderTheme) {
        val textColors = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled)
        )
        button.setTextColor(
            ColorStateList(
                textColors,
                intArrayOf(
                    beaconColors.text,
                    ContextCompat.getColor(button.context, R.color.hs_beacon_button_disabled_text)
                )
            )
        )
        val backgroundTintColors = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled)
        )
        button.backgroundTintList = ColorStateList(
            backgroundTintColors,
            intArrayOf(
                beaconColors.primary,
                ContextCompat.getColor(button.context, R.color.hs_beacon_button_disabled_bg)
            )
        )
        if (button is MaterialButton) {
            button.iconTint = ColorStateList.valueOf(beaconColors.text)
        }
    }

    /**
     * show also resets alpha to 1, undoing a finished fade; hide and invisible leave alpha
     * unchanged.
     */
    internal fun hide(view: View) = run { view.visibility = GONE }
    internal fun invisible(view: View) = run { view.visibility = INVISIBLE }
    internal fun show(view: View) = run { view.visibility = VISIBLE; view.alpha = 1f }

    internal fun tintIcon(
        view: ImageView,
        beaconColors: ChatHeaderTheme,
        isReversed: Boolean
    ) {
        // Reversed passes the text color to r1.g_2.c and tints the background with primary;
        // otherwise only primary is passed to r1.g_2.c, and the background is untouched.
        if (isReversed) {
            r1.g_2.c(view, ColorStateList.valueOf(beaconColors.text))
            tintDrawable(view.background, beaconColors.primary)
        } else {
            r1.g_2.c(view, ColorStateList.valueOf(beaconColors.primary))
        }
    }

    /** [tintIcon] under the name the escalation sheet calls. */
    @JvmStatic
    fun applyTheme(view: ImageView, beaconColors: ChatHeaderTheme, isReversed: Boolean) = tintIcon(view, beaconColors, isReversed)

    internal fun tintText(view: TextView, beaconColors: ChatHeaderTheme) {
        view.setTextColor(beaconColors.text)
    }

    internal fun tintDrawable(drawable: Drawable, color: Int) {
        // A filter is built only when c1.c_2.a returns a mode for SRC_ATOP; a null mode clears any
        // filter on the drawable.
        val mode = c1.c_2.a(BlendModeCompat.SRC_ATOP)
        drawable.colorFilter = if (mode != null) {
            c1.a_2.a(color, mode)
        } else null
    }

    internal fun tintProgressBar(bar: ProgressBar, beaconColors: ChatHeaderTheme) {
        bar.indeterminateTintList = ColorStateList.valueOf(beaconColors.primary)
    }

    /**
     * Any manager other than LinearLayoutManager, including none, returns at once, and an empty
     * list does nothing. With reverseLayout the end is position 0; otherwise it is the last index,
     * so position 4 for 5 items.
     */
    internal fun scrollToEnd(messagesList: RecyclerView) {
        val layoutManager = when (val lm = messagesList.layoutManager) {
            is LinearLayoutManager -> lm
            else -> null
        } ?: return
        layoutManager.itemCount
            .takeIf { it > 0 }
            ?.let {
                when (layoutManager.reverseLayout) {
                    true -> messagesList.smoothScrollToPosition(0)
                    false -> messagesList.smoothScrollToPosition(it - 1)
                }
            }
    }

    internal fun clearVectorAnimation(imageView: ImageView) {
        val dr = imageView.drawable
        // A drawable of type f_2 has its callback detached and is stopped before the view is
        // hidden; any other drawable is only hidden.
        if (dr is androidx.vectordrawable.graphics.drawable.f_2) {
            dr.apply {
                setCallback(null)
                stop()
            }
        }
        hide(imageView)
    }

    /**
     * Opens the system document picker for one openable file of any type; the result comes back to
     * the activity with request code 1009.
     */
    internal fun openFilePicker(activity: BeaconActivity) {
        Intent(Intent.ACTION_OPEN_DOCUMENT).run {
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            activity.startActivityForResult(
                this,
                1009
            )
        }
    }
}
