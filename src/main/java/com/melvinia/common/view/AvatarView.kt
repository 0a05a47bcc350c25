/*
 * Shows an avatar inside a FrameLayout, either as a photo loaded with Glide or as a text of
 * initials over a background drawable. The first init block inflates the layout and binds the
 * image and text views. Each property setter pushes its value straight to those views. The second
 * init block reads the XML attributes and assigns them through those setters, so the binding must
 * already exist when it runs. The render methods then choose between photo and initials at
 * runtime.
 */
package com.melvinia.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import app.ui.login.LoginDialogErrorBinding
import autosize.TextAutoSize
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.melvinia.common.R
import views.ViewLookup
import kotlin.math.max
import kotlin.math.min

/**
 * The lint suppression covers the styleable being named hs_common_AvatarView rather than after
 * this class; every XML attribute the view reads comes from that styleable.
 */
@SuppressLint("CustomViewStyleable")
class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once in the first init block; every property setter reads it, so no setter may run
     * before that block.
     */
    private val binding: LoginDialogErrorBinding

    // The shared binding holds the avatar image as dialogLoginError and the initials as dialogLoginLabel.
    private val LoginDialogErrorBinding.contentView get() = dialogLoginError as ShapeableImageView
    private val LoginDialogErrorBinding.messageView get() = dialogLoginLabel

    init {
        LayoutInflater.from(context).inflate(R.layout.hs_common_view_avatar, this)
        // Tracks which child is looked up so a missing one can be reported by name
        var missingId = R.id.avatarImage
        val avatarImage = ViewLookup.findChildViewById(missingId, this) as ShapeableImageView?
        var avatarInitials: AppCompatTextView? = null
        if (avatarImage != null) {
            missingId = R.id.avatarInitials
            avatarInitials = ViewLookup.findChildViewById(missingId, this) as AppCompatTextView?
        }
        // The initials view is only looked up once the image is found, so missingId names the
        // first view that is absent.
        if (avatarImage == null || avatarInitials == null) {
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
        binding = LoginDialogErrorBinding(this, avatarImage, avatarInitials, 2)
    }

    /**
     * Initial values here set only the backing fields. The views change only when a setter runs,
     * and the second init block does that for every property except initialsTextColor.
     */
    var borderWidth: Int = 0
        set(value) {
            field = value
            binding.contentView.strokeWidth = value.toFloat()
        }

    var borderColor: Int = Color.WHITE
        set(value) {
            field = value
            binding.contentView.strokeColor = ColorStateList.valueOf(value)
        }

    var avatarElevation: Int = 0
        set(value) {
            field = value
            val floatElevation = value.toFloat()
            binding.contentView.elevation = floatElevation
            binding.messageView.elevation = floatElevation
        }

    var avatarBackground: Drawable = ColorDrawable(Color.LTGRAY)
        set(value) {
            field = value
            binding.contentView.setImageDrawable(value)
        }

    var initialsTextColor = Color.WHITE
        set(value) {
            field = value
            binding.messageView.setTextColor(value)
        }

    var initialsTextSize: Int = DEFAULT_INITIALS_TEXT_SIZE
        set(value) {
            field = value
            binding.messageView.textSize = value.toFloat()
        }

    var initialsMinTextSize: Int = DEFAULT_INITIALS_MIN_TEXT_SIZE
        set(value) {
            field = value
            // The upper bound is raised so it always exceeds the minimum, e.g. min 25 with max 20
            // passes 25..26, while the stored initialsMaxTextSize stays 20.
            val maxTextSize = max(initialsMaxTextSize, value + 1)
            TextAutoSize.setAutoSizeUniform(binding.messageView, value, maxTextSize, 1, TypedValue.COMPLEX_UNIT_DIP)
        }

    var initialsMaxTextSize: Int = DEFAULT_INITIALS_TEXT_SIZE
        set(value) {
            field = value
            // Mirrors the min setter, e.g. max 5 with min 8 passes 4..5 without changing the
            // stored initialsMinTextSize.
            val minTextSize = min(initialsMinTextSize, value - 1)
            TextAutoSize.setAutoSizeUniform(binding.messageView, minTextSize, value, 1, TypedValue.COMPLEX_UNIT_DIP)
        }

    /**
     * Kotlin runs initializers in textual order, so this block must stay below the binding setup
     * and the property declarations.
     */
    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.hs_common_AvatarView, defStyleAttr, 0
        )

        borderColor = typedArray.getColor(
            R.styleable.hs_common_AvatarView_hs_common_borderColor,
            Color.WHITE
        )
        borderWidth = typedArray.getDimensionPixelSize(
            R.styleable.hs_common_AvatarView_hs_common_strokeWidth,
            0
        )
        avatarElevation = typedArray.getDimensionPixelSize(
            R.styleable.hs_common_AvatarView_hs_common_avatarElevation,
            0
        )
        var background = typedArray.getDrawable(R.styleable.hs_common_AvatarView_hs_common_avatarBackground)
        // With no drawable attribute, the theme's colorPrimary is tried, first the Material
        // attribute, then the AppCompat one.
        if (background == null) {
            val materialValue = TypedValue()
            var primaryValue: TypedValue? =
                if (context.theme.resolveAttribute(com.google.android.material.R.attr.colorPrimary, materialValue, true)) {
                    materialValue
                } else {
                    null
                }
            if (primaryValue == null) {
                val appCompatValue = TypedValue()
                primaryValue =
                    if (context.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, appCompatValue, true)) {
                        appCompatValue
                    } else {
                        null
                    }
            }
            // The resolved color becomes the fallback background, else it stays light gray
            background = if (primaryValue != null) {
                // The same attribute is read as a color, and primaryValue.data is the default when
                // it is absent.
                ColorDrawable(typedArray.getColor(
                    R.styleable.hs_common_AvatarView_hs_common_avatarBackground,
                    primaryValue.data
                ))
            } else {
                ColorDrawable(Color.LTGRAY)
            }
        }
        avatarBackground = background

        initialsTextSize = typedArray.getDimensionPixelSize(
            R.styleable.hs_common_AvatarView_hs_common_initialsTextSize,
            DEFAULT_INITIALS_TEXT_SIZE
        )
        // Max is set before min, and both default to initialsTextSize T. Tracing it: the max
        // setter passes min(default min, T-1)..T, then the min setter passes T..max(T, T+1),
        // leaving a range of T to T+1.
        initialsMaxTextSize = typedArray.getDimensionPixelSize(
            R.styleable.hs_common_AvatarView_hs_common_initialsMaxTextSize,
            initialsTextSize
        )
        initialsMinTextSize = typedArray.getDimensionPixelSize(
            R.styleable.hs_common_AvatarView_hs_common_initialsMinTextSize,
            initialsTextSize
        )

        // Recycled only after every attribute is read; the array must not be used past this point.
        typedArray.recycle()
    }

    /** Shows [initials] instead of a photo. */
    fun renderInitials(initials: String) {
        // Clearing any running Glide request keeps a late photo from replacing the initials.
        Glide.with(this).clear(binding.contentView)
        binding.contentView.setImageDrawable(avatarBackground)
        binding.messageView.text = initials
        binding.messageView.visibility = VISIBLE
    }

    /**
     * Shows the photo at [avatarUrl]; without one (null or blank) the [initials] show instead,
     * and they stay if the photo cannot be loaded.
     */
    fun renderAvatarOrInitials(avatarUrl: String?, initials: String?) {
        // Null initials become an empty string. This also clears any earlier load before a new one
        // starts.
        renderInitials(initials.orEmpty())
        if (!avatarUrl.isNullOrBlank()) {
            // INVISIBLE rather than GONE keeps the text's layout space while the photo loads. The
            // listener is handed the text view.
            binding.messageView.visibility = INVISIBLE
            Glide.with(this)
                .load(avatarUrl)
                .error(avatarBackground)
                .listener(InitialsOnFailure(binding.messageView))
                .into(binding.contentView)
        }
    }

    /**
     * Runs only when the view is inflated from XML, not when it is constructed in code.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        clipToPadding = false
        // With clipping off, children can draw outside this view's bounds.
        clipChildren = false
        foregroundGravity = Gravity.CENTER
    }

    companion object {
        @JvmField
        val DEFAULT_INITIALS_TEXT_SIZE = (20 / Resources.getSystem().displayMetrics.density).toInt()
        @JvmField
        val DEFAULT_INITIALS_MIN_TEXT_SIZE = (8 / Resources.getSystem().displayMetrics.density).toInt()
    }
}
