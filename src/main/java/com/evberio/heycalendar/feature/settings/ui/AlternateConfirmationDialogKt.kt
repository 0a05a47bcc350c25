package com.evberio.heycalendar.feature.settings.ui

import androidx.compose.runtime.k_2
import androidx.compose.ui.q_2

/**
 * The log-out confirmation dialog in the form its callers use
 * (`AlternateConfirmationDialogKt.AlternateConfirmationDialog(visible, onConfirm, onDismiss, modifier, composer, changed)`).
 */
object AlternateConfirmationDialogKt {
    /**
     * Width cap for the card. It fills narrower windows and stops at 540dp on wider ones.
     */
    @JvmField
    val dialogMaxHeight: Float = 540f

    @JvmStatic
    fun AlternateConfirmationDialog(
        visible: Boolean,
        onConfirm: Function0<*>,
        onDismiss: Function0<*>,
        modifier: q_2?,
        composer: k_2,
        changed: Int,
    ) = ConfirmationDialogKt.show(visible, onConfirm, onDismiss, modifier, composer, changed, 1946391041, 1)
}
