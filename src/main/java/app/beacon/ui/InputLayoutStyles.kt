/*
 * Styles a Material TextInputLayout in two states. applyDefaultStyle sets the end icon, a
 * transparent box and a theme-colored stroke. applyValidationStyle swaps in the error icon,
 * background and colors when isError is set and otherwise falls back to applyDefaultStyle, so
 * calling it after each validation restores the default look once the error clears.
 */
package app.beacon.ui

import android.content.res.ColorStateList
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import resources.ChatHeaderTheme
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textfield.TextInputLayout.END_ICON_CUSTOM
import com.google.android.material.textfield.TextInputLayout.END_ICON_NONE
import com.melvinia.beacon.ui.R

internal object InputLayoutStyles {

    internal fun applyDefaultStyle(
        layout: TextInputLayout,
        colors: ChatHeaderTheme,
        @DrawableRes drawableRes: Int?
    ) {
        // A null drawable removes the end icon entirely; any other id is shown as a custom icon.
        if (drawableRes == null) {
            layout.endIconMode = END_ICON_NONE
        } else {
            layout.endIconMode = END_ICON_CUSTOM
            layout.endIconDrawable = layout.context.getDrawable(drawableRes)
        }
        layout.boxBackgroundColor =
            ContextCompat.getColor(layout.context, R.color.hs_beacon_transparent)
        val focusedColors = intArrayOf(
            colors.primary,
            ContextCompat.getColor(layout.context, R.color.hs_beacon_input_field_activation_not_focused)
        )
        // ColorStateList takes the first matching state set, so the focused entry must come before
        // the empty set, which matches every state: focused gets the theme primary, anything else
        // the not-focused color.
        val defaultStates = arrayOf(
            intArrayOf(android.R.attr.state_focused),
            IntArray(0)
        )
        val beaconDefaultColorStateList = ColorStateList(defaultStates, focusedColors)
        layout.setBoxStrokeColorStateList(beaconDefaultColorStateList)
        // Hint text and end icon share one fixed hint color in every state.
        ColorStateList.valueOf(
            ContextCompat.getColor(
                layout.context,
                R.color.hs_beacon_default_hint_text
            )
        ).also {
            layout.hintTextColor = it
            layout.setEndIconTintList(it)
        }
    }

    internal fun applyValidationStyle(
        layout: TextInputLayout,
        isError: Boolean,
        colors: ChatHeaderTheme,
        @DrawableRes drawableRes: Int?
    ) {
        if (isError) {
            layout.endIconMode = END_ICON_CUSTOM
            layout.endIconDrawable =
                layout.context.getDrawable(R.drawable.hs_beacon_ic_text_input_error)
            layout.boxBackgroundColor =
                ContextCompat.getColor(layout.context, R.color.hs_beacon_input_field_error_bg)
            ContextCompat.getColor(layout.context, R.color.hs_beacon_input_field_error_activation)
                .also {
                    layout.setBoxStrokeColor(it)
                    // This local colors shadows the theme parameter, so the theme is not used in
                    // the error branch.
                    val colors = intArrayOf(
                        it,
                        ContextCompat.getColor(
                            layout.context,
                            R.color.hs_beacon_input_field_error_activation_not_focused
                        )
                    )
                    val defaultStates = arrayOf(
                        intArrayOf(android.R.attr.state_focused),
                        IntArray(0)
                    )
                    // The focused/fallback list drives both stroke and hint, while the end icon
                    // takes the plain error activation color in every state.
                    ColorStateList(defaultStates, colors).also { stateList ->
                        layout.setBoxStrokeColorStateList(stateList)
                        layout.hintTextColor = stateList
                        layout.setEndIconTintList(ColorStateList.valueOf(it))
                    }
                }
        } else {
            // drawableRes is used only here; in the error state the error icon replaces it.
            applyDefaultStyle(layout, colors, drawableRes)
        }
    }
}
